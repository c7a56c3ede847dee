package sg.peltetia.string.adapter.itinerary

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemEmptySectionBinding
import sg.peltetia.string96.vo.feature.itinerary.ItinerarySection

/**
 * Itinerary section with empty place ViewHolder
 *
 * @property binding the item empty section binding
 */
class EmptySectionViewHolder(
    private val binding: ItemEmptySectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind itinerary section at position
     *
     * @param item the itinerary section
     * @param isOtherUser the other-user flag passed to the layout
     */
    fun bind(item: ItinerarySection?, isOtherUser:Boolean) {
       // The section may be null; it goes to the layout as is.
       binding.apply {
           sectionItem = item
           this.isOtherUser = isOtherUser
       }
    }
}
