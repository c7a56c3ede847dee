/*
 * Summary of one itinerary as parsed by Gson, with its counts of sections and places kept as
 * strings read from capitalised JSON keys. Every parameter has a default, so Kotlin generates a
 * no-argument constructor, and a missing key leaves the default in place.
 */
package sg.peltetia.string96.vo.feature.itinerary

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.StrungFrom

data class ItineraryProfile(var id : String = "",
                            var title: String? = "",
                            @SerializedName("CountItinerarySections")
                            var countItinerarySections: String? = "",
                            @SerializedName("CountItineraryPlaces")
                            var countItineraryPlaces: String? = "",
                            var photo: CoverImage? = CoverImage(),
                            var isPrivate: Boolean? = false,
                            var strungFrom: StrungFrom? = StrungFrom()) {

}
