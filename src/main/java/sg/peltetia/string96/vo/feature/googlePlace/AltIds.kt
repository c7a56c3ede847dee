/*
 * Two nullable strings, place_id and scope, parcelled by hand through a nested creator.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

data class AltIds(
    val place_id: String?,
    val scope: String?
) : Parcelable {
    class AltIdsCreator : Parcelable.Creator<AltIds> {
        override fun createFromParcel(parcel: Parcel): AltIds {
            return AltIds(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AltIds?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the two reads in createFromParcel: place_id first, then scope.
        parcel.writeString(place_id)
        parcel.writeString(scope)
    }

    companion object {
        /**
         * Exposed as a static field so Android finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AltIds> = AltIdsCreator()
    }
}
