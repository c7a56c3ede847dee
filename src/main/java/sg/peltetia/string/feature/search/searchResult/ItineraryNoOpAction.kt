/*
 * A no-argument action that does nothing, for places where a callback is required.
 */
package sg.peltetia.string.feature.search.searchResult

object ItineraryNoOpAction: () -> Unit {
    override fun invoke() = Unit
}
