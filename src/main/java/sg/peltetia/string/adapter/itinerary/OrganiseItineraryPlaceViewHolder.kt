package sg.peltetia.string.adapter.itinerary

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemMyItineraryOrganisePlaceBinding
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise

/**
 * ViewHolder for recycle view itinerary place at organise item
 *
 * @property binding the item my itinerary organise place binding
 */

class OrganiseItineraryPlaceViewHolder(
    val binding: ItemMyItineraryOrganisePlaceBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind place; shown as a location when it has no thumbnail
     *
     * @param place the organise place
     */
    fun bind(place: ItineraryOrganise?) {
        binding.apply {
            data = place
            // A thumb that is empty or only spaces counts as a location. So does a null anywhere
            // along photos, url or thumb. Any other text shows the place normally.
            isLocation = place?.photos?.url?.thumb?.trim()?.isEmpty() ?: true
        }
    }

    companion object {

        /**
         * Create instance of OrganiseItineraryPlaceViewHolder
         *
         * @param binding [ItemMyItineraryOrganisePlaceBinding]
         * @return OrganiseItineraryPlaceViewHolder view holder
         */
        fun create(binding: ItemMyItineraryOrganisePlaceBinding): OrganiseItineraryPlaceViewHolder {
            return OrganiseItineraryPlaceViewHolder(binding)
        }
    }
}
