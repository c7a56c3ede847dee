package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.auth.User

class UserConverter {
    /**
     * Null is written as the literal text "null", not SQL NULL, and reads back as null.
     */
    @TypeConverter
    fun userToJson(value: User?): String = Gson().toJson(value)

    @TypeConverter
    fun userFromJson(value: String): User? = Gson().fromJson(value, User::class.java)
}
