/*
 * Adapts ItineraryChildAdapterHelper.createChildViewHolder to a function type, so code that
 * expects a binding-to-ViewHolder function can build itinerary child holders.
 */
package sg.peltetia.string.feature.search.searchResult

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.adapter.feed.ItineraryChildAdapterHelper

object ItineraryChildViewHolderFactory : (ViewDataBinding) -> RecyclerView.ViewHolder {
    override fun invoke(binding: ViewDataBinding) = ItineraryChildAdapterHelper.createChildViewHolder(binding)
}
