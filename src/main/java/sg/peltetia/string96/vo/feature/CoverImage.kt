/*
 * Cover image record: Gson reads it from JSON, putting the JSON "id" into coverImageId, and it is
 * passed between Android components through hand-written Parcelable code. writeToParcel and
 * createFromParcel must follow the same field order: id, url, content type, then owner. url goes
 * through writeParcelable, which records its class for readParcelable.
 */
package sg.peltetia.string96.vo.feature

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.Avatar
import sg.peltetia.string96.vo.feature.poi.Owner

// Not @Parcelize: Kotlin code can't see the CREATOR it generates, and the readers (Post, User, Poi...) call CoverImage.CREATOR.
data class CoverImage(
    @SerializedName("id")
    var coverImageId: String? = "",
    var url: Avatar? = Avatar(),
    var file_content_type: String? = "",
    var owner: Owner? = Owner()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImageId)
        parcel.writeParcelable(url, flags)
        parcel.writeString(file_content_type)
        // Flag 1 means Owner's fields follow and 0 means none; createFromParcel checks it before
        // calling Owner.CREATOR, so a null owner comes back as null.
        parcel.writeInt(if (owner != null) 1 else 0)
        owner?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoverImage> {
        override fun createFromParcel(parcel: Parcel): CoverImage = CoverImage(
            parcel.readString(),
            parcel.readParcelable(Avatar::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() != 0) Owner.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<CoverImage?> = arrayOfNulls(size)
    }
}
