/*
 * NotificationSetting holds nine nullable Boolean notification toggles and carries them through a
 * Parcel. Each toggle is written as a presence int, followed by a 0 or 1 value only when the
 * toggle is not null. This keeps null distinct from false across a round trip. The Parcel
 * constructor reads the same pairs in the same field order, so writer and reader must change
 * together.
 */
package sg.peltetia.string96.vo.feature.auth

import android.os.Parcel
import android.os.Parcelable

data class NotificationSetting (
        val likes: Boolean? = false,
        val processor: Boolean? = false,
        val comments: Boolean? = false,
        val new_followes: Boolean? = false,
        val contact_joins_string: Boolean? = false,
        val near_you: Boolean? = false,
        val app_update: Boolean? = false,
        val post_saves: Boolean? = false,
        val string : Boolean? = false

) : Parcelable {

    // each value is preceded by a presence flag; a zero flag means null
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ){}

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each null field takes one int and each set field takes two. For example, likes true,
     * processor null and comments false write 1,1 then 0 then 1,0. The order of these blocks must
     * match the constructor's argument order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (likes != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (likes) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (processor != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (processor) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (comments != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (comments) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (new_followes != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (new_followes) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (contact_joins_string != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contact_joins_string) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (near_you != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (near_you) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (app_update != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (app_update) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (post_saves != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (post_saves) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The string toggle is written last and so must be read last; reading stops here.
        if (string != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (string) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * CREATOR rebuilds instances by sending the Parcel to the secondary constructor, which reads
     * the flag-and-value pairs in order.
     */
    companion object CREATOR : Parcelable.Creator<NotificationSetting> {
        override fun createFromParcel(parcel: Parcel): NotificationSetting {
            return NotificationSetting(parcel)
        }

        /**
         * newArray returns an all-null array of the requested size for Parcelable array handling.
         */
        override fun newArray(size: Int): Array<NotificationSetting?> {
            return arrayOfNulls(size)
        }
    }
}
