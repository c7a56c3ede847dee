/*
 * An edit text that can show an error message in a popup window anchored below it, and turns its
 * text red-orange while the error is on. The message comes from the first styled attribute or from
 * setTextError, and either one inflates and measures a text view whose size becomes the popup's
 * size. setError(true) drops any old popup and calls showError, which waits for onAttachedToWindow
 * if the view has no window yet. setError(false) and detaching both dismiss the popup, and the
 * inner popup class swaps its background to match the side of the anchor it lands on.
 */
package sg.peltetia.string.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import sg.peltetia.string.R

class AppCompatEditTextCustom : AppCompatEditText {
    private var mErrorPopup: ErrorPopup? = null
    private var textView: AppCompatTextView? = null
    private var message: String? = null
    private var widthLayout: Int = 0
    private var heightLayout: Int = 0
    private var isEnable = false
    private var isAttackToWindow = false
    /**
     * Read once during construction, after the XML style is applied, so later setTextColor calls
     * do not change it and setError(false) can restore the original colors.
     */
    private val defaultTextColors = textColors

    /**
     * This constructor skips init, so message stays null and no popup can appear until
     * setTextError is called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AppCompatEditTextCustom, 0, 0)
            // Index 0 is the first attribute in the styleable; if it is absent, message is null
            // and no text view is built.
            message = array.getString(0)
            if (message != null) {
                textView =
                    LayoutInflater.from(context).inflate(R.layout.layout_error_text, null) as AppCompatTextView
                textView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textView?.findViewById<AppCompatTextView>(R.id.tvMessageError)?.text = message
                // An UNSPECIFIED spec lets the view take its natural size, so measuredWidth
                // becomes exactly the width the message needs.
                val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                textView?.measure(spec, spec)
                widthLayout = textView?.measuredWidth ?: 0
                heightLayout = textView?.measuredHeight ?: 0
            }
            array.recycle()
        }
    }

    /**
     * Builds a new text view on each call; a popup already showing keeps the old view, so the new
     * text appears only on the next setError(true).
     */
    fun setTextError(error: String) {
        message = error
        textView = LayoutInflater.from(context).inflate(R.layout.layout_error_text, null) as AppCompatTextView
        textView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView?.findViewById<AppCompatTextView>(R.id.tvMessageError)?.text = error
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        textView?.measure(spec, spec)
        widthLayout = textView?.measuredWidth ?: 0
        heightLayout = textView?.measuredHeight ?: 0
    }

    fun setError(isEnable: Boolean) {
        this.isEnable = isEnable
        // The old popup is discarded so showError builds a fresh one from the current text view
        // and size.
        if (isEnable) {
            if (mErrorPopup != null) {
                if (mErrorPopup!=null && mErrorPopup!!.isShowing) {
                    mErrorPopup?.dismiss()
                }
                mErrorPopup = null
            }
            isAttackToWindow = false

            setTextColor(ContextCompat.getColor(context, R.color.red_orange))

            showError()
        } else {
            setTextColor(defaultTextColors)
            hideErrorPopup()
        }
    }

    private fun showError() {
        // Not attached yet: show the popup once the view gets a window
        if (windowToken == null) {
            isAttackToWindow = true
            return
        }
        // Nothing is shown without a message, and an existing popup is never shown a second time.
        if (mErrorPopup == null && message != null && textView != null) {
            mErrorPopup = ErrorPopup(textView!!, widthLayout, heightLayout)
            // Not focusable, so typing stays in the edit text.
            mErrorPopup?.isFocusable = false
            mErrorPopup?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            // The negative offset moves the popup up 25 pixels so it overlaps the field's bottom
            // edge.
            mErrorPopup?.showAsDropDown(this, 0, PADDING_Y, Gravity.TOP or Gravity.START)
            // isAboveAnchor is true when there was no room below and the popup was placed above,
            // so the background is flipped to point the other way.
            mErrorPopup?.let { mErrorPopup?.fixDirection(it.isAboveAnchor) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAttackToWindow) {
            showError()
            isAttackToWindow = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is cleared on hide, so the popup does not reappear on reattach even though
        // isEnable may still be true.
        if (mErrorPopup != null) {
            hideErrorPopup()
        }
    }

    private fun hideErrorPopup() {
        if (mErrorPopup != null) {
            if (mErrorPopup != null && mErrorPopup!!.isShowing) {
                mErrorPopup?.dismiss()
            }
            mErrorPopup = null
        }
        isAttackToWindow = false
    }

    private class ErrorPopup(view: TextView, width: Int, height: Int) :
        PopupWindow(view, width, height) {
        private var mAbove = false
        private var mView: TextView? = null

        init {
            init(view)
        }

        private fun init(view: TextView) {
            mView = view
            mView?.setBackgroundResource(R.drawable.bg_error_box_up)
        }

        fun fixDirection(above: Boolean) {
            mAbove = above
            if (above) {
                mView?.setBackgroundResource(R.drawable.bg_error_box_down)
            } else {
                mView?.setBackgroundResource(R.drawable.bg_error_box_up)
            }
        }

        /**
         * A reposition can move the popup to the other side of the anchor, so the background is
         * updated only when that side changes.
         */
        override fun update(x: Int, y: Int, w: Int, h: Int, force: Boolean) {
            super.update(x, y, w, h, force)
            val above = isAboveAnchor
            if (above != mAbove) {
                fixDirection(above)
            }
        }
    }

    companion object {
        const val PADDING_Y = -25
    }
}
