/*
 * Supplies the bind, diff and holder-creation functions for a nested list of Itinerary rows, all
 * shown by ItemFeedItinerariesChildViewHolder. The start position and divider flag are fixed when
 * the bind action is built.
 */
package sg.peltetia.string.adapter.feed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemFeedItinerariesChildBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

object ItineraryChildAdapterHelper {

/**
 * Both branches make the same call: the safe cast passes null to bind for a non-Itinerary item,
 * and a holder of any other class is skipped.
 */
fun createChildBindAction(startPosition: Int =0, showDivider: Boolean): (RecyclerView.ViewHolder, Any?) -> Unit =
    { holder, item ->
        (item is Itinerary).let {
            if (it) {
                (holder as? ItemFeedItinerariesChildViewHolder)?.bind(item as? Itinerary, startPosition, showDivider)
            } else {
                (holder as? ItemFeedItinerariesChildViewHolder)?.bind(item as? Itinerary, startPosition, showDivider)
            }
        }
    }

/**
 * Rows match on itinerariesId alone, and two non-Itinerary items also match because both compare
 * as null.
 */
fun createChildDiffCallback() = BaseDiffUtilCallback<Any>(
    areItemsTheSameFunc = { oldItem, newItem ->
        (oldItem as? Itinerary)?.itinerariesId == (newItem as? Itinerary)?.itinerariesId
    },
    // Payload is the new item when it equals the old one with the new id, otherwise an empty Itinerary
    getChangePayloadFunc = { oldItem, newItem ->
        if ((oldItem as? Itinerary)?.copy(itinerariesId = (newItem as? Itinerary)?.itinerariesId ?: return@BaseDiffUtilCallback false) == newItem) newItem!! else Itinerary()
    }
)

/**
 * The cast fails for a null binding or any other binding type.
 */
fun createChildViewHolder(binding: ViewDataBinding?) : RecyclerView.ViewHolder {
    return ItemFeedItinerariesChildViewHolder.create(
        binding as ItemFeedItinerariesChildBinding
    )
}
}
