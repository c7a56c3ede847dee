/*
 * Holds a user's profile, account and counter data, with Gson filling the fields from JSON and
 * Android's Parcelable protocol carrying the object between components. The secondary constructor
 * reads the fields back in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a property means changing both in step. Nested objects and the photo list are
 * preceded by an int presence flag, and booleans travel as 0/1 ints. handleFollow changes
 * checkFollow in place and updates two buttons to match the new value.
 */
package sg.peltetia.string96.vo.feature.auth

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.feature.CoverImage

/**
 * Properties without an annotation use their own names as JSON keys, while metadata, checkFollow
 * and codeVerify are read from "_metadata", "checkfollow" and "code".
 */
data class User(
    var id: String = "",
    var userID: String = "",
    var email: String? = "",
    var username: String? = "",
    var facebookID: String? = "",
    var profilePhoto: String? = "",
    var gender: String? = "",
    var bio: String? = "",
    var website: String? = "",
    var type: String? = "",
    var notificationSettings: NotificationSetting? = null,
    @SerializedName("_metadata") var metadata: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
    var access_token: String? = "",
    var refresh_token: String? = "",
    var badgeID: String? = "",
    var currentLocation: String? = "",
    @SerializedName("checkfollow") var checkFollow: Boolean = false,
    var photos: List<CoverImage>? = emptyList(),
    var followingCounter: String? = "",
    var postsCounter: String? = "",
    var itineraryCounter: String? = "",
    var followerCounter: String? = "",
    var wanderlust_details: UserWanderlust? = null,
    var isActive: Boolean = false,
    @SerializedName("code") var codeVerify: String? = "",
    var isSuperUser: Boolean = false,
    var isNewUser: Boolean = false,
    var date_of_birth: String? = "",
    var name: String? = "",
    var  isBlocked: Boolean = false,
    var isLoginFirst: Boolean = false,
    var is_first_time: Boolean = false

) : Parcelable {

    /**
     * id and userID are asserted non-null with !! because writeToParcel always writes them from
     * non-null String properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            NotificationSetting.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The list is rebuilt from a count followed by that many items. For two photos the
            // parcel holds 1, 2, item, item, and a count of 0 yields an empty list rather than
            // null.
            val array = arrayListOf<CoverImage>()
            val size = parcel.readInt()
            var i = size
            while (i != 0) {
                val item = CoverImage.CREATOR.createFromParcel(parcel)
                array.add(item)
                i--
            }
            array
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            UserWanderlust.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
         parcel.readInt() != 0,
         parcel.readInt() != 0
    )

    /**
     * If checkFollow was true it becomes false, follow is shown and unFollow is hidden. If it was
     * false it becomes true and follow is hidden, while unFollow stays hidden for a super user and
     * is shown otherwise. A null button is skipped by the safe call.
     */
    fun handleFollow(follow: AppCompatButton?, unFollow: AppCompatButton?) {
        if (this.checkFollow == true) {
            this.checkFollow = false
            follow?.visibility = View.VISIBLE
            unFollow?.visibility = View.INVISIBLE
        } else if (this.checkFollow == false) {
            this.checkFollow = true
            follow?.visibility = View.INVISIBLE
            if (this.isSuperUser) unFollow?.visibility = View.INVISIBLE
            else unFollow?.visibility = View.VISIBLE
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userID)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(facebookID)
        parcel.writeString(profilePhoto)
        parcel.writeString(gender)
        parcel.writeString(bio)
        parcel.writeString(website)
        parcel.writeString(type)
        // A present object writes 1 followed by its own fields, and a missing one writes only 0,
        // which matches the readInt check in the constructor.
        if (notificationSettings != null) {
            parcel.writeInt(1)
            notificationSettings?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(metadata)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(access_token)
        parcel.writeString(refresh_token)
        parcel.writeString(badgeID)
        parcel.writeString(currentLocation)
        // Booleans are written as ints because the constructor decodes them with readInt() != 0.
        parcel.writeInt(if (checkFollow) 1 else 0)
        if (photos != null) {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            // map is used only to write each photo in list order, and its result is discarded.
            photos!!.map {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(followingCounter)
        parcel.writeString(postsCounter)
        parcel.writeString(itineraryCounter)
        parcel.writeString(followerCounter)
        if (wanderlust_details != null) {
            parcel.writeInt(1)
            wanderlust_details?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The trailing flags and strings must keep this sequence, since the constructor reads them
        // positionally.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(codeVerify)
        parcel.writeInt(if (isSuperUser) 1 else 0)
        parcel.writeInt(if (isNewUser) 1 else 0)
        parcel.writeString(date_of_birth)
        parcel.writeString(name)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (isLoginFirst) 1 else 0)
        parcel.writeInt(if (is_first_time) 1 else 0)
    }


    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static CREATOR name, and newArray returns an array
     * whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
