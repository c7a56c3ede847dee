/*
 * Request body for one itinerary place; note has no default, so callers must pass it.
 */
package sg.peltetia.string96.vo.feature.itinerary

data class ItineraryPlaceRequest(
                            var placeID: Int?  = 0,
                            var orderNo: Int?  = 0,
                            var note: String?)
