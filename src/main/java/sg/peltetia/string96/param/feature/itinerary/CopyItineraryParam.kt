/*
 * Carries an itinerary copy request that Gson sends with id under the itinerary_id key, and that
 * Android can flatten into a Parcel and rebuild.
 */
package sg.peltetia.string96.param.feature.itinerary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CopyItineraryParam(
    @SerializedName("itinerary_id") val id: String? = "",
    val title: String? = "",
    val isPrivate: Boolean,
    val description: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyItineraryParam?> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel: id, title, privacy flag, then
     * description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The flag is stored as an int: 1 for private, 0 otherwise; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(description)
    }

    class ParcelCreator : Parcelable.Creator<CopyItineraryParam?> {
        override fun createFromParcel(parcel: Parcel): CopyItineraryParam? {
            return CopyItineraryParam(
                parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CopyItineraryParam?> {
            return arrayOfNulls(size)
        }
    }
}
