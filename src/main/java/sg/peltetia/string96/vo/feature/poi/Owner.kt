/*
 * Carries a user's identity, contact and role details, which Gson fills from JSON and which pass
 * between Android components as a Parcel. writeToParcel and OwnerCreator.createFromParcel must
 * handle the eight values in identical order, because the parcel stores them by position only.
 */
package sg.peltetia.string96.vo.feature.poi

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only id names its JSON key explicitly, and the other properties are matched by their own names.
 */
data class Owner(@SerializedName("id") val id: String? = null,
                 val facebookID: String? = null,
                 val type: String? = null,
                 val isSuperUser: Boolean = false,
                 val username: String? = null,
                 val profilePhoto: String? = null,
                 val email: String? = null,
                 val isLoginFirst: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(facebookID)
        parcel.writeString(type)
        // Booleans are written as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isSuperUser) 1 else 0)
        parcel.writeString(username)
        parcel.writeString(profilePhoto)
        parcel.writeString(email)
        parcel.writeInt(if (isLoginFirst) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class OwnerCreator : Parcelable.Creator<Owner?> {
        override fun createFromParcel(parcel: Parcel): Owner? {
            return Owner(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = OwnerCreator()
    }

}
