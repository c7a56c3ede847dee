/*
 * Shows a tag-suggestion list in a PopupWindow anchored to the cursor of an attached edit text.
 * Construction reads three height dimensions and the display metrics, builds the popup with the
 * adapter set on its RecyclerView, then applies style flags. Before each show, checkSize compares
 * the adapter's item count with the last applied height and resizes if needed. The popup is then
 * placed at the cursor, or just above it for the toggle variant.
 */
package sg.peltetia.string.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import sg.peltetia.string.R
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.LayoutTaggingPopupBinding
import sg.peltetia.string.util.CoordinateCursorHelper

class TaggingPopupWindow(val builder: TaggingPopUpBuilder) {

    private var popUp: PopupWindow? = null
    private var bindingPopUp: LayoutTaggingPopupBinding? = null
    /**
     * Copied from the builder at construction; a null edit text makes both show methods do
     * nothing.
     */
    private var windowManager: WindowManager? = builder.windowManager
    private var editTextAttach: AppCompatEditText? = builder.editTextAttacth
    private var taggingAdapter: BasePagedListAdapter? = builder.taggingAdapter
    private val context: Context = builder.context
    /**
     * Stays zero unless a WindowManager was supplied, and both popup width and x offset are
     * derived from it.
     */
    private val metric = DisplayMetrics()
    /**
     * Holds the last height applied by checkSize rather than an item count. It starts at 0, so the
     * first sized show always applies a height.
     */
    private var currentSize = 0
    private var popupHeightDefault = 0
    private var popupHeightMedium = 0
    private var popupHeightSmall = 0

    init {
        popupHeightDefault = context.resources.getDimension(R.dimen.popup_default).toInt()
        popupHeightMedium = context.resources.getDimension(R.dimen.popup_medium).toInt()
        popupHeightSmall = context.resources.getDimension(R.dimen.popup_small).toInt()
        // Must run before createPopUp, because the popup width is computed from
        // metric.widthPixels.
        windowManager?.defaultDisplay?.getMetrics(metric)
        createPopUp()
        configTaggingPopup()
    }

    /**
     * Places the popup's top edge at the cursor's y. The x is a fixed share of the screen width:
     * on a 1080 px display that is 216 px, and with the 648 px width the popup sits centred.
     */
    fun showTaggingPopup(needAscent: Boolean = false) {
        editTextAttach?.let {
            val coordinateOfCursor =
                CoordinateCursorHelper.getCoordinateOfCursor(it,needAscent)
            checkSize()
            popUp?.showAtLocation(
                it, Gravity.START or Gravity.TOP,
                (metric.widthPixels * LEFT_OFFSET_RATIO).toInt(), coordinateOfCursor.y
            )
        }
    }

    fun showToggleTaggingPopup() {
        editTextAttach?.let {
            val toggleCoordinateOfCursor =
                CoordinateCursorHelper.getToggleCoordinateOfCursor(it)
            checkSize()
            // Subtracting popup.height puts the popup's bottom edge at the cursor, so it opens
            // above the text. Because checkSize runs first, the height used is the freshly chosen
            // one.
            popUp?.let { popup ->
                popup.showAtLocation(
                    it, Gravity.START or Gravity.TOP,
                    (metric.widthPixels * LEFT_OFFSET_RATIO).toInt(),
                    toggleCoordinateOfCursor.y - popup.height
                )
            }
        }
    }

    fun dismissPopup() {
        popUp?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Three or more items give the default height, two give medium and one gives small. With zero
     * items nothing changes, so the previous height is kept.
     */
    private fun checkSize() {
        val size = (bindingPopUp?.rcvTagUserPopup?.adapter as? BasePagedListAdapter)
            ?.currentList?.size ?: 0
        when {
            // The currentSize check skips the dismiss when the height already fits, so a visible
            // popup is only hidden and re-shown when its size really changes.
            size >= 3 && currentSize != popupHeightDefault -> {
                popUp?.run {
                    // The popup is dismissed before the new height is set; the caller's
                    // showAtLocation then shows it again.
                    dismiss()
                    height = popupHeightDefault
                }
                currentSize = popupHeightDefault
            }
            size == 2 && currentSize != popupHeightMedium -> {
                popUp?.run {
                    dismiss()
                    height = popupHeightMedium
                }
                currentSize = popupHeightMedium
            }
            size == 1 && currentSize != popupHeightSmall -> {
                popUp?.run {
                    dismiss()
                    height = popupHeightSmall
                }
                currentSize = popupHeightSmall
            }
        }
    }

    private fun createPopUp() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingPopUp =
            DataBindingUtil.inflate(inflater, R.layout.layout_tagging_popup, null, false)

        bindingPopUp?.run {
            // checkSize reads the item count back through this RecyclerView's adapter. If the
            // adapter is not a BasePagedListAdapter, the count counts as 0.
            rcvTagUserPopup.adapter = taggingAdapter
        }

        popUp = PopupWindow(
            bindingPopUp?.root,
            (metric.widthPixels * POPUP_WIDTH_RATIO).toInt(),
            popupHeightDefault
        )
    }

    /**
     * Outside touches are delivered to the popup so it can dismiss itself. INPUT_METHOD_NEEDED
     * lets it coexist with the soft keyboard. Disabling clipping lets it extend past the screen
     * edges.
     */
    private fun configTaggingPopup() {
        popUp?.run {
            elevation = 10.0f
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            isOutsideTouchable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            isClippingEnabled = false
        }
    }

    companion object {
        /**
         * The width ratio plus twice the left offset ratio equals 1.0, which centres the popup
         * horizontally.
         */
        const val POPUP_WIDTH_RATIO = 0.6F
        const val LEFT_OFFSET_RATIO = 0.2F
    }
}
