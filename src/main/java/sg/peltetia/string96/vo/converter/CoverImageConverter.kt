/*
 * Room type converters that store cover images, singly or as lists, as Gson JSON text in one
 * column.
 */
package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.CoverImage

class CoverImageConverter {
    @TypeConverter
    fun coverImageListToJson(value: List<CoverImage>?): String = Gson().toJson(value)

    /**
     * A null column or the text "null" makes Gson return null, so this reads back an empty list
     * instead.
     */
    @TypeConverter
    fun coverImageListFromJson(value: String?): List<CoverImage> =
        Gson().fromJson(value, Array<CoverImage>::class.java)?.toList() ?: emptyList()

    @TypeConverter
    fun coverImageToJson(value: CoverImage?): String = Gson().toJson(value)

    @TypeConverter
    fun coverImageFromJson(value: String?): CoverImage? = Gson().fromJson(value, CoverImage::class.java)
}
