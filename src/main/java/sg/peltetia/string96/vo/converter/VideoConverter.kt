/*
 * Room converters that store a Video as Gson JSON text; null is written as "null" and reads back
 * as null.
 */
package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.Video

class VideoConverter {
    @TypeConverter
    fun videoToJson(value: Video?): String = Gson().toJson(value)

    @TypeConverter
    fun videoFromJson(value: String?): Video? = Gson().fromJson(value, Video::class.java)
}
