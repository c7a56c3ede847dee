/*
 * Carries an offset string and a value string across Android parcels; writeToParcel writes them in
 * that order and CREATOR reads them back in the same order.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

class Terms (

    val offset: String?,
    val value: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offset)
        parcel.writeString(value)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            // Reads must keep the write order: offset first, then value.
            return Terms(
    parcel.readString(),
    parcel.readString())
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
