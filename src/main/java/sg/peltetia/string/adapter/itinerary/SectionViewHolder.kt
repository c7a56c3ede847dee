/*
 * Binds one itinerary section card and builds its horizontal strip of places. addViewItems
 * inflates item_place once per place and calls back with each binding. The callback sets the
 * gradient, tagged note text, click handlers and the add-note tooltip. Taps on the add-note icon
 * or content image go to itemPlaceClick, and the add-note tap also records step 10 under
 * "tap_to_add", while the tooltip needs step 5.
 */
package sg.peltetia.string.adapter.itinerary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemPlaceBinding
import sg.peltetia.string.databinding.ItemSectionBinding
import sg.peltetia.string96.ext.setClickUserTagging
import sg.peltetia.string96.ext.addViewItems
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.vo.feature.itinerary.ItineraryPlace
import sg.peltetia.string96.vo.feature.itinerary.ItinerarySection

/**
 * isOtherUser is copied into each place binding and suppresses the add-note tooltip.
 */
class SectionViewHolder(
    private val binding: ItemSectionBinding,
    private val isOtherUser: Boolean = false,
    private val itemPlaceClick: (view: View, item: ItineraryPlace) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItinerarySection?) {
        binding.sectionItem = item

        binding.srItemPlace.isHorizontalScrollBarEnabled = false
        // A null section or null place list yields an empty strip.
        binding.rvForItem.addViewItems(
            binding.root.context,
            R.layout.item_place,
            item?.itineraryPlace.orEmpty()
        ) { dataBinding, placeItem, position ->
            if (dataBinding !is ItemPlaceBinding) return@addViewItems
            dataBinding.placeItem = placeItem
            dataBinding.isOtherUser = isOtherUser

            // A null, empty or blank thumbnail URL shows the plain gradient; otherwise the black
            // overlay shows instead.
            if (placeItem.photos?.url?.thumb.isNullOrBlank()) {
                dataBinding.ivGradient.visibility = View.VISIBLE
                dataBinding.ivGradientBlack.visibility = View.GONE
            } else {
                dataBinding.ivGradient.visibility = View.GONE
                dataBinding.ivGradientBlack.visibility = View.VISIBLE
            }
            dataBinding.tvNotePlace.context.setClickUserTagging(
                placeItem.note ?: "",
                dataBinding.tvNotePlace
            )
            dataBinding.ivAddNote.setOnClickListener {
                // The tooltip is hidden before the step is saved and the click is forwarded.
                dataBinding.blTooltip.visibility = View.GONE
                binding.root.context.saveStep(10f, "tap_to_add")
                itemPlaceClick(it, placeItem)
            }
            dataBinding.imgContent.setOnClickListener {
                itemPlaceClick(it, placeItem)
            }
            // Shown only on the first place of the first section, at saved step 5, when the
            // itinerary is not another user's.
            if (binding.root.context.getStep("tap_to_add") == 5f && position == 0 && adapterPosition == 0 && dataBinding.isOtherUser == false) {
                dataBinding.blTooltip.visibility = View.VISIBLE
            }
        }
    }
}
