/*
 * Swaps a toolbar header into an activity's container and installs it as the support action bar.
 * setupToolbar removes an existing child with id appBarLayout and inflates the given layout into
 * the container. It then finds toolbar and ivBack inside that layout, sets the back button's
 * visibility and runs each listener with the activity and toolbar. Elevation is applied through a
 * StateListAnimator, but only when the toolbar's direct parent is an AppBarLayout. removeToolbar
 * performs only the removal step.
 */
package sg.peltetia.string96.ext

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import sg.peltetia.string96.R

/**
 * Setup toolbar waiting for [containerId] with body layout is [layoutId]
 */
fun AppCompatActivity.setupToolbar(
    @LayoutRes layoutId: Int?,
    containerId: Int?,
    isShowBack: Boolean = false,
    listener: ArrayList<((AppCompatActivity, Toolbar?) -> Unit)>? = null,
    elevation: Float = 3.5f
) {
    // Stays null unless both ids are non-null and the container is found. In that case every later
    // lookup yields null, and setSupportActionBar receives null.
    var headerView: View? = null
    containerId?.let { containerRes ->
        layoutId?.let { layoutRes ->
            val container =
                findViewById<ViewGroup>(containerRes)
            // Only the first child whose id is appBarLayout is removed. If the inflated root
            // carries that id, a repeat call replaces the header rather than stacking a second
            // one.
            container?.apply {
                (container.children)
                    .firstOrNull { it.id == R.id.appBarLayout }
                    ?.let {
                        container.removeView(it)
                    }
                // Inflated with attachToRoot false so the container supplies layout params, then
                // added explicitly below.
                headerView = layoutInflater.inflate(layoutRes, container, false)
                headerView?.let {
                    container.addView(it)
                }
            }
        }
    }
    val toolbar = headerView?.findViewById<Toolbar>(R.id.toolbar)
    val ivBack = toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)
    if (isShowBack) {
        ivBack?.visibility = View.VISIBLE
    } else {
        ivBack?.visibility = View.GONE
    }
    // Listeners run after setSupportActionBar, so they see the toolbar already installed as the
    // action bar.
    setSupportActionBar(toolbar)
    listener?.forEach {
        it.invoke(this@setupToolbar, toolbar)
    }
    // Null when the toolbar's direct parent is not an AppBarLayout. The animator is still built,
    // but it is never applied.
    val appbar = (toolbar?.parent) as? AppBarLayout
    val stateListAnimator =
        StateListAnimator().apply {
            // An empty state set matches every state, so the appbar animates to the given
            // elevation whatever its pressed or enabled state.
            this.addState(
                IntArray(0),
                ObjectAnimator.ofFloat(
                    appbar,
                    "elevation",
                    elevation
                )
            )
        }
    appbar?.stateListAnimator = stateListAnimator
    toolbar?.requestLayout()
}

/**
 * Same removal as in setupToolbar. A null id or a missing container does nothing.
 */
fun AppCompatActivity.removeToolbar(containerId: Int?) {
    containerId?.let { it ->
        val container =
            findViewById<ViewGroup>(it)
        container?.apply {
            (container.children)
                .firstOrNull { it.id == R.id.appBarLayout }
                ?.let {
                    container.removeView(it)
                }
        }
        container?.requestLayout()
    }
}
