/*
 * Holds an itinerary that Gson builds from JSON, with the SerializedName annotations mapping the
 * JSON keys that differ from the property names, and that Android passes between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order through private Parcel extension
 * helpers. Each helper puts a 1/0 presence flag before a nullable object, list or Boolean. The
 * Parcel constructor reads back the same sequence, so the two must always change together. CREATOR
 * gives the framework access to that constructor.
 */
package sg.peltetia.string96.vo.feature.itinerary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.StrungFrom
import sg.peltetia.string96.vo.feature.auth.User

@Suppress("LocalVariableName", "PropertyName")
data class Itinerary(
    @SerializedName("id") var itinerariesId: String = "",
    var userID: String? = "",
    var title: String? = "",
    var description: String? = "",
    var coverImage: CoverImage? = CoverImage(),
    var commentCounter: String? = "",
    var strungCounter: String? = "",
    var likeCounter: String? = "",
    var isString: Boolean? = false,
    var isLiked: Boolean? = false,
    var editor: Boolean = false,
    var invited: Boolean = false,
    var itinerarySection: List<ItinerarySection>? = ArrayList(),
    var user: User? = User(),
    var strungFrom: StrungFrom? = StrungFrom(),
    var isPrivate: Boolean? = false,
    var created_at: String? = "",
    var updated_at: String? = "",
    var poiID: String? = "",
    var orderNo: String? = "",
    var photos: CoverImage? = CoverImage(),
    @SerializedName("CountItinerarySections") var countItinerarySections: String? = "",
    @SerializedName("CountItineraryPlaces") var countItineraryPlaces: String? = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A presence int of 0 gives
     * null, not the property's default value. itinerariesId uses !!, so a null string in the
     * parcel throws.
     */
    constructor(parcel: Parcel) : this(
            itinerariesId = parcel.readString()!!,
            userID = parcel.readString(),
            title = parcel.readString(),
            description = parcel.readString(),
            coverImage = if (parcel.readInt() != 0) CoverImage.CREATOR.createFromParcel(parcel) else null,
            commentCounter = parcel.readString(),
            strungCounter = parcel.readString(),
            likeCounter = parcel.readString(),
            isString = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            isLiked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            editor = parcel.readInt() != 0,
            invited = parcel.readInt() != 0,
            itinerarySection = if (parcel.readInt() != 0) mutableListOf<ItinerarySection>().apply {
                // The count comes from the itinerarySection helper. For example, flag 1 and count
                // 2 are followed by two section payloads.
                repeat(parcel.readInt()) {
                    add(ItinerarySection.CREATOR.createFromParcel(parcel))
                }
            } else null,
            user = if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
            strungFrom = if (parcel.readInt() != 0) StrungFrom.CREATOR.createFromParcel(parcel) else null,
            isPrivate = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            created_at = parcel.readString(),
            updated_at = parcel.readString(),
            poiID = parcel.readString(),
            orderNo = parcel.readString(),
            photos = if (parcel.readInt() != 0) CoverImage.CREATOR.createFromParcel(parcel) else null,
            countItinerarySections = parcel.readString(),
            countItineraryPlaces = parcel.readString()
    )


    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write must match the constructor's read order. Adding or moving a field on only one
     * side misaligns all later reads. The flags argument is not passed on, because the helpers
     * give 0 to nested writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itinerariesId)
        parcel.writeString(userID)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.coverImage(coverImage)
        parcel.writeString(commentCounter)
        parcel.writeString(strungCounter)
        parcel.writeString(likeCounter)
        parcel.bool(isString)
        parcel.bool(isLiked)
        // editor and invited are non-null, so they are written as a bare 1/0 with no presence
        // flag.
        parcel.writeInt(if (editor) 1 else 0)
        parcel.writeInt(if (invited) 1 else 0)
        parcel.itinerarySection(itinerarySection)
        parcel.user(user)
        parcel.strungFrom(strungFrom)
        parcel.bool(isPrivate)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(poiID)
        parcel.writeString(orderNo)
        parcel.coverImage(photos)
        parcel.writeString(countItinerarySections)
        parcel.writeString(countItineraryPlaces)
    }

    /**
     * Android uses this to rebuild instances. newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Itinerary>  {
        override fun createFromParcel(parcel: Parcel): Itinerary =
                Itinerary(parcel)

        override fun newArray(size: Int): Array<Itinerary?> =
                arrayOfNulls(size)
    }
}

/**
 * Writes 1 and then the nested object's own fields, or only 0 when it is null, to match the
 * constructor's readInt() != 0 check.
 */
private fun Parcel.strungFrom(strungFrom: StrungFrom?) {
    strungFrom?.let {
        writeInt(1)
        it.writeToParcel(this, 0)
    } ?: writeInt(0)
}

private fun Parcel.user(user: User?) {
    user?.let {
        writeInt(1)
        it.writeToParcel(this, 0)
    } ?: writeInt(0)
}
/**
 * Writes one of three encodings: null gives 0, true gives 1,1, and false gives 1,0. It is used for
 * isString, isLiked and isPrivate despite its parameter name.
 */
private fun Parcel.bool(isString: Boolean?) {
    let {
        if (isString != null) {
            writeInt(1)
            writeInt(if (isString) 1 else 0)
        } else {
            writeInt(0)
        }
    }
}

/**
 * Writes the flag, the size and then each section. An empty list writes 1,0 and reads back as an
 * empty list, which stays distinct from null.
 */
private fun Parcel.itinerarySection(itinerarySection: List<ItinerarySection>?) {
    itinerarySection?.let {
        writeInt(1)
        writeInt(it.size)
        it.forEach { itinerarySection ->
            itinerarySection.writeToParcel(this, 0)
        }
    } ?: writeInt(0)
}


/**
 * Shared by coverImage and photos, and both are read back with CoverImage.CREATOR.
 */
private fun Parcel.coverImage(coverImage: CoverImage?) {
    coverImage?.let {
        writeInt(1)
        it.writeToParcel(this, 0)
    } ?: writeInt(0)
}
