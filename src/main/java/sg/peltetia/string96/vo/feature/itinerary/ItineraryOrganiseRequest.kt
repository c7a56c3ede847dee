/*
 * Pairs a nullable section id and order number with a list of place requests.
 */
package sg.peltetia.string96.vo.feature.itinerary

data class ItineraryOrganiseRequest(
    var sectionID: Int? = 0,
    var orderNo: Int? = 0,
    var itineraryPlaces: List<ItineraryPlaceRequest>? = emptyList()
)
