/*
 * Carries a tag id and title, with Gson mapping the "id" key into tagsId, and parcels both strings
 * so a tag can be passed between Android components.
 */
package sg.peltetia.string96.vo.feature

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Tags(
    @SerializedName(value = "id")
    var tagsId: String? = "",
    var title: String? = ""
) : Parcelable {
    /**
     * Field order must match writeToParcel: id first, then title.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tagsId)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tags> = object : Parcelable.Creator<Tags> {
            override fun createFromParcel(source: Parcel) = Tags(source)
            override fun newArray(size: Int) = arrayOfNulls<Tags?>(size)
        }
    }
}
