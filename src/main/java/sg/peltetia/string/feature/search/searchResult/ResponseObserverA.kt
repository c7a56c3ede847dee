/*
 * An Observer that ignores every value it receives, null included.
 */
package sg.peltetia.string.feature.search.searchResult

import androidx.lifecycle.Observer

object ResponseObserverA : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}
