/*
 * Wires itinerary items into a generic list adapter: one function binds an item to a place holder,
 * one builds the diff rules, and one wraps an inflated binding in a holder. Items are typed Any,
 * so every step casts to Itinerary first.
 */
package sg.peltetia.string.adapter.place

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemPlaceToBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

/**
 * Safe casts make a holder that is not a PlaceViewHolder do nothing, and a non-Itinerary item
 * binds as null.
 */
fun getBindFunction(): (RecyclerView.ViewHolder, Any?) -> Unit = { holder: RecyclerView.ViewHolder, item: Any? ->
    (holder as? PlaceViewHolder)?.bind(item as? Itinerary)
}

/**
 * Items count as the same row when their itinerariesId values are equal; a null id on both sides
 * also matches.
 */
fun createDiffCallback(): BaseDiffUtilCallback<Any> = BaseDiffUtilCallback(
    { old, new -> (old as? Itinerary)?.itinerariesId == (new as? Itinerary)?.itinerariesId },
    getChangePayloadFunc = payload@{ old, new ->
        // Payload is the new item when only the id differs, otherwise an empty itinerary
        val copy = if (old is Itinerary) {
            // A payload of false is returned when the new item is not an Itinerary or has a null
            // id.
            val newItinerary = new as? Itinerary ?: return@payload false
            old.copy(
                itinerariesId = newItinerary.itinerariesId ?: return@payload false
            )
        } else null
        // Example: old {id 1, name A} and new {id 2, name A} give a copy equal to new, so new is
        // the payload; a different name gives Itinerary().
        if (copy == new) new!! else Itinerary()
    })

fun createViewHolder(binding: ViewDataBinding?): RecyclerView.ViewHolder {
    // The binding must be an ItemPlaceToBinding, or the hard cast throws ClassCastException.
    return PlaceViewHolder.create(binding as ItemPlaceToBinding)
}
