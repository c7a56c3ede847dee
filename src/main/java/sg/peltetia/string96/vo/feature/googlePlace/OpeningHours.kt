/*
 * Carries a place's open-now flag and its weekday text lines, and moves them through an Android
 * Parcel. Each nullable field is written behind an int marker (1 for present, 0 for null). The
 * creator reads those markers back in the same order, so writeToParcel and createFromParcel must
 * change together.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

data class OpeningHours(
    val open_now: Boolean?,
    val weekday_text: ArrayList<String>?
) : Parcelable {
    class OpeningHoursCreator : Parcelable.Creator<OpeningHours> {
        override fun createFromParcel(parcel: Parcel): OpeningHours {
            return OpeningHours(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) ArrayList<String>().apply {
                    // The count written before the strings decides how many readString calls
                    // follow: marker 1, count 2 and then two strings rebuild a two-item list.
                    val length = parcel.readInt()
                    for (i in 0 until length) this.add(parcel.readString()!!)
                } else null
            )
        }

        override fun newArray(size: Int): Array<OpeningHours?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (open_now != null) {
            parcel.writeInt(1)
            if (open_now) parcel.writeInt(1) else parcel.writeInt(0)
        } else parcel.writeInt(0)
        if (weekday_text != null) {
            parcel.writeInt(1)
            parcel.writeInt(weekday_text.size)
            for (t in weekday_text) {
                parcel.writeString(t)
            }
        } else parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = OpeningHoursCreator()
    }
}
