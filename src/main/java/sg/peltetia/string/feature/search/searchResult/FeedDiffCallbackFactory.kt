/*
 * Exposes FeedAdapterHelper.createDiffCallback as a no-argument function object, so every invoke
 * delegates to it.
 */
package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string.adapter.feed.FeedAdapterHelper
import sg.peltetia.string96.base.BaseDiffUtilCallback

object FeedDiffCallbackFactory : () -> BaseDiffUtilCallback<Any> {
    override fun invoke() = FeedAdapterHelper.createDiffCallback()
}
