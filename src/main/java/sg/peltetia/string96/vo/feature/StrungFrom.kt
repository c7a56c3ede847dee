/*
 * Holds an id, username and profile photo that Gson fills from the "id", "username" and
 * "profilePhoto" keys, and that is passed between Android components as a Parcelable.
 */
package sg.peltetia.string96.vo.feature

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StrungFrom(
    @SerializedName(value = "id") var strungId: String? = "",
    @SerializedName(value = "username") var usernameStrung: String? = "",
    @SerializedName(value = "profilePhoto") var profilePhotoStrung: String? = ""
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; reordering either side
     * would silently swap fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(strungId)
        writeString(usernameStrung)
        writeString(profilePhotoStrung)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrungFrom> = object : Parcelable.Creator<StrungFrom> {
            override fun createFromParcel(source: Parcel) = StrungFrom(source)
            override fun newArray(size: Int) = arrayOfNulls<StrungFrom?>(size)
        }
    }
}
