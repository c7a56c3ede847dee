/*
 * Holds one itinerary section with its title, order, default flag and list of places, and parcels
 * it between Android components. The list is written as a presence flag, then a count, then each
 * place, and the constructor reads them back in that order.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.os.Parcel
import android.os.Parcelable

data class ItineraryOrganiseResponse(
    var id: String? = "",
    var title: String? = "",
    var orderNo: String? = "",
    var isDefault: Boolean = false,
    var itineraryPlace: List<ItineraryPlace>? = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // A leading flag marks whether the list follows; a null list is kept as null
        if (parcel.readInt() != 0) {
            // For two places the stream holds 1, then 2, then both places, so this count sizes the
            // list and drives the loop.
            val size = parcel.readInt()
            ArrayList<ItineraryPlace>(size).apply {
                repeat(size) {
                    add(ItineraryPlace.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(orderNo)
        parcel.writeInt(if (isDefault) 1 else 0)
        // The property is a mutable var, so it cannot be smart-cast and needs !! after the null
        // check.
        if (itineraryPlace != null) {
            parcel.writeInt(1)
            parcel.writeInt(itineraryPlace!!.size)
            itineraryPlace!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItineraryOrganiseResponse> {
        override fun createFromParcel(parcel: Parcel): ItineraryOrganiseResponse {
            return ItineraryOrganiseResponse(parcel)
        }

        override fun newArray(size: Int): Array<ItineraryOrganiseResponse?> {
            return arrayOfNulls(size)
        }
    }


}
