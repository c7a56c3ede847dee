/*
 * Binds an itinerary screen's toolbar buttons to one click callback and restyles the toolbar as a
 * scroll view moves. Each setup method finds its buttons inside the toolbar, clears the background
 * of the toolbar's grandparent view, and builds two styling lambdas. One lambda gives a white
 * background with a black title and dark icons. The other gives a transparent background with a
 * white title, white icons and a translucent status bar. Both go to bindScrollListener, whose
 * closure flags pick which lambda runs on each scroll event, and every step is skipped when its
 * view or activity is null.
 */
package sg.peltetia.string.adapter.itinerary

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import sg.peltetia.string.R
import sg.peltetia.string.widget.ShadowButton
import sg.peltetia.string96.ext.changeBackgroundColor
import sg.peltetia.string96.ext.changeTextColor
import sg.peltetia.string96.ext.clearStatusBarColor
import sg.peltetia.string96.ext.setTranslucentStatusBar

object ItineraryToolbarHelper {
    @JvmStatic
    fun setupToolbar(
        toolbar: Toolbar?, activity: Activity?, scrollView: NestedScrollView?,
        heartButton: AppCompatImageButton?, titleView: AppCompatTextView?,
        handleEventOnClickToolBar: (View) -> Unit
    ) {
        val btnBack = toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)
        val btnMore = toolbar?.findViewById<AppCompatImageButton>(R.id.ivMore)
        val btnEdit = toolbar?.findViewById<AppCompatImageButton>(R.id.ivEdit)
        // The grandparent carries the background changes, not the toolbar itself; if there is no
        // second parent or it is not a View, this is null and every background change is skipped.
        val toolbarParent = toolbar?.parent?.parent as? View

