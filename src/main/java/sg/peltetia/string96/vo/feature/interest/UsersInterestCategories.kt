/*
 * Pairs a user id with a nullable category id for parcel transport; the category goes out as a
 * presence flag followed by the value, and CREATOR reads the same two- or three-int layout back.
 */
package sg.peltetia.string96.vo.feature.interest

import android.os.Parcel
import android.os.Parcelable

data class UsersInterestCategories (
    var userID: Int = 0,
    var catID: Int? = 0
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userID)
        // Example: catID 5 writes 1 then 5, while null writes just 0.
        if(catID != null){
            parcel.writeInt(1)
            catID?.let { parcel.writeInt(it) }
        }
        else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsersInterestCategories> {
        override fun createFromParcel(parcel: Parcel): UsersInterestCategories {
            return UsersInterestCategories(
                parcel.readInt(),
                if (parcel.readInt()!=0) parcel.readInt() else null
                )
        }

        override fun newArray(size: Int): Array<UsersInterestCategories?> {
            return arrayOfNulls(size)
        }
    }
}
