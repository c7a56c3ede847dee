/*
 * Helpers that change a view's visibility, colors and size, mostly through animations, and that
 * fill view groups with inflated item layouts. The visibility setters are the base that fadeIn,
 * fadeOut, visibleWithTime and collapse build on. expand and collapse animate layoutParams.height
 * frame by frame, and setExpanded chooses between them. The item helpers clear the group, inflate
 * one view per list entry and let a caller-supplied listener bind each one.
 */
package sg.peltetia.string96.ext

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import sg.peltetia.string96.R

/**
 * View
 */

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Pure aliases; each delegates to the matching short name.
 */
fun View.setInvisible() = invisible()

fun View.setGone() = gone()

fun View.setVisible() = visible()

fun View.hidden() {
    gone()
}

fun View.changeBackgroundColor(
    fromColor: Int,
    toColor: Int,
    enabled: Boolean? = null
) {
    // Only an explicit false skips the animation; null, the default, runs it.
    if (enabled == false) return
    // fromColor and toColor are color resource ids resolved here, not ARGB values.
    val colorFrom =
        ContextCompat.getColor(
            context,
            fromColor
        )
    val colorTo =
        ContextCompat.getColor(
            context,
            toColor
        )
    // ArgbEvaluator blends the two colors over 300 ms, and each update repaints the background
    // directly.
    val colorAnimation =
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            colorFrom,
            colorTo
        )
    colorAnimation.duration = 300
    colorAnimation.addUpdateListener { animator ->
        this.setBackgroundColor(animator.animatedValue as Int)
    }
    colorAnimation.start()
}

/**
 * TextView
 */
fun AppCompatTextView.changeTextColor(
    color: Int,
    enabled: Boolean? = null
) {
    // As in changeBackgroundColor, only false skips, and color is a resource id.
    if (enabled == false) return
    setTextColor(
        ContextCompat.getColor(
            context,
            color
        )
    )
}

/**
 * Show view with animation then disappear
 */
fun View.visibleWithTime(time: Long = 1500L) {
    // The fade out is posted time ms after the fade in starts, not after it ends. Handler() binds
    // to the calling thread's looper, so the caller's thread must have one.
    this.fadeIn()
    Handler().postDelayed({
        this.fadeOut()
    }, time)
}


// Fade view in
fun View.fadeIn() {
    // Made visible before the animation starts, since a gone view would not draw the fade.
    this.visible()
    val fadeInAnim =
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in
        )
    fadeInAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {
            visible()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    })
    startAnimation(fadeInAnim)
}

// Fade view out
fun View.fadeOut() {
    val fadeOutAnim =
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_out
        )
    fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // The view becomes gone only when the fade ends, so it keeps its space while fading.
            gone()
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}
    })
    startAnimation(fadeOutAnim)
}

/**
 * Add number badges into [BottomNavigationView]
 */
fun BottomNavigationView.updateNumberBadge(
    @LayoutRes layoutId: Int,
    @IdRes idBadge: Int,
    itemPosition: Int,
    badgeCount: Int
) {
    // Assumes the first child is the menu view and that the child at itemPosition is an item view.
    // If either cast fails, the badge lookup is null and the add branch inflates a view that is
    // never attached.
    val bottomNavMenuVew = getChildAt(0) as? BottomNavigationMenuView
    val bottomNavItemView =
        bottomNavMenuVew?.getChildAt(itemPosition) as? BottomNavigationItemView
    val badge =
        bottomNavItemView?.findViewById<AppCompatImageView>(
            idBadge
        )
    // A badge is added only when none exists and the count is positive, so repeated positive
    // counts do not duplicate it. The count itself is not written into the badge here.
    if (badge == null && badgeCount > 0) {
        // Inflated with the navigation view as parent for layout params, but attached to the item
        // view.
        LayoutInflater.from(context)
            .inflate(
                layoutId,
                this,
                false
            )?.apply {
                bottomNavItemView?.addView(this)
            }
    } else {
        /**
         * Remove badge
         */
        if (badge != null && badgeCount <= 0) {
            bottomNavItemView?.apply {
                // Assumes the badge is the item view's last child, which holds when the branch
                // above added it.
                removeViewAt(childCount - 1)
            }
        }
    }
}

/**
 * Inflate a binding for each item, let [listener] fill it and add its root to this group
 */
