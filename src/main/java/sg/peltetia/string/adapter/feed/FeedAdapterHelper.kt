/*
 * Maps feed items to row layouts, view holders, bind actions and diff rules for a RecyclerView
 * adapter. getLayoutId picks a layout from an item's typeFeed and media counts. createViewHolder
 * then picks a holder from the class of the inflated binding, and createBindAction picks a bind
 * call from the class of that holder. These three mappings must stay in step, and getAllLayoutIds
 * lists every layout getLayoutId can return.
 */
package sg.peltetia.string.adapter.feed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemForFeedItinerariesBinding
import sg.peltetia.string.databinding.ItemForFeedPoisBinding
import sg.peltetia.string.databinding.ItemForFeedPostsManyImageBinding
import sg.peltetia.string.databinding.ItemForFeedPostsOneImageBinding
import sg.peltetia.string.databinding.ItemForFeedPostsTwoImageBinding
import sg.peltetia.string.databinding.ItemForFeedPostsVideoBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.feed.AllFeed

object FeedAdapterHelper {

/**
 * The lambda dispatches on the holder's class and casts the item to AllFeed in every branch, so a
 * non-AllFeed item that reaches a matching holder throws ClassCastException. A holder of any other
 * class is left unbound. showDetails is fixed when the lambda is built and goes to every holder
 * except the POI one.
 */
fun createBindAction(showDetails: Boolean): (RecyclerView.ViewHolder, Any?) -> Unit =
    { holder, item ->
        when (holder) {
            is FeedForItinerariesViewHolder -> holder.bind(item as AllFeed, showDetails)
            is FeedForPostVideoViewHolder -> holder.bind(item as AllFeed, showDetails)
            is FeedForPostsOneImageViewHolder -> holder.bind(item as AllFeed, showDetails)
            is FeedForPostsTwoImageViewHolder -> holder.bind(item as AllFeed, showDetails)
            is FeedForPostsManyImageViewHolder -> holder.bind(item as AllFeed, showDetails)
            is FeedForPoisViewHolder -> holder.bind(item as AllFeed)
        }
    }

/**
 * Rows match only when both typeFeed and feedId are equal, and two non-AllFeed items also match
 * because both sides compare as null. areContentsTheSameFunc returns false for every pair, so
 * matched rows are always treated as changed.
 */
fun createDiffCallback() = BaseDiffUtilCallback<Any>(
    areItemsTheSameFunc = { oldItem, newItem ->
        (oldItem as? AllFeed)?.typeFeed == (newItem as? AllFeed)?.typeFeed
                && (oldItem as? AllFeed)?.feedId == (newItem as? AllFeed)?.feedId
    },
    areContentsTheSameFunc = { _, _ -> false },
    // Payload is the new item when it equals the old one with the new id, otherwise Unit
    getChangePayloadFunc = { oldItem, newItem ->
        if ((oldItem as? AllFeed)?.copy(feedId = (newItem as? AllFeed)?.feedId ?: return@BaseDiffUtilCallback false) == newItem) newItem!! else Unit
    }
)

/**
 * Anything that is not an AllFeed, and any typeFeed other than itinerary or post, falls back to
 * the POI layout.
 */
fun getLayoutId(item: Any?): Int {
    if (item is AllFeed) {
        when {
            item.typeFeed == TypeString.ITINERARY.value ->
                return R.layout.item_for_feed_itineraries

            item.typeFeed == TypeString.POST.value ->
                return when {
                    // A non-null videos list wins over photos, even when it is empty.
                    item.videos != null ->
                        R.layout.item_for_feed_posts_video

                    // Null photos fail all three size checks, so a post with null videos and null
                    // photos gets the many-image layout, while a post with exactly two photos gets
                    // the two-image layout.
                    item.photos?.size == 0 || item.photos?.size == 1 ->
                        R.layout.item_for_feed_posts_one_image

                    item.photos?.size == 2 ->
                        R.layout.item_for_feed_posts_two_image

                    else ->
                        R.layout.item_for_feed_posts_many_image
                }
        }
    }

    return R.layout.item_for_feed_pois
}

/**
 * Each id that getLayoutId can return appears here once, so a new layout branch there needs an
 * entry here too.
 */
fun getAllLayoutIds(): ArrayList<Int> {
    return arrayListOf(
        R.layout.item_for_feed_itineraries,
        R.layout.item_for_feed_posts_one_image,
        R.layout.item_for_feed_posts_two_image,
        R.layout.item_for_feed_posts_many_image,
        R.layout.item_for_feed_pois,
        R.layout.item_for_feed_posts_video
    )
}

/**
 * The itinerary holder is the only one built without chipClickListener.
 */
fun createViewHolder(binding: ViewDataBinding?, chipClickListener: (String) -> Unit)
        : RecyclerView.ViewHolder {
    return when (binding) {
        is ItemForFeedItinerariesBinding -> FeedForItinerariesViewHolder.create(binding)
        is ItemForFeedPostsVideoBinding -> FeedForPostVideoViewHolder.create(binding, chipClickListener)
        is ItemForFeedPostsOneImageBinding ->  FeedForPostsOneImageViewHolder.create(
            binding,
            chipClickListener
        )
        is ItemForFeedPostsTwoImageBinding -> FeedForPostsTwoImageViewHolder.create(
            binding,
            chipClickListener
        )
        is ItemForFeedPostsManyImageBinding -> FeedForPostsManyImageViewHolder.create(
            binding,
            chipClickListener
        )
        is ItemForFeedPoisBinding -> FeedForPoisViewHolder.create(binding, chipClickListener)
        // Unknown binding types fail with a ClassCastException
        else -> return Any() as RecyclerView.ViewHolder
    }
}
}
