/*
 * Holds the section and place fields of one itinerary entry and moves them between Android
 * components as a Parcel. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a field means changing both
 * together. Booleans travel as 1 or 0 ints, and the cover image is preceded by a presence flag.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.os.Parcel
import android.os.Parcelable
import sg.peltetia.string96.vo.feature.CoverImage

data class ItineraryOrganise(
    var sectionId: String? = "",
    var sectionTitle: String? = "",
    var orderNoSection: String? = "",
    var isSection: Boolean = false,
    var isDefault: Boolean = false,
    var itinerariesId: String = "",
    var poiID: String? = "",
    var titlePlace: String? = "",
    var orderNoPlace: String? = "",
    var photos: CoverImage? = CoverImage(),
    var likeCounter: String? = "",
    var commentCounter: String? = "",
    var placeID: String? = "",
    var note: String? = ""

) : Parcelable {
    /**
     * itinerariesId is the only non-null String here, so a null read from the parcel becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading flag marks whether the cover image follows
        if (parcel.readInt() != 0) CoverImage.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionId)
        parcel.writeString(sectionTitle)
        parcel.writeString(orderNoSection)
        parcel.writeInt(if (isSection) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(itinerariesId)
        parcel.writeString(poiID)
        parcel.writeString(titlePlace)
        parcel.writeString(orderNoPlace)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, and the
        // 1 or 0 written next tells the reader whether image data follows.
        val photos = photos
        if (photos != null) {
            parcel.writeInt(1)
            photos.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(likeCounter)
        parcel.writeString(commentCounter)
        parcel.writeString(placeID)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ItineraryOrganise> {
        override fun createFromParcel(parcel: Parcel): ItineraryOrganise {
            return ItineraryOrganise(parcel)
        }

        override fun newArray(size: Int): Array<ItineraryOrganise?> {
            return arrayOfNulls(size)
        }
    }


}