fun <T> ViewGroup.addViewItems(
    context: Context,
    @LayoutRes layoutRes: Int,
    itemList: List<T>,
    listener:
        ((
        ViewDataBinding,
        T,
        Int
    ) -> Unit)
) {
    // Clears the group first, so each call replaces the previous items instead of appending.
    removeAllViews()
    itemList.forEachIndexed { index: Int, item: T ->
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                layoutRes,
                this,
                false
            )
        view.apply {
            view.root
            // The listener binds the binding, item and zero-based index before the root joins the
            // group.
            listener.invoke(
                view,
                item,
                index
            )
            this@addViewItems.addView(view.root)
        }
    }
}

fun AppCompatButton.enableButtonNext() {
    this.isEnabled = true
    // Resources.getColor with a theme argument exists from API 23 (M); older versions use the
    // single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextColor(
            resources.getColor(
                R.color.purple,
                null
            )
        )
    } else {
        this.setTextColor(
            resources.getColor(
                R.color.purple
            )
        )
    }
}

/**
 * Mirror of enableButtonNext, using gray and isEnabled false.
 */
fun AppCompatButton.disableButtonNext() {
    this.isEnabled = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextColor(
            resources.getColor(
                R.color.gray,
                null
            )
        )
    } else {
        this.setTextColor(
            resources.getColor(
                R.color.gray
            )
        )
    }
}

fun View.expand() {
    val v = this
    // Measures at the parent's exact width with unbounded height to get the full content height.
    // The parent must be a View and already laid out, or the width is 0.
    val widthSpec =
        View.MeasureSpec.makeMeasureSpec(
            (v.parent as View).width,
            View.MeasureSpec.EXACTLY
        )
    val heightSpec =
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
    v.measure(
        widthSpec,
        heightSpec
    )
    val actualHeight = v.measuredHeight
    // Starts at 1 px so the first frame shows almost nothing before growing.
    v.layoutParams.height = 1

    val a = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation?
        ) {
            // Each frame sets the height to actualHeight × progress, so 200 px at 0.5 gives 100.
            // The last frame switches to WRAP_CONTENT so later content changes can resize the
            // view.
            v.layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (actualHeight * interpolatedTime).toInt()
            v.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // One millisecond per dp: 300 px at density 2.0 gives 150 ms.
    a.duration =
        (actualHeight / v.context.resources.displayMetrics.density).toInt().toLong()
    v.startAnimation(a)

    // Set after the animation starts, so a gone view shows for the animation's frames.
    v.visibility =
        View.VISIBLE
}

fun View.collapse() {
    val v = this
    // initialHeight sets the duration and is the base for each frame's height.
    val initialHeight = v.measuredHeight

    val a = object : Animation() {

        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // The last frame hides the view rather than setting the height to 0. The small
            // leftover height is reset by expand's 1 px start.
            if (interpolatedTime == 1f) {
                v.gone()
            } else {
                // With initialHeight 200 at progress 0.25, the height becomes 200 - 50 = 150.
                v.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Same one-millisecond-per-dp rule as expand.
    a.duration =
        (initialHeight / v.context.resources.displayMetrics.density).toLong()
    v.startAnimation(a)
}

/**
 * Returns isExpanded unchanged so a caller can store the new state in one expression. A null
 * layout is skipped.
 */
fun setExpanded(
    expandedLayout: View?,
    isExpanded: Boolean
): Boolean {
    if (isExpanded) expandedLayout?.expand()
    else expandedLayout?.collapse()
    return isExpanded
}

fun <I> ViewGroup.addViewHelpVideos(
    context: Context,
    layoutId: Int,
    itemList: ArrayList<I>,
    marginStartParent: Int,
    listener: ((
        v: View,
        item: I
    ) -> Unit)
) {
    removeAllViews()
    // The items go into a new vertical LinearLayout indented by marginStartParent plus 32 px. That
    // layout is added to this group at once, and the children arrive later.
    val params =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    params.marginStart = marginStartParent + 32
    val llChild = LinearLayout(context)
    llChild.orientation = LinearLayout.VERTICAL
    llChild.layoutParams = params
    // AsyncLayoutInflater calls back after this function returns, so each view is bound and added
    // to llChild only when its callback runs. Passing this only supplies layout params.
    itemList.forEach { item ->
        AsyncLayoutInflater(context).inflate(
            layoutId,
            this
        ) { v, resid, parent ->
            listener.invoke(
                v,
                item
            )

            llChild.addView(v)
        }
    }
    addView(llChild)
}
