/*
 * Maps each offset reported by an AppBarLayout to one of three states. It calls onStateChanged
 * only when the state differs from the last one seen, starting from IDLE.
 */
package sg.peltetia.string.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns AppBarLayout offsets into EXPANDED / COLLAPSED / IDLE and reports only changes of state.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets are zero or negative, so the absolute value is compared with
            // totalScrollRange; anything in between is IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) onStateChanged(appBarLayout, state)
        currentState = state
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
