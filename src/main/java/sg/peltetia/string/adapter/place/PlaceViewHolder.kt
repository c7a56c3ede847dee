/*
 * Holds one place row and shows an Itinerary by handing it to the layout's data-binding variable,
 * which renders the fields.
 */
package sg.peltetia.string.adapter.place

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemPlaceToBinding
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class PlaceViewHolder(private val binding: ItemPlaceToBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Itinerary?) {
        binding.itinerary = item
    }

    companion object {
        fun create(binding: ItemPlaceToBinding): PlaceViewHolder {
            return PlaceViewHolder(binding)
        }
    }
}
