/*
 * A no-argument function object whose every call delegates to
 * ItineraryChildAdapterHelper.createChildDiffCallback for diffing itinerary child lists.
 */
package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string.adapter.feed.ItineraryChildAdapterHelper
import sg.peltetia.string96.base.BaseDiffUtilCallback

object ItineraryChildDiffCallbackFactory : () -> BaseDiffUtilCallback<Any> {
    override fun invoke() = ItineraryChildAdapterHelper.createChildDiffCallback()
}
