/*
 * Removes the item at a given position from a mutable itinerary list, then moves the run of
 * non-section items that followed it to the position the first section held. It works in place on
 * the list passed to the constructor and is shaped as a one-argument function over an Anko async
 * context.
 */
package sg.peltetia.string.feature.myItinerary

import org.jetbrains.anko.AnkoAsyncContext

import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise

class SectionReorderTask(private val sections: MutableList<ItineraryOrganise>, private val index: Int) : kotlin.jvm.functions.Function1<AnkoAsyncContext<MyItineraryOrganiseFragment>, Unit> {

    override fun invoke(context: AnkoAsyncContext<MyItineraryOrganiseFragment>) {
        reorderSections(context)
    }

    fun reorderSections(ctx: AnkoAsyncContext<MyItineraryOrganiseFragment>) {
        // Get indices of section items
        val sectionIndices = sections.filter { it.isSection }.map { sections.indexOf(it) }

        sections.removeAt(index)

        val removedList = mutableListOf<ItineraryOrganise>()

        // An empty list after the removal skips the loop, and removedList is dropped unused.
        while (sections.size > 0) {
            // sectionIndices never changes, so this holds on the first pass or not at all; when
            // the first section was at index, nothing more moves.
            if (sectionIndices.firstOrNull() == index) {
                break
            }
            // A null slot at the end of the list or a section ends the run. Example: with
            // [S0,P1,S2,P3,P4] and index 2, S2 is removed, then P3 and P4 are collected and
            // inserted at 0, giving [P3,P4,S0,P1].
            if (sections.getOrNull(index)?.isSection != false) {
                // With no sections in the original list, the collected items go back at the end.
                sections.addAll(sectionIndices.firstOrNull() ?: sections.size, removedList)
                break
            }

            removedList.add(sections.removeAt(index))
        }
    }
}
