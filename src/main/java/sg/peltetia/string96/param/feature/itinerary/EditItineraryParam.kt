/*
 * Carries an itinerary edit request that Android can flatten into a Parcel and rebuild in the same
 * field order.
 */
package sg.peltetia.string96.param.feature.itinerary

import android.os.Parcel
import android.os.Parcelable

data class EditItineraryParam(
    val itinerary_id: String? = "",
    val title: String? = "",
    val isPrivate: Boolean,
    val description: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditItineraryParam?> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep the order as itinerary_id, title, flag, description, matching the four reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itinerary_id)
        parcel.writeString(title)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(description)
    }

    class ParcelCreator : Parcelable.Creator<EditItineraryParam?> {
        /**
         * Any nonzero int read back becomes true, so a written 1 restores a private itinerary.
         */
        override fun createFromParcel(parcel: Parcel): EditItineraryParam? {
            return EditItineraryParam(
                parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<EditItineraryParam?> {
            return arrayOfNulls(size)
        }
    }
}
