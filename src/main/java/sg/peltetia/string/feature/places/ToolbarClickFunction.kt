/*
 * Forwards a clicked view to the fragment's toolbar click handler.
 */
package sg.peltetia.string.feature.places

import android.view.View

internal class ToolbarClickFunction(private val fragment: PlacesFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.handleEventOnClickToolBar(v)
    }
}
