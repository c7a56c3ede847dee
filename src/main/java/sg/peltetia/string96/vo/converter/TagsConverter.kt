package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.Tags

class TagsConverter {
    /**
     * A null list is stored as the text "null", not SQL NULL, and reads back as null.
     */
    @TypeConverter
    fun tagsToJson(value: List<Tags>?): String = Gson().toJson(value)

    @TypeConverter
    fun tagsFromJson(value: String): List<Tags>? = Gson().fromJson(value, Array<Tags>::class.java)?.toList()
}
