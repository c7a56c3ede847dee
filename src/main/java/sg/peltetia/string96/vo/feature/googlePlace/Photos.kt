/*
 * Holds one photo's height, reference and width as strings and moves them through a Parcel as
 * three strings in a fixed order.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

data class Photos(
    val height: String?,
    val photo_reference: String?,
    val width: String?
) : Parcelable {
    class PhotosCreator : Parcelable.Creator<Photos> {
        override fun createFromParcel(parcel: Parcel): Photos {
            return Photos(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Photos?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the order createFromParcel reads in, or the receiving side would
     * get the fields swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(height)
        parcel.writeString(photo_reference)
        parcel.writeString(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photos> = PhotosCreator()
    }
}
