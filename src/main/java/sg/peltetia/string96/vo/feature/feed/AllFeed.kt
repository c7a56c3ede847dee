/*
 * Carries one feed entry, parsed by Gson from JSON keys and moved between Android components as a
 * Parcelable. The secondary constructor rebuilds an instance by reading a Parcel in exactly the
 * order writeToParcel wrote it, and CREATOR is the entry point the framework calls to do so.
 * Nullable nested objects, Booleans and lists each get a leading int flag, 1 for present and 0 for
 * null, so the reader knows whether more data follows. Adding, removing or reordering a field
 * means changing both methods in step, or every later read takes bytes meant for another field.
 */
package sg.peltetia.string96.vo.feature.feed

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.StrungFrom
import sg.peltetia.string96.vo.feature.Tags
import sg.peltetia.string96.vo.feature.Video
import sg.peltetia.string96.vo.feature.WorkingHour
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.poi.Poi

data class AllFeed(

        @SerializedName("id")
        var feedId: Int = 0,
        @SerializedName("type")
        var typeFeed: String? = "",
        var title: String? = "",
        var description: String? = "",
        var coverImage: CoverImage? = CoverImage(),
        var commentCounter: String? = "",
        var strungCounter: String? = "",
        var likeCounter: String? = "",
        var isString: Boolean? = false,
        var isLiked: Boolean? = false,
        var user: User? = User(),
        var strungFrom: StrungFrom? = StrungFrom(),
        var isPrivate: Boolean? = false,
        var co_edit: Boolean? = false,
        var itineraries: List<Itinerary>? = listOf(),
        @SerializedName("created_at")
        var createdAt: String? = "",
        @SerializedName("updated_at")
        var updatedAt: String? = "",
        var lat: String? = "",
        var long: String? = "",
        var placeID: String? = "",
        var workingHours: WorkingHour? = WorkingHour(),
        var websiteUrl: String? = "",
        var photos: List<CoverImage>? = listOf(),
        var address: String? = "",
        var tags: List<Tags>? = listOf(),
        var videos: Video? = Video(),
        var isSaved: Boolean? = false,
        var userID: String? = "",
        var poiID: String? = "",
        var place: Poi? = Poi(),
        var saveCounter: String? = "",
        var isFuture: Boolean? = false,
        var invited: Boolean? = true,
        var listVideos: List<Video>? = listOf(),
        val observableIsSaved: ObservableBoolean =  ObservableBoolean(false),
        val observableSaveCounter: ObservableField<String> = ObservableField("0"),
        val observableLikeCounter: ObservableField<String> = ObservableField("0"),
        val observableCommentCounter: ObservableField<String> = ObservableField("0"),
        val observableStringCounter: ObservableField<String> = ObservableField("0")


) : Parcelable {

    // Reads fields in the same sequence writeToParcel writes them; Kotlin evaluates the arguments
    // left to right, so argument position is also read position in the parcel.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A nonzero flag means a CoverImage body follows; zero means the field was null
                // and nothing else was written for it, so the next read belongs to commentCounter.
                if (it != 0) {
                    CoverImage.CREATOR.createFromParcel(parcel)
                } else null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // Booleans take two ints: the presence flag, then the value. For example false is
                // stored as 1, 0 and read back as false, while null is stored as a lone 0 and read
                // back as null.
                if (it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readInt().let {
                if (it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readInt().let {
                if (it != 0) User.CREATOR.createFromParcel(parcel)
                else null
            },
            parcel.readInt().let {
                if (it != 0) StrungFrom.CREATOR.createFromParcel(parcel)
                else null
            },
            parcel.readInt().let {
                if(it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readInt().let {
                if(it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readInt().let {
                // Lists arrive as flag, size, then that many element bodies; here the ArrayList is
                // pre-sized to the count. A written empty list gives 1, 0 and comes back as an
                // empty list rather than null.
                if(it != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Itinerary>(size)
                    var count = size
                    while (count != 0) {
                        list.add(Itinerary.CREATOR.createFromParcel(parcel))
                        count--
                    }
                    list

                } else null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if(it != 0) WorkingHour.CREATOR.createFromParcel(parcel)
                else null
            },
            parcel.readString(),
            parcel.readInt().let {
                // Same list layout as itineraries, with the count decremented as each CoverImage
                // is read; for two photos the parcel holds 1, 2, then two bodies.
                if(it != 0) {
                    val list = arrayListOf<CoverImage>()
                    var size = parcel.readInt()
                    while (size != 0) {
                        list.add(CoverImage.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    list
                } else null
            },
            parcel.readString(),
            parcel.readInt().let {
                if(it != 0) {
                    val list = arrayListOf<Tags>()
                    var size = parcel.readInt()
                    while (size != 0) {
                        list.add(Tags.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    list
                } else null
            },
            parcel.readInt().let {
                if(it != 0) Video.CREATOR.createFromParcel(parcel)
                else null
            },
            parcel.readInt().let {
                if(it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if(it != 0) Poi.CREATOR.createFromParcel(parcel)
                else null
            },
            parcel.readString(),
            parcel.readInt().let {
                if(it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readInt().let {
                if(it != 0) parcel.readInt() != 0
                else null
            },
            parcel.readInt().let {
                // Last flagged field; the observable properties that follow are read with no
                // presence flag, since writeToParcel writes them unconditionally.
                if(it != 0) {
                    val list = arrayListOf<Video>()
                    var size = parcel.readInt()
                    while (size != 0) {
                        list.add(Video.CREATOR.createFromParcel(parcel))
                        size--
                    }
                    list
                } else null
            },
            parcel.readParcelable(AllFeed::class.java.classLoader),
        parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>,
            parcel.readSerializable() as ObservableField<String>
    )

    // Writes the layout the Parcel constructor reads: plain ints and strings directly, everything
    // nullable behind a 1 or 0 flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feedId)
        parcel.writeString(typeFeed)
        parcel.writeString(title)
        parcel.writeString(description)
        // Nested objects are written with flags 0 rather than the incoming flags, and their bodies
        // sit inline right after the flag.
        if (coverImage != null) {
            parcel.writeInt(1)
            coverImage?.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(commentCounter)
        parcel.writeString(strungCounter)
        parcel.writeString(likeCounter)
        // The !! only runs after the null check; the value int is 1 for true, 0 for false.
        if (isString != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isString!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isLiked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (user != null) {
            parcel.writeInt(1)
            user?.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        if (strungFrom != null) {
            parcel.writeInt(1)
            strungFrom?.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        if (isPrivate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isPrivate!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (co_edit != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(co_edit!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Size is written before the elements so the reader knows how many bodies to consume.
        if (itineraries != null) {
            parcel.writeInt(1)
            parcel.writeInt(itineraries!!.size)
            for (itinerary in itineraries!!)
                itinerary.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null itself, so plain String fields need no presence flag.
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(placeID)
        if (workingHours != null) {
            parcel.writeInt(1)
            workingHours?.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(websiteUrl)
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            for (photo in photos!!)
                photo.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(address)
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            for (tag in tags!!)
                tag.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        if (videos != null) {
            parcel.writeInt(1)
            videos?.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        if (isSaved != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSaved!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userID)
        parcel.writeString(poiID)
        if (place != null) {
            parcel.writeInt(1)
            place?.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(saveCounter)
        if (isFuture != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFuture!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // invited defaults to true, so an instance built without it writes 1, 1 here.
        if (invited != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (invited!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (listVideos != null) {
            parcel.writeInt(1)
            parcel.writeInt(listVideos!!.size)
            for (listVideo in listVideos!!)
                listVideo.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        // The saved flag goes through its Parcelable form while the four counters use Java
        // serialization; the constructor reads them back with readParcelable and readSerializable
        // in this same order.
        parcel.writeParcelable(observableIsSaved, flags)
        parcel.writeSerializable(observableSaveCounter)
        parcel.writeSerializable(observableLikeCounter)
        parcel.writeSerializable(observableCommentCounter)
        parcel.writeSerializable(observableStringCounter)
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
    // AllFeed from a parcel; createFromParcel just delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<AllFeed> {
        override fun createFromParcel(parcel: Parcel): AllFeed {
            return AllFeed(parcel)
        }

        /**
         * Returns a nulled array of the given length for the framework to fill.
         */
        override fun newArray(size: Int): Array<AllFeed?> {
            return arrayOfNulls(size)
        }
    }


}
