/*
 * Pairs an itinerary id with a cover image value; both are nullable.
 */
package sg.peltetia.string96.param.feature.itinerary

class ChangeCoverImageParam(
    val itinerary_id: String? = "",
    val coverImage: String? = ""
)
