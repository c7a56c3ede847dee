/*
 * Holds a post record built from JSON, where Gson maps the "id" key to postId, and turns it into
 * an Android Parcel and back. writeToParcel writes the fields in a fixed order, and
 * PostCreator.createFromParcel reads them back in that same order, so the two methods must always
 * change together. Each nullable nested object, list or Boolean is written after an int flag of 1
 * or 0, so a null value comes back as null. Nested CoverImage, Video, Poi, User and Tags values
 * write themselves and are read back through their own CREATOR objects.
 */
package sg.peltetia.string96.vo.feature.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.Tags
import sg.peltetia.string96.vo.feature.Video
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.poi.Poi

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for this class.
 */
data class Post(@SerializedName("id")
                var postId: String = "",
                var userID: String? = "",
                var description: String? = "",
                var photos: List<CoverImage>? = listOf(),
                var videos: Video? = Video(),
                var poiID: String? = "",
                var place: Poi? = Poi(),
                var saveCounter: String? = "",
                var likeCounter: String? = "",
                var commentCounter: String? = "",
                var isPrivate: Boolean? = false,
                var isFuture: Boolean? = false,
                var isSaved: Boolean? = false,
                var isLiked: Boolean? = false,
                var user: User? = User(),
                var tags: List<Tags>? = listOf(),
                var created_at: String? = "",
                var updated_at: String? = "") : Parcelable {

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        parcel.writeString(userID)
        parcel.writeString(description)
        // A list is written as a presence flag, then its size, then each element. Two photos write
        // 1, 2, photo0, photo1, while a null list writes only 0. An empty list writes 1, 0 and is
        // read back as empty, not null.
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            for (photo in photos!!) {
                photo.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (videos != null) {
            parcel.writeInt(1)
            videos!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(poiID)
        if (place != null) {
            parcel.writeInt(1)
            place!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(saveCounter)
        parcel.writeString(likeCounter)
        parcel.writeString(commentCounter)
        // A nullable Boolean takes two ints, a presence flag and then the value: true writes 1,1,
        // false writes 1,0 and null writes only 0.
        if (isPrivate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivate!!)1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isFuture != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFuture!!)1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isSaved != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSaved!!)1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isLiked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked!!)1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (user != null) {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            for (tag in tags!!) {
                tag.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The timestamps come last, so any new field has to be written and read at the same
        // position on both sides.
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    class PostCreator : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            // postId is non-null, so a null string read here becomes "".
            val postID = parcel.readString() ?: ""
            val userID = parcel.readString()
            val description = parcel.readString()
            var photos: MutableList<CoverImage>? = null
            // A zero flag means null was written and no size follows, so the list stays null.
            if (parcel.readInt() != 0) {
                photos = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    photos.add(CoverImage.CREATOR.createFromParcel(parcel))
                }
            }
            val videos = if (parcel.readInt() != 0) Video.CREATOR.createFromParcel(parcel) else null
            val poiID = parcel.readString()
            val place = if (parcel.readInt() != 0) Poi.CREATOR.createFromParcel(parcel) else null
            val saveCounter = parcel.readString()
            val likeCounter = parcel.readString()
            val commentCounter = parcel.readString()
            // The value int is read only when the flag is nonzero, which matches the write side
            // skipping it for null.
            val isPrivate = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val isFuture = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val isSaved = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val isLiked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val user = if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
            var tags: MutableList<Tags>? = null
            if (parcel.readInt() != 0) {
                tags = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    tags.add(Tags.CREATOR.createFromParcel(parcel))
                }
            }
            val createdAt: String? = parcel.readString()
            val updatedAt: String? = parcel.readString()

            // These arguments are positional, so they must follow the constructor's parameter
            // order. Here that order happens to match the parcel order.
            return Post(postID, userID, description, photos, videos, poiID, place, saveCounter,
                likeCounter, commentCounter, isPrivate, isFuture, isSaved, isLiked, user, tags, createdAt, updatedAt)
        }

        /**
         * Allocates an array of the requested size for typed array unmarshalling, with every entry
         * starting as null.
         */
        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Post> = PostCreator()
    }
}
