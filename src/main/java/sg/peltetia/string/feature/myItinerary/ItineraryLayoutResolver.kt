/*
 * Picks the row layout for a list item: ItineraryOrganise items get the section or place layout
 * according to their isSection flag.
 */
package sg.peltetia.string.feature.myItinerary

import sg.peltetia.string.R
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise

object ItineraryLayoutResolver : kotlin.jvm.functions.Function1<Any?, Int> {
    override fun invoke(_anim: kotlin.Any?): Int {
        return if (_anim is ItineraryOrganise) {
            when (_anim.isSection) {
                true -> {
                    R.layout.item_my_itinerary_organise_section
                }
                false -> {
                    R.layout.item_my_itinerary_organise_place
                }
            }
        }
        else {
            // Any other value, including null, falls back to the section layout.
            R.layout.item_my_itinerary_organise_section
        }
    }
}
