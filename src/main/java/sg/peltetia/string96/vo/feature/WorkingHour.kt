/*
 * Stores one opening-hours string per weekday, parcels them from MON to SUN, and turns them into
 * two parallel text columns of labels and values.
 */
package sg.peltetia.string96.vo.feature

import android.os.Parcel
import android.os.Parcelable

class WorkingHour(
    var MON: String? = null,
    var TUE: String? = null,
    var WD: String? = null,
    var THU: String? = null,
    var FRI: String? = null,
    var SAT: String? = null,
    var SUN: String? = null
) : Parcelable {
    /**
     * Reads seven strings in exactly the order writeToParcel writes them, MON through SUN.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Builds two newline-joined strings with seven lines each, so line n of the key lines up with
     * line n of the value. A null day shows as the text "null": MON="9-5" with the rest null gives
     * "9-5\nnull\nnull…".
     */
    fun formatToString(): Pair<String, String> {
        val key = "MON,\nTUE,\nWD,\nTHU,\nFRI,\nSAT,\nSUN,"
        val value = "$MON\n$TUE\n$WD\n$THU\n$FRI\n$SAT\n$SUN"
        return Pair(key, value)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(MON)
        writeString(TUE)
        writeString(WD)
        writeString(THU)
        writeString(FRI)
        writeString(SAT)
        writeString(SUN)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkingHour> = object : Parcelable.Creator<WorkingHour> {
            override fun createFromParcel(source: Parcel) = WorkingHour(source)
            override fun newArray(size: Int) = arrayOfNulls<WorkingHour?>(size)
        }
    }
}
