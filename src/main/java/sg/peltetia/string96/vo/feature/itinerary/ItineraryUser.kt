/*
 * Holds one user's itinerary role flags, login counters and profile strings, and lets Android pass
 * them across a Parcel. writeToParcel writes every field in constructor order.
 * ItineraryUserCreator reads them back in that same order, so both sides must change together.
 * desc builds a display label from owner and following.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ItineraryUser(
    var badgeID: Int? = null,
    var created_at: String? = null,
    var editor: Boolean? = false,
    var following: Boolean? = false,
    var id: String? = null,
    var isLoginFirst: Boolean = false,
    var name: String? = null,
    var numberOfLogin: Int? = null,
    var owner: Boolean? = false,
    var profilePhoto: String? = null,
    var type: String? = null,
    var updated_at: String? = null,
    var username: String? = null
) : Parcelable {

    /**
     * owner true with following null matches no branch and yields an empty string; owner false or
     * null with following true yields "Following".
     */
    val desc: String
        get() = when {
            owner == true && following == true ->
                "Owner \u00b7 Following" // Owner · Following
            owner == true && following == false ->
                "Owner"
            following == true ->
                "Following"
            else ->
                ""
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag and then the value: badgeID 5 gives ints 1,
        // 5, while null gives a single 0.
        if (badgeID != null) {
            parcel.writeInt(1)
            parcel.writeInt(badgeID!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created_at)
        if (editor != null) {
            parcel.writeInt(1)
            // After the presence flag, a Boolean is stored as 1 or 0.
            parcel.writeInt(if (editor!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (following != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (following!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        // isLoginFirst cannot be null, so it takes a single int with no presence flag.
        parcel.writeInt(if (isLoginFirst) 1 else 0)
        parcel.writeString(name)
        if (numberOfLogin != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfLogin!!)
        } else {
            parcel.writeInt(0)
        }
        if (owner != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (owner!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(profilePhoto)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        parcel.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryUser> =
            ItineraryUserCreator()
    }

    class ItineraryUserCreator : Parcelable.Creator<ItineraryUser> {
        override fun createFromParcel(parcel: Parcel): ItineraryUser {
            // Kotlin evaluates arguments left to right, so each flag is read before its value, and
            // the value is read only when the flag is nonzero.
            return ItineraryUser(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItineraryUser?> {
            return arrayOfNulls(size)
        }

    }
}
