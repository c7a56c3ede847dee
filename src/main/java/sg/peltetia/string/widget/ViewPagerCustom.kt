/*
 * A ViewPager whose swiping can be turned off with a flag. While the flag is false, touch handling
 * and interception both return false. This leaves touches unconsumed and the pages fixed. An
 * IllegalArgumentException thrown by the pager's own touch code is printed and treated as not
 * consumed.
 */
package sg.peltetia.string.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

@Suppress("unused")
class ViewPagerCustom : ViewPager {
    private var enabled: Boolean = true

    constructor(context: Context) : super(context) {
        enabled = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        enabled = true
    }

    /**
     * Only flips the paging flag; super.setEnabled is not called, so the view's own enabled state
     * stays unchanged.
     */
    override fun setEnabled(en: Boolean) {
        this.enabled = en
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (enabled) {
            try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                false
            }
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (enabled) {
            try {
                return super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
