/*
 * Room converters that store itinerary sections as a Gson JSON array in one text column.
 */
package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.itinerary.ItinerarySection

class ItinerarySectionConverter {
    @TypeConverter
    fun itinerarySectionsToJson(value: List<ItinerarySection>?): String? = Gson().toJson(value)

    @TypeConverter
    fun itinerarySectionsFromJson(value: String?): List<ItinerarySection> {
        // On null or "null" input, Gson returns null and toList throws; that and malformed JSON
        // both end in an empty list.
        return try {
            Gson().fromJson(value, Array<ItinerarySection>::class.java).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
