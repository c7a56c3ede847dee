/*
 * Shows a related-itinerary row: the item goes to the layout binding, and a vertical dark gradient
 * is set on the row's gradient image view each time it binds.
 */
package sg.peltetia.string.adapter.place

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemRelatedItinerariesBinding
import sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated

class RelatedItinerariesViewHolder(private val binding: ItemRelatedItinerariesBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItineraryRelated?) {
        binding.item = item
        // The four stops run from top to bottom as level 3, 2, 1, then level 3 again. Colours are
        // resolved through the view's own context, so each bind uses the current resources.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_3),
                ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_2),
                ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_1),
                ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_3)
            )
        )
        binding.ivGradient.setImageDrawable(gradient)

    }

    companion object {
        fun create(binding: ItemRelatedItinerariesBinding): RelatedItinerariesViewHolder {
            return RelatedItinerariesViewHolder(binding)
        }
    }
}
