/*
 * Binds one Itinerary into a child item layout. It picks one of two gradient overlays by whether
 * the photos are null, and decides whether an onboarding tooltip is shown. The caller supplies
 * parentPosition, the position of the enclosing row, while adapterPosition is this child's
 * position in its own adapter. Together they single out one child.
 */
package sg.peltetia.string.adapter.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemFeedItinerariesChildBinding
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class ItemFeedItinerariesChildViewHolder constructor(
    view: View,
    private val binding: ItemFeedItinerariesChildBinding
) : RecyclerView.ViewHolder(view) {

    internal companion object {

        fun create(binding: ItemFeedItinerariesChildBinding): ItemFeedItinerariesChildViewHolder {
            return ItemFeedItinerariesChildViewHolder(binding.root, binding)
        }
    }

    /**
     * fromFeed has no default here, so every caller must state it.
     */
    fun bind(item: Itinerary?, parentPosition: Int, fromFeed: Boolean) {
        binding.apply {
            data = item
            // Only null is tested, so a non-null but empty photo list still selects the black
            // gradient. Exactly one of the two gradients is visible after each bind.
            if(item?.photos != null){
                ivGradient.visibility = View.GONE
                ivGradientBlack.visibility = View.VISIBLE
            }
            else{
                ivGradient.visibility = View.VISIBLE
                ivGradientBlack.visibility = View.GONE
            }
            // Onboarding tooltip, shown on the very first child of the first itinerary outside the feed
            if(!fromFeed) {
                // Example: parentPosition 0 and adapterPosition 1 hide the tooltip. Only 0 and 0,
                // with getStep returning 6f, show it. Each branch sets visibility, so recycled
                // children never keep a stale VISIBLE.
                if (parentPosition == 0 && adapterPosition == 0) {
                    if (binding.root.context?.getStep(
                            "string_a_place"
                        ) == 6f
                    ) {
                        binding.blTooltip.visibility = View.VISIBLE
                    } else {
                        binding.blTooltip.visibility = View.GONE
                    }
                } else {
                    binding.blTooltip.visibility = View.GONE
                }
            }
            else{
                binding.blTooltip.visibility = View.GONE
            }
        }
    }
}