        // Starts transparent, matching what solidToolbar sets when the content is back at the top.
        toolbarParent?.setBackgroundColor(Color.TRANSPARENT)
        // The clicked View is passed through, so one handler receives every button.
        btnBack?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }
        btnMore?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }
        btnEdit?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }
        heartButton?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }

        // Runs once scrollY passes 100: the grandparent goes from transparent to white, and
        // animate is passed as the enabled flag; the title and icons switch to the dark set.
        val transparentToolbar: (Boolean) -> Unit = { animate: Boolean ->
            activity?.clearStatusBarColor()

            toolbarParent?.changeBackgroundColor(
                fromColor = R.color.transparent,
                toColor = R.color.white,
                enabled = animate
            )

            titleView?.changeTextColor(R.color.black, enabled = animate)
            heartButton?.setImageResource(R.drawable.bg_ic_heart_active)

            btnBack?.setImageResource(R.drawable.ic_back)
            btnMore?.setImageResource(R.drawable.ic_more)
            btnEdit?.setImageResource(R.drawable.ic_edit)
        }

        // Runs on return to the top; it accepts animate but never forwards it, so its colour calls
        // use their default arguments.
        val solidToolbar: (Boolean) -> Unit = { animate: Boolean ->
            activity?.setTranslucentStatusBar()

            toolbarParent?.changeBackgroundColor(
                fromColor = R.color.white,
                toColor = R.color.transparent
            )

            titleView?.changeTextColor(R.color.white)
            heartButton?.setImageResource(R.drawable.bg_ic_heart_active_white)

            btnBack?.setImageResource(R.drawable.ic_back_white)
            btnMore?.setImageResource(R.drawable.ic_more_white)
            btnEdit?.setImageResource(R.drawable.ic_edit_white)
        }

        bindScrollListener(scrollView, solidToolbar, transparentToolbar)
    }

    /**
     * Same flow as setupToolbar for a toolbar with btnBack and btnMore ids and no edit button,
     * plus a ShadowButton wired to the same callback.
     */
    @JvmStatic
    fun setupToolbarWithButton(
        toolbar: Toolbar?, activity: Activity?, scrollView: NestedScrollView?,
        heartButton: AppCompatImageButton?, titleView: AppCompatTextView?,
        shadowButton: ShadowButton?, handleEventOnClickToolBar: (View) -> Unit
    ) {
        // ivBack and btnBack resolve the same id, and so do ivMore and btnMore; the iv names
        // receive the icon changes and the btn names receive the listeners.
        val ivBack = toolbar?.findViewById<AppCompatImageButton>(R.id.btnBack)
        val ivMore = toolbar?.findViewById<AppCompatImageButton>(R.id.btnMore)
        val btnBack = toolbar?.findViewById<AppCompatImageButton>(R.id.btnBack)
        val btnMore = toolbar?.findViewById<AppCompatImageButton>(R.id.btnMore)
        val toolbarParent = toolbar?.parent?.parent as? View

        toolbarParent?.setBackgroundColor(Color.TRANSPARENT)
        btnMore?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }
        btnBack?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }
        heartButton?.setOnClickListener { handleEventOnClickToolBar.invoke(it) }
        // The clicked view is treated as nullable here, so the callback runs only for a non-null
        // view.
        shadowButton?.setOnClickListener { it?.let(handleEventOnClickToolBar) }

        val transparentToolbar: (Boolean) -> Unit = { animate: Boolean ->
            activity?.clearStatusBarColor()
            toolbarParent?.changeBackgroundColor(
                fromColor = R.color.transparent, toColor = R.color.white, animate
            )
            titleView?.changeTextColor(R.color.black, animate)
            heartButton?.setImageResource(R.drawable.bg_ic_heart_active)
            ivBack?.setImageResource(R.drawable.ic_back)
            ivMore?.setImageResource(R.drawable.ic_more)
        }

        // The flag is ignored, as in setupToolbar's version.
        val solidToolbar: (Boolean) -> Unit = { _: Boolean ->
            activity?.setTranslucentStatusBar()
            toolbarParent?.changeBackgroundColor(
                fromColor = R.color.white, toColor = R.color.transparent
            )
            titleView?.changeTextColor(R.color.white)
            heartButton?.setImageResource(R.drawable.bg_ic_heart_active_white)
            ivBack?.setImageResource(R.drawable.ic_back_white)
            ivMore?.setImageResource(R.drawable.ic_more_white)
        }

        bindScrollListener(scrollView, solidToolbar, transparentToolbar)
    }

    // Switches the toolbar style once the content scrolls past 100px and back when it returns to the top.
    private fun bindScrollListener(
        scrollView: NestedScrollView?,
        solidToolbar: (Boolean) -> Unit,
        transparentToolbar: (Boolean) -> Unit
    ) {
        // Per-scroll-view closure state: curr stays true until the first switch past 100 and
        // doubles as the animate flag, so only that switch animates; prev records that the
        // over-100 style is applied, so a return to 0 reverses it once.
        var isCurrUsedTransparentToolbar = true
        var isPrevUsedTransparentToolbar = false
        scrollView?.setOnScrollChangeListener { _: NestedScrollView?, _, scrollY, _, _ ->
            when {
                // Fires on every event above 100, not only the crossing; scrolling 0→150→300 calls
                // transparentToolbar(true) and then transparentToolbar(false), which reapplies the
                // icons without animation.
                scrollY > 100 -> {
                    transparentToolbar(isCurrUsedTransparentToolbar)
                    isCurrUsedTransparentToolbar = false
                    isPrevUsedTransparentToolbar = true
                }
                // Only exactly 0 reverts, so stopping at 50 keeps the over-100 style; solidToolbar
                // receives false because curr is still false, and the reset flags let the next
                // pass above 100 animate again.
                scrollY == 0 && isPrevUsedTransparentToolbar -> {
                    solidToolbar(isCurrUsedTransparentToolbar)
                    isCurrUsedTransparentToolbar = true
                    isPrevUsedTransparentToolbar = false
                }
            }
        }
    }

}
