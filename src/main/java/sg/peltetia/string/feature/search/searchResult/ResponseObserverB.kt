/*
 * An Observer whose onChanged discards every value, null included.
 */
package sg.peltetia.string.feature.search.searchResult

import androidx.lifecycle.Observer

object ResponseObserverB : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}
