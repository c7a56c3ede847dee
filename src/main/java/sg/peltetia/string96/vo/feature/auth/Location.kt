/*
 * Location is a parcelable record of a place: its name, address, coordinates, place id, optional
 * working hours, website and city. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel holds no field names. The working hours are the only nested value,
 * and a presence int comes before them. getCityWithoutAccents gives an accent-free form of the
 * city.
 */
package sg.peltetia.string96.vo.feature.auth

import android.os.Parcel
import android.os.Parcelable
import java.text.Normalizer
import sg.peltetia.string96.vo.feature.WorkingHour

data class Location(
        val name: String? = "",
        val description: String? = "",
        val address: String? = "",
        val lat: String? = "",
        val long: String? = "",
        val placeID: String? = "",
        val workingHours: WorkingHour? = null,
        val websiteUrl: String? = "",
        var city: String? = "") : Parcelable {

    /**
     * Arguments are read in the exact order writeToParcel writes them. The working hours are read
     * only when the int before them is non-zero, so moving any read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) WorkingHour.CREATOR.createFromParcel(parcel) else null,
    parcel.readString(),
    parcel.readString()) {
    }

    fun formatTrackingLocation(): String {
        // String templates print a null field as the text null.
        return "placeID: $placeID, locationName: $name, locationAddress: $address"
    }

    /**
     * NFD splits each accented letter into its base letter plus combining marks, and \p{M} removes
     * those marks, so Zürich becomes Zurich; a null city gives an empty result.
     */
    fun getCityWithoutAccents() : String{
        val regex = "\\p{M}".toRegex()
        val temp = Normalizer.normalize(city ?: "", Normalizer.Form.NFD)
        return regex.replace(temp, "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(placeID)
        // presence flag first, then the working hours themselves
        if (workingHours != null) {
            parcel.writeInt(1)
            workingHours.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The website and city come after the working-hours block, so the reader must finish that
        // block before reading them.
        parcel.writeString(websiteUrl)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR companion lets Parcelable readers and UserWanderlust rebuild a Location through
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
