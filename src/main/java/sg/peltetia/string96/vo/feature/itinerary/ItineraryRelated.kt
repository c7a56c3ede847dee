/*
 * Holds an itinerary's id, title, description, cover image and owning user, and lets it travel in
 * an Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order, so the two must always change together. The cover image and user are written
 * by their own writeToParcel and rebuilt by their own CREATOR.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.os.Parcel
import android.os.Parcelable
import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.auth.User

data class ItineraryRelated(var id: String = "",
                            var title: String? = "",
                            var description: String? = "",
                            var coverImage: CoverImage? = CoverImage(),
                            var user: User? = User()) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable members are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(description)
        val cover = this@ItineraryRelated.coverImage
        if (cover != null) {
            writeInt(1)
            cover.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        val owner = this@ItineraryRelated.user
        if (owner != null) {
            writeInt(1)
            owner.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryRelated> = object : Parcelable.Creator<ItineraryRelated> {
            // The arguments are evaluated left to right, matching the write order. Each nested
            // object's flag is read before its body. The id is read with a non-null assertion, so
            // a parcel holding a null string there throws.
            override fun createFromParcel(source: Parcel): ItineraryRelated = ItineraryRelated(source.readString()!!,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) CoverImage.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) User.CREATOR.createFromParcel(source) else null)

            override fun newArray(size: Int): Array<ItineraryRelated?> = arrayOfNulls(size)
        }
    }
}
