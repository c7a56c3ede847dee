/*
 * Parcels a nullable location as a presence flag followed by two doubles.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

import sg.peltetia.string96.vo.feature.map.StartLocation

/**
 * location is the place's {lat, lng}; a null location is written as a single 0.
 */
data class Geometry(
    val location: StartLocation?
) : Parcelable {
    class GeometryCreator : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            // The first double read becomes StartLocation's first constructor argument and the
            // second becomes its second. writeToParcel writes lat then lng, so that constructor
            // must take lat first.
            return Geometry(
                if (parcel.readInt() != 0) StartLocation(parcel.readDouble(), parcel.readDouble()) else null
            )
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a location of 1.3, 103.8 writes 1, 1.3, 103.8, while null writes only 0.
        if (location != null) {
            parcel.writeInt(1)
            parcel.writeDouble(location.lat)
            parcel.writeDouble(location.lng)
        } else parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geometry> = GeometryCreator()
    }
}
