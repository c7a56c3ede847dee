/*
 * Supplies the diff rules for the itinerary organise list and picks a view holder from each item's
 * binding class.
 */
package sg.peltetia.string.adapter.itinerary

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import sg.peltetia.string.databinding.ItemMyItineraryOrganisePlaceBinding
import sg.peltetia.string.databinding.ItemMyItineraryOrganiseSectionBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise

object OrganiseItineraryFactory {

    /**
     * Items match when both or neither are ItineraryOrganise and their sectionId values are equal;
     * two items of other types compare null with null and so always match.
     */
    @JvmStatic
    fun createDiffCallback() = BaseDiffUtilCallback<Any>(
        areItemsTheSameFunc = { old, new ->
            old is ItineraryOrganise == new is ItineraryOrganise
                    && (old as? ItineraryOrganise)?.sectionId == (new as? ItineraryOrganise)?.sectionId
        },
        getChangePayloadFunc = { old, new ->
            // Copies the old item with the new section id and hands back the new item if that copy matches it.
            val payload = (old as? ItineraryOrganise)?.run {
                // These labelled returns end the payload lambda with false when the new item is
                // not an ItineraryOrganise or has a null sectionId; otherwise the result is the
                // new item or an empty ItineraryOrganise().
                if (new !is ItineraryOrganise) return@BaseDiffUtilCallback false
                val sectionId = new.sectionId ?: return@BaseDiffUtilCallback false
                copy(sectionId = sectionId)
            }
            if (payload == new) new!! else ItineraryOrganise()
        }
    )

    /**
     * Dispatches on the concrete binding class: the section binding gets a section holder and the
     * place binding a place holder.
     */
    @JvmStatic
    fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder = when (binding) {
        is ItemMyItineraryOrganiseSectionBinding -> OrganiseItinerarySectionViewHolder.create(binding)
        is ItemMyItineraryOrganisePlaceBinding -> OrganiseItineraryPlaceViewHolder.create(binding)
        else -> Any() as RecyclerView.ViewHolder
    }
}
