/*
 * Binds one editable section row in the itinerary organise list and, during a guided walkthrough,
 * shows a tooltip on it. bind pushes the ItineraryOrganise into the data-binding layout and gives
 * untitled sections a placeholder hint. It hides the remove and menu icons and disables renaming
 * for default sections. It then reads the saved "organize_itinerary" step to decide whether this
 * row carries the step 5.4 or step 5.5 tooltip.
 */
package sg.peltetia.string.adapter.itinerary

import android.view.Gravity
import android.view.View
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemMyItineraryOrganiseSectionBinding
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string.widget.tooltip.TooltipBuilder
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise
import androidx.recyclerview.widget.RecyclerView

class OrganiseItinerarySectionViewHolder(val binding: ItemMyItineraryOrganiseSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * local picks the target row: a tooltip is shown only when adapterPosition equals local - 1,
     * and tooltipShowListener is attached to whichever tooltip is shown.
     */
    fun bind(
        data: ItineraryOrganise?,
        local: Int,
        tooltipShowListener: CustomTooltip.ShowListener
    ) {
        binding.data = data
        // let also runs when data is null, so a missing item gets the new_section hint too; a
        // non-empty title leaves the hint unchanged.
        binding.data?.sectionTitle.let {
            if (it.isNullOrEmpty()) {
                binding.edtSectionName.hint = binding.root.context.getString(R.string.new_section)
            }
        }
        // Both branches set every control because recycled holders keep the previous row's state,
        // so without the else a custom section could stay locked after a default one was bound to
        // this holder.
        if (data != null && data.isDefault) {
            binding.imgRemove.visibility = View.GONE
            binding.imgMenu.visibility = View.GONE
            binding.edtSectionName.isEnabled = false
        } else {
            binding.imgRemove.visibility = View.VISIBLE
            binding.imgMenu.visibility = View.VISIBLE
            binding.edtSectionName.isEnabled = true
        }

        // The step is compared by exact float equality, so only a saved 5.4 matches here.
        if (binding.root.context.getStep("organize_itinerary") == 5.4f && adapterPosition == (local - 1)) {
            // Rows further down open the tooltip upward: local = 6 targets index 5 and uses TOP,
            // while local = 3 targets index 2 and uses BOTTOM.
            val gravity = if (local > 4) Gravity.TOP else Gravity.BOTTOM
            val tooltip = TooltipBuilder(binding.root.context)
                .anchorView(binding.edtSectionName)
                .contentView(
                    R.layout.layout_tooltip,
                    R.id.tvTitleTooltip,
                    R.id.tvDescriptionTooltip
                )
                .text(
                    R.string.edit_your_section_header,
                    R.string.edit_your_section_header_desc
                )
                .textGravity(Gravity.START)
                .windowPadding(24, 0, 0, 0)
                .gravity(gravity)
                .build()
            tooltip.setOnShowListener(tooltipShowListener)
            tooltip.show()
        } else if (binding.root.context.getStep("organize_itinerary") == 5.5f && adapterPosition == (local - 1)) {
            val tooltip = TooltipBuilder(binding.root.context)
                .anchorView(binding.imgMenu)
                .contentView(
                    R.layout.layout_tooltip,
                    R.id.tvTitleTooltip,
                    R.id.tvDescriptionTooltip
                )
                .text(
                    R.string.drag_drop_to_arrange_content,
                    R.string.drag_drop_to_arrange_content_desc
                )
                .textGravity(Gravity.START)
                .windowPadding(24, 0, 0, 0)
                .gravity(Gravity.START)
                .build()
            tooltip.setOnShowListener(tooltipShowListener)
            tooltip.show()
        }
    }

    companion object Factory {
        fun create(binding: ItemMyItineraryOrganiseSectionBinding): OrganiseItinerarySectionViewHolder {
            return OrganiseItinerarySectionViewHolder(binding)
        }
    }
}
