/*
 * Holds a suggestion's main and secondary text, each defaulting to an empty string, and writes
 * both to a Parcel as two strings.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

class StructuredFormatting(
    val main_text: String? = "",
    val secondary_text: String? = ""
) : Parcelable {
    class StructuredFormattingCreator : Parcelable.Creator<StructuredFormatting> {
        override fun createFromParcel(parcel: Parcel): StructuredFormatting {
            // The arguments are positional, so the first string read becomes main_text. A null
            // that was written stays null and does not take the default.
            return StructuredFormatting(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StructuredFormatting?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main_text)
        parcel.writeString(secondary_text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StructuredFormatting> = StructuredFormattingCreator()
    }
}
