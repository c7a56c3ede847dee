/*
 * Models a place-details result and gives it a Parcel round trip plus a city lookup. writeToParcel
 * writes the fields in constructor order and puts a 1/0 presence int, plus a size for lists,
 * before each nullable list or object. geometry and opening_hours are non-null and are written
 * without a marker. The creator reads in the same sequence. getCity scans the address components
 * to pick the most specific area name.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

data class PlaceResponse(
    val address_components: ArrayList<AddressComponents>?,
    val geometry: Geometry,
    val icon: String?,
    val id: String?,
    val name: String?,
    val opening_hours: OpeningHours,
    val photos: List<Photos>?,
    val place_id: String?,
    val scope: String?,
    val alt_ids: AltIds?,
    val reference: String?,
    val types: List<String>?,
    val vicinity: String?,
    val website: String?
) : Parcelable {

    class PlaceResponseCreator : Parcelable.Creator<PlaceResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceResponse {
            return PlaceResponse(
                if (parcel.readInt() != 0) ArrayList<AddressComponents>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) this.add(AddressComponents.CREATOR.createFromParcel(parcel))
                } else null,
                Geometry.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                OpeningHours.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ArrayList<Photos>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) this.add(Photos.CREATOR.createFromParcel(parcel))
                } else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AltIds.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlaceResponse?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * A later component of the same type overwrites an earlier one. A non-empty locality wins over
     * administrative_area_level_1, which wins over country. For example, if the locality long_name
     * is null or empty and the admin area is "North", the result is "North". With no usable names
     * it returns the empty string.
     */
    fun getCity(): String? {
        var city: String? = ""
        var adminLevel1: String? = ""
        var country: String? = ""
        address_components?.forEach {
            if (it.types?.contains("administrative_area_level_1") == true) adminLevel1 = it.long_name
            if (it.types?.contains("locality") == true) city = it.long_name
            if (it.types?.contains("country") == true) country = it.long_name
        }
        return when {
            city?.isNotEmpty() == true -> city
            adminLevel1?.isNotEmpty() == true -> adminLevel1
            country?.isNotEmpty() == true -> country
            else -> ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address_components != null) {
            parcel.writeInt(1)
            parcel.writeInt(address_components.size)
            for (address in address_components) {
                address.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        // There is no presence marker here: geometry and opening_hours are non-null, so the reader
        // calls their creators directly at these positions.
        geometry.writeToParcel(parcel, 0)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(name)
        opening_hours.writeToParcel(parcel, 0)

        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            for (photo in photos) {
                photo.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        parcel.writeString(place_id)
        parcel.writeString(scope)

        if (alt_ids != null) {
            parcel.writeInt(1)
            alt_ids.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        parcel.writeString(reference)
        // writeStringList handles null itself, so types needs no separate marker, and it pairs
        // with createStringArrayList on the read side.
        parcel.writeStringList(types)
        parcel.writeString(vicinity)
        parcel.writeString(website)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceResponse> = PlaceResponseCreator()
    }
}
