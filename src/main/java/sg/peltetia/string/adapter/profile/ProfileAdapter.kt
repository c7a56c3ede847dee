/*
 * Supplies the pieces a profile list needs to show posts, saves and itineraries: factories that
 * pick a view holder from a binding's class, binders that hand an item to the matching holder, and
 * diff callbacks. Each diff callback passes lambdas to BaseDiffUtilCallback that decide whether
 * two items share an id, whether their shown media match, and what change payload to report. Posts
 * and saves share one binder and one diff callback, and itineraries have their own.
 */
package sg.peltetia.string.adapter.profile

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemProfileItinerariesBinding
import sg.peltetia.string.databinding.ItemProfilePostsBinding
import sg.peltetia.string.databinding.ItemProfileSavesBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.post.Post
import sg.peltetia.string96.vo.feature.profile.ProfileSave

/**
 * Post items go to a ProfilePostsViewHolder, and anything else is bound to a
 * ProfileSavesViewHolder as a ProfileSave, or as null if it is not one. If the holder is the wrong
 * type, the safe cast drops the call.
 */
fun profileBinder(): (RecyclerView.ViewHolder, Any?) -> Unit {
    return { holder, item ->
        if (item is Post) (holder as? ProfilePostsViewHolder)?.bind(item)
        else (holder as? ProfileSavesViewHolder)?.bind(item as? ProfileSave)
    }
}

/**
 * An item that is not an Itinerary is passed to bind as null.
 */
fun itineraryBinder(): (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
    (holder as? ProfileItinerariesViewHolder)?.bind(item as? Itinerary)

}

/**
 * The three lambdas judge, in order, identity by id, equal content by media, and the change
 * payload.
 */
fun postSaveDiffCallback(): BaseDiffUtilCallback<Any> {
    return BaseDiffUtilCallback(
        { oldItem, newItem ->
            when (oldItem) {
                is Post, (newItem is Post) -> (oldItem as? Post)?.postId == (newItem as? Post)?.postId
                is ProfileSave, (newItem is ProfileSave) -> (oldItem as? ProfileSave)?.id == (newItem as? ProfileSave)?.id
                else -> false
            }
        },
        { oldItem, newItem ->
            when (oldItem) {
                is Post, (newItem is Post) -> {
                    // Contents count as the same only when every check holds. For example, two
                    // posts with three photos each differ if their covers differ.
                    val oldPost = oldItem as? Post
                    val newPost = newItem as? Post
                    // Null-safe calls make missing data compare equal. For example, two posts with
                    // empty photo lists give sizes 0 == 0 and null covers, so only the video URLs
                    // decide.
                    oldPost?.photos?.size == newPost?.photos?.size &&
                    oldPost?.photos?.getOrNull(0)?.coverImageId == newPost?.photos?.getOrNull(0)?.coverImageId &&
                    oldPost?.photos?.getOrNull(0)?.url?.original == newPost?.photos?.getOrNull(0)?.url?.original &&
                    oldPost?.videos?.url == newPost?.videos?.url

                }
                is ProfileSave, (newItem is ProfileSave) -> {
                    val oldSave = oldItem as? ProfileSave
                    val newSave = newItem as? ProfileSave
                    // Saves are checked on the same media fields as posts.
                    oldSave?.photos?.size == newSave?.photos?.size &&
                    oldSave?.photos?.getOrNull(0)?.coverImageId == newSave?.photos?.getOrNull(0)?.coverImageId &&
                    oldSave?.photos?.getOrNull(0)?.url?.original == newSave?.photos?.getOrNull(0)?.url?.original &&
                    oldSave?.videos?.url == newSave?.videos?.url
                }
                else -> false
            }
        },
        // The payload is the new item when it only differs by id, otherwise an empty item.
        payload@{ oldItem, newItem ->
            when (oldItem) {
                is Post, (newItem is Post) -> {
                    // copy puts the new post's id into the old post's first constructor property.
                    // If the new item is not a Post or has a null id, the payload is false.
                    val copied = (oldItem as? Post)?.let { p ->
                        p.copy((newItem as? Post)?.postId ?: return@payload false)
                    }
                    // When the copy equals the new post, the two differ only in that first
                    // property, and the new post is the payload. For example, ids 5 and 7 with all
                    // else equal give the new post, while any other difference gives an empty
                    // Post().
                    if (copied == newItem) newItem!! else Post()

                }
                is ProfileSave, (newItem is ProfileSave) -> {
                    val copied = (oldItem as? ProfileSave)?.let { ps ->
                        ps.copy((newItem as? ProfileSave)?.id ?: return@payload false)
                    }
                    // This follows the same rule as posts: the new save is returned when only its
                    // id differs, and an empty ProfileSave() otherwise.
                    if (copied == newItem) newItem!! else ProfileSave()
                }
                else -> false
            }
        }
    )
}

fun itineraryDiffCallback(): BaseDiffUtilCallback<Any> {
    // No content lambda is passed, and the identity result is the final itinerariesId comparison.
    return BaseDiffUtilCallback(
        { oldItem, newItem ->
            when (oldItem) {
                is Itinerary, (newItem is Itinerary) -> { (oldItem as? Itinerary)?.itinerariesId == (newItem as? Itinerary)?.itinerariesId
                }
            }
            (oldItem as? Itinerary)?.itinerariesId == (newItem as? Itinerary)?.itinerariesId
        },
        getChangePayloadFunc = payload@{ oldItem, newItem ->
            when (oldItem) {
                is Itinerary, (newItem is Itinerary) -> {
                    val copied = (oldItem as? Itinerary)?.let { ps ->
                        ps.copy((newItem as? Itinerary)?.itinerariesId ?: return@payload false)
                    }
                    // The new itinerary is the payload only when it differs from the old one by
                    // its first constructor property alone.
                    if (copied == newItem) newItem!! else Itinerary()

                }
                else -> false
            }
        }
    )
}

/**
 * The holder type follows the binding's concrete class.
 */
fun createPostOrSaveViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
    when (binding) {
        is ItemProfileSavesBinding -> ProfileSavesViewHolder.create(binding)
        is ItemProfilePostsBinding -> ProfilePostsViewHolder.create(binding)
        else -> Object() as RecyclerView.ViewHolder
    }

fun createItineraryViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
    when (binding) {
        is ItemProfileItinerariesBinding -> ProfileItinerariesViewHolder.create(binding)
        else -> Object() as RecyclerView.ViewHolder
    }
