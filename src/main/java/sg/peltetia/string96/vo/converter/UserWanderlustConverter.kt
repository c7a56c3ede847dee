/*
 * Room converters that store a UserWanderlust as Gson JSON text in one column.
 */
package sg.peltetia.string96.vo.converter

import androidx.room.TypeConverter

import com.google.gson.Gson

import sg.peltetia.string96.vo.feature.auth.UserWanderlust

class UserWanderlustConverter {
    @TypeConverter
    fun userWanderlustToJson(value: UserWanderlust?): String = Gson().toJson(value)

    @TypeConverter
    fun userWanderlustFromJson(value: String): UserWanderlust {
        // A null value is written as the text "null", and reading that text gives a default
        // UserWanderlust rather than null.
        if (value != "null") {
            return Gson().fromJson(value, UserWanderlust::class.java)
        }
        return UserWanderlust()
    }
}
