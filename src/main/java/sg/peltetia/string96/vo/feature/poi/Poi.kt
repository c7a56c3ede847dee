/*
 * Poi is a mutable record for one point of interest: location, opening hours, media, counters,
 * related content and a selection flag. It can be passed between Android components through a
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in exactly that order, so the two must always be edited together. The selection state
 * lives in two places, the isCheck property and the viewAlpha observable. selectedView and
 * unSelectedView keep them in step.
 */
package sg.peltetia.string96.vo.feature.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.Tags
import sg.peltetia.string96.vo.feature.Video
import sg.peltetia.string96.vo.feature.WorkingHour
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.comment.Comment
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated

/**
 * As a data class, equals, hashCode, toString and copy cover only these constructor properties, so
 * viewAlpha is ignored by equality. A copy builds a fresh viewAlpha from the copied isCheck.
 */
data class Poi(
    var id: Int = 0,
    var strungCounter: String? = "",
    var userID: String? = "",
    var lat: String? = "",
    var long: String? = "",
    var placeID: String? = "",
    var title: String? = "",
    var workingHours: WorkingHour? = WorkingHour(),
    var websiteUrl: String? = "",
    var photos: CoverImage? = CoverImage(),
    var list_videos: List<Video> = listOf(),
    var list_photos: List<CoverImage> = listOf(),
    var photo: CoverImage? = CoverImage(),
    var address: String? = "",
    var likeCounter: String? = "",
    var commentCounter: String? = "",
    var user: User? = User(),
    var tags: List<Tags>? = listOf(),
    var topComments: List<Comment>? = listOf(),
    var relatedItineraries: List<ItineraryRelated>? = listOf(),
    var relatedPost: List<AllFeed>? = listOf(),
    var created_at: String? = "",
    var updated_at: String? = "",
    var isHeart: Boolean? = false,
    var heartNum: Int? = 0,
    var saveNum: Int? = 0,
    var isChecked: Boolean? = false,
    var content: String? = "",
    var isLiked: Boolean? = false,
    var description: String? = "",
    var isCheck: Boolean? = false,
    var first_videos: Video? = null,
    val observableLikeCounter: ObservableField<String> = ObservableField("0"),
    val observableCommentCounter: ObservableField<String> = ObservableField("0")
) : Parcelable {

    /**
     * viewAlpha is set only once, when the object is built, from isCheck (null counts as false).
     * Assigning isCheck directly later does not update it, so selection changes should go through
     * selectedView or unSelectedView.
     */
    val viewAlpha = ObservableBoolean(isCheck ?: false)

    /**
     * Sets both the stored flag and the bindable flag, so a parceled copy and any bound view agree
     * that this item is selected.
     */
    fun selectedView(){
        isCheck = true
        viewAlpha.set(true)
    }

    /**
     * The mirror of selectedView: it clears both flags together, keeping the parceled state and
     * the bound view consistent.
     */
    fun unSelectedView(){
        isCheck = false
        viewAlpha.set(false)
    }

    /**
     * Reads values in the same order writeToParcel writes them. A nullable Boolean reads a flag
     * first: flag 1 then 0 yields false, while flag 0 yields null without reading a second int.
     * list_videos and list_photos are not nullable, so their size is read directly with no flag.
     * The two counters come back through readSerializable and are cast unchecked to
     * ObservableField<String>.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) WorkingHour.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) CoverImage.CREATOR.createFromParcel(parcel) else null,
        List(parcel.readInt()) { Video.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CoverImage.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) CoverImage.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { Tags.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { Comment.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { ItineraryRelated.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { AllFeed.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) Video.CREATOR.createFromParcel(parcel) else null,
        parcel.readSerializable() as ObservableField<String>,
        parcel.readSerializable() as ObservableField<String>
    ) {
    }

    // Each nullable value is preceded by a presence flag (1 or 0).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(strungCounter)
        parcel.writeString(userID)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(placeID)
        parcel.writeString(title)
        // The property is copied into a local val so the null check can smart-cast it; a mutable
        // var property cannot be smart-cast. The same pattern repeats for every nullable field
        // below.
        val workingHours = workingHours
        if (workingHours != null) {
            parcel.writeInt(1)
            workingHours.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(websiteUrl)
        val photos = photos
        if (photos != null) {
            parcel.writeInt(1)
            photos.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Non-nullable lists are written as a size followed by the elements, with no presence
        // flag. An empty list writes just 0.
        val list_videos = list_videos
        parcel.writeInt(list_videos.size)
        for (video in list_videos) {
            video.writeToParcel(parcel, 0)
        }
        val list_photos = list_photos
        parcel.writeInt(list_photos.size)
        for (image in list_photos) {
            image.writeToParcel(parcel, 0)
        }
        val photo = photo
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(address)
        parcel.writeString(likeCounter)
        parcel.writeString(commentCounter)
        val user = user
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A nullable list writes flag, size, then elements. For example, two tags produce 1, 2 and
        // then two tag records. A null list writes only 0, and the reader then skips reading any
        // size.
        val tags = tags
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val topComments = topComments
        if (topComments != null) {
            parcel.writeInt(1)
            parcel.writeInt(topComments.size)
            for (comment in topComments) {
                comment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val relatedItineraries = relatedItineraries
        if (relatedItineraries != null) {
            parcel.writeInt(1)
            parcel.writeInt(relatedItineraries.size)
            for (related in relatedItineraries) {
                related.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val relatedPost = relatedPost
        if (relatedPost != null) {
            parcel.writeInt(1)
            parcel.writeInt(relatedPost.size)
            for (feed in relatedPost) {
                feed.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        // A nullable Boolean takes one or two ints: true becomes 1,1; false becomes 1,0; null
        // becomes a single 0.
        val isHeart = isHeart
        if (isHeart != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isHeart) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Nullable Ints follow the same scheme. For example, heartNum 5 is written as 1,5, and
        // null is written as 0.
        val heartNum = heartNum
        if (heartNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(heartNum)
        } else {
            parcel.writeInt(0)
        }
        val saveNum = saveNum
        if (saveNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(saveNum)
        } else {
            parcel.writeInt(0)
        }
        val isChecked = isChecked
        if (isChecked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        val isLiked = isLiked
        if (isLiked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        val isCheck = isCheck
        if (isCheck != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCheck) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val first_videos = first_videos
        if (first_videos != null) {
            parcel.writeInt(1)
            first_videos.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The observable counters go through Java serialization rather than as plain strings. This
        // is why the constructor must read them with readSerializable and cast the result back.
        parcel.writeSerializable(observableLikeCounter)
        parcel.writeSerializable(observableCommentCounter)
    }

    /**
     * Returns 0, declaring that the parceled data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poi> = object : Parcelable.Creator<Poi> {
            // Delegates to the Parcel constructor, so the read order defined there is the only
            // decoding path.
            override fun createFromParcel(parcel: Parcel): Poi {
                return Poi(parcel)
            }

            // Supplies an array of the requested size filled with nulls, for the framework to
            // populate when unparceling arrays of Poi.
            override fun newArray(size: Int): Array<Poi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
