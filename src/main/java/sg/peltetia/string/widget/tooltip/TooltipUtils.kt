/*
 * Stateless helpers used by the tooltip code. They cover view bounds as rectangles, dp-to-pixel
 * conversion, view sizing and positioning, and the gravity-to-arrow mapping. They also wrap
 * compatibility calls on ContextCompat and TextView. findFrameLayout picks the container a tooltip
 * can be attached to, starting from the anchor's root view.
 */
package sg.peltetia.string.widget.tooltip

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

object TooltipUtils {
    /**
     * Uses measured sizes, so the view must already have been measured. For example, location (10,
     * 20) with a 100 x 50 measure gives RectF(10, 20, 110, 70).
     */
    fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Works the same way as calculateRectOnScreen, but the position is relative to the view's
     * window instead of the screen.
     */
    fun calculateRectInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Uses the system display density rather than a context's density; at density 2, 8 dp gives 16
     * px.
     */
    fun pxFromDp(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /**
     * The width is truncated to an int. When the view has no layout params yet, the new ones take
     * its current height, which is 0 before layout.
     */
    fun setWidth(view: View, width: Float) {
        var layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        if (layoutParams != null) {
            layoutParams.width = width.toInt()
        } else {
            layoutParams = ViewGroup.LayoutParams(width.toInt(), view.height)
        }
        view.layoutParams = layoutParams
    }

    // Returns the arrow direction code passed on to ArrowDrawable
    fun tooltipGravityToArrowDirection(tooltipGravity: Int): Int {
        // Matches by equality, so combined flags such as TOP together with START throw, and so
        // does Gravity.LEFT on its own.
        return when (tooltipGravity) {
            Gravity.END -> ArrowDrawable.LEFT
            Gravity.START -> ArrowDrawable.RIGHT
            Gravity.TOP -> ArrowDrawable.BOTTOM
            Gravity.BOTTOM, Gravity.CENTER -> ArrowDrawable.TOP
            else -> throw IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.")
        }
    }

    fun setX(view: View, x: Int) {
        view.x = x.toFloat()
    }

    fun setY(view: View, y: Int) {
        view.y = y.toFloat()
    }

    fun removeOnGlobalLayoutListener(
        view: View,
        listener: ViewTreeObserver.OnGlobalLayoutListener
    ) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun setTextAppearance(tv: TextView, textAppearanceRes: Int) {
        // The one-argument form exists only from API 23, so older releases need the form that
        // takes a context.
        if (Build.VERSION.SDK_INT >= 23) {
            tv.setTextAppearance(textAppearanceRes)
        } else {
            tv.setTextAppearance(tv.context, textAppearanceRes)
        }
    }

    fun getColor(context: Context, colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun getDrawable(context: Context, drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }

    /**
     * Returns null when the anchor is null or its root is not a ViewGroup. If the root holds
     * exactly one child and that child is a FrameLayout, the child is returned instead of the
     * root.
     */
    fun findFrameLayout(anchorView: View?): ViewGroup? {
        var manager: ViewGroup? = null
        anchorView?.let {
            manager = it.rootView as? ViewGroup
            if (manager?.childCount == 1 && manager?.getChildAt(0) is FrameLayout) {
                manager = manager?.getChildAt(0) as? ViewGroup
            }
        }
        return manager
    }
}
