/*
 * Describes a map position with optional content and title and a mutable chosen flag, and
 * implements Parcelable by hand.
 */
package sg.peltetia.string96.vo.feature.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class MapPoint(
    val position: LatLng,
    val content: String? = null,
    val title: String? = null,
    var isChosen: Boolean = false
) : Parcelable {
    /**
     * Field order must match the reads in createFromParcel: position, content, title, then the
     * flag written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        position.writeToParcel(parcel, 0)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeInt(if (isChosen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapPoint> {
        /**
         * Reads fields back in write order, and any nonzero int becomes true for isChosen.
         */
        override fun createFromParcel(parcel: Parcel): MapPoint {
            return MapPoint(
                LatLng.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MapPoint?> {
            return arrayOfNulls(size)
        }
    }

}
