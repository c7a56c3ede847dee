/*
 * A function object that maps a feed item, possibly null, to FeedAdapterHelper's layout id.
 */
package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string.adapter.feed.FeedAdapterHelper

object FeedLayoutIdProvider : (Any?) -> Int {
    override fun invoke(item: Any?) = FeedAdapterHelper.getLayoutId(item)
}
