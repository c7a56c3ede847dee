/*
 * Holds one itinerary section (id, title, order number, default flag and its places) and lets it
 * travel in an Android Parcel. Gson maps the id from the "id" key. writeToParcel and CREATOR must
 * keep the same field order. The places list is written as a presence flag, a count, then each
 * place through its own writeToParcel, and rebuilt through ItineraryPlace.CREATOR.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItinerarySection(@SerializedName("id") var id: Int = 0,
                            var title: String? = "",
                            var orderNo: Int? = 0,
                            var isDefault: Boolean = false,
                            var itineraryPlace: List<ItineraryPlace>? = arrayListOf()) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable members are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        val order = this@ItinerarySection.orderNo
        if (order != null) {
            writeInt(1)
            writeInt(order)
        } else {
            writeInt(0)
        }
        // The boolean goes into the parcel as an int, and the reader treats any non-zero value as
        // true.
        writeInt(if (isDefault) 1 else 0)
        val places = this@ItinerarySection.itineraryPlace
        if (places != null) {
            writeInt(1)
            // The count goes ahead of the elements so the reader knows how many places to read.
            // For example, two places give 1, 2, place, place. An empty list gives 1, 0 and comes
            // back as an empty list, not as null.
            writeInt(places.size)
            for (place in places) {
                place.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItinerarySection> = object : Parcelable.Creator<ItinerarySection> {
            override fun createFromParcel(source: Parcel): ItinerarySection {
                val id = source.readInt()
                val title = source.readString()
                // The presence flag is read first, and the order number is read only when the flag
                // is non-zero.
                val orderNo = if (source.readInt() != 0) source.readInt() else null
                val isDefault = source.readInt() != 0
                var places: ArrayList<ItineraryPlace>? = null
                if (source.readInt() != 0) {
                    var size = source.readInt()
                    places = ArrayList(size)
                    // The loop counts size down to zero, so a count of 0 reads no places.
                    while (size != 0) {
                        places.add(ItineraryPlace.CREATOR.createFromParcel(source))
                        size--
                    }
                }
                return ItinerarySection(id, title, orderNo, isDefault, places)
            }

            override fun newArray(size: Int): Array<ItinerarySection?> = arrayOfNulls(size)
        }
    }
}
