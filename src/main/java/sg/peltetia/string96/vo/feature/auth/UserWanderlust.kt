/*
 * UserWanderlust pairs a wanderlust flag with a Location and writes them to a Parcel one after the
 * other: the flag as 0 or 1, then the Location's own fields.
 */
package sg.peltetia.string96.vo.feature.auth

import android.os.Parcel
import android.os.Parcelable

data class UserWanderlust (
        val isWanderlust: Boolean = false,
        val location: Location = Location()

) : Parcelable {
        /**
         * location is non-null, so no presence int comes before it, unlike Location's working
         * hours.
         */
        constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        Location.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isWanderlust) 1 else 0)
                // The flags argument is passed on as 0 rather than the caller's flags.
                location.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<UserWanderlust> {
                override fun createFromParcel(parcel: Parcel): UserWanderlust {
                        return UserWanderlust(parcel)
                }

                override fun newArray(size: Int): Array<UserWanderlust?> {
                        return arrayOfNulls(size)
                }
        }
}
