/*
 * Room converters that store a Poi as Gson JSON text; a null Poi is written as "null" and reads
 * back as null.
 */
package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.poi.Poi

class PoiConverter {
    @TypeConverter
    fun poiToJson(value: Poi?): String = Gson().toJson(value)

    @TypeConverter
    fun poiFromJson(value: String): Poi? = Gson().fromJson(value, Poi::class.java)
}
