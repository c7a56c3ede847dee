/*
 * Represents one place suggestion: its text, its ids, the matched terms, its formatting and an
 * optional location, all written to a Parcel. writeToParcel writes three strings first. It then
 * writes each nested object behind a 1/0 presence int and leaves the nested bytes to the Terms,
 * StructuredFormatting and Location parcel code. The creator reads in exactly that order.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable
import sg.peltetia.string96.vo.feature.auth.Location

class PlaceAutoCompleteResponse(
    val description: String?,
    val id: String?,
    val place_id: String?,
    val terms: List<Terms>?,
    val structured_formatting: StructuredFormatting?,
    var location: Location?
) : Parcelable {
    class PlaceAutoCompleteResponseCreator : Parcelable.Creator<PlaceAutoCompleteResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceAutoCompleteResponse {
            return PlaceAutoCompleteResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList<Terms>().apply {
                    // After a nonzero marker, the next int is the term count, and each Terms entry
                    // then reads its own fields in turn.
                    val length = parcel.readInt()
                    for (i in 0 until length) this.add(Terms.CREATOR.createFromParcel(parcel))
                } else null,
                if (parcel.readInt() != 0) StructuredFormatting.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PlaceAutoCompleteResponse?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(place_id)
        if (terms != null) {
            parcel.writeInt(1)
            parcel.writeInt(terms.size)
            for (term in terms) {
                term.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        if (structured_formatting != null) {
            parcel.writeInt(1)
            structured_formatting.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        // location is a var, so it is copied to a local before the null check to let Kotlin
        // smart-cast it; the vals above can be checked directly.
        val location = this.location
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceAutoCompleteResponse> = PlaceAutoCompleteResponseCreator()
    }
}
