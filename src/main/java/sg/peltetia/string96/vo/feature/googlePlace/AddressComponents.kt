/*
 * An address part (long name, short name and type strings) parcelled by hand through a nested
 * creator class.
 */
package sg.peltetia.string96.vo.feature.googlePlace

import android.os.Parcel
import android.os.Parcelable

data class AddressComponents(
    val long_name: String?,
    val short_name: String?,
    val types: List<String>?
) : Parcelable {
    class AddressComponentsCreator : Parcelable.Creator<AddressComponents> {
        override fun createFromParcel(parcel: Parcel): AddressComponents {
            return AddressComponents(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AddressComponents?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(long_name)
        parcel.writeString(short_name)
        // A null list is written as -1, and createStringArrayList reads it back as null.
        parcel.writeStringList(types)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressComponents> = AddressComponentsCreator()
    }
}
