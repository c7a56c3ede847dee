/*
 * Holds one place on an itinerary, filled from JSON by Gson (the key "id" maps to itinerariesId)
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order. Any field
 * that is added, removed or reordered must change in both places, or later reads pick up the wrong
 * values. CREATOR rebuilds instances through that constructor.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.feature.CoverImage

data class ItineraryPlace(@SerializedName("id") var itinerariesId: String = "",
                     var poiID: String? = "",
                     var title: String? = "",
                     var lat: Double? = 0.0,
                     var long: Double? = 0.0,
                     var placeID: String = "",
                     var address: String? = "",
                     var orderNo: String? = "",
                     var photos: CoverImage? = CoverImage(),
                     var content: String? = "",
                     var likeCounter: String? = "",
                     var commentCounter: String? = "",
                     var note: String? = "") : Parcelable {
    // Nullable values are preceded by an int flag: 1 when present, 0 when null
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) CoverImage.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itinerariesId)
        parcel.writeString(poiID)
        parcel.writeString(title)
        // The mutable property is copied to a local because Kotlin will not smart-cast a var
        // property to non-null, and the copy also keeps the checked value and the written value
        // the same.
        val lat = this.lat
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        val long = this.long
        if (long != null) {
            parcel.writeInt(1)
            parcel.writeDouble(long)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(placeID)
        parcel.writeString(address)
        parcel.writeString(orderNo)
        val photos = this.photos
        if (photos != null) {
            parcel.writeInt(1)
            // CoverImage writes its own fields inline here, and the constructor reads them back at
            // the same position through CoverImage.CREATOR.
            photos.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        parcel.writeString(likeCounter)
        parcel.writeString(commentCounter)
        parcel.writeString(note)
    }

    /**
     * A result of 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItineraryPlace> {
        override fun createFromParcel(parcel: Parcel): ItineraryPlace {
            return ItineraryPlace(parcel)
        }

        /**
         * Returns an array filled with nulls, which the Parcel framework fills as it reads each
         * element.
         */
        override fun newArray(size: Int): Array<ItineraryPlace?> {
            return arrayOfNulls(size)
        }
    }

}
