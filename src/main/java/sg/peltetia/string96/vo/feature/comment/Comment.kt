/*
 * A comment with its author and nested replies, parcelled by hand. writeToParcel and
 * createFromParcel must handle the same fields in the same order, and replies nest recursively.
 */
package sg.peltetia.string96.vo.feature.comment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.vo.feature.auth.User

data class Comment(
    @SerializedName("id")
    var commentId: Int = 0,
    @SerializedName("ipps_id")
    var ippID: String? = "",
    @SerializedName("comment")
    var description: String? = "",
    var user: User? = User(),
    var replyComment: List<Comment>? = listOf(),
    var created_at: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentId)
        parcel.writeString(ippID)
        parcel.writeString(description)
        // A 1 or 0 flag says whether User's fields follow. The read side must consume exactly what
        // User.writeToParcel writes.
        parcel.writeInt(if (user != null) 1 else 0)
        user?.writeToParcel(parcel, 0)
        // The local copy lets the nullable var smart-cast.
        val replyComment = replyComment
        if (replyComment != null) {
            parcel.writeInt(1)
            // For example, two replies write 1, 2 and then each reply's full fields. An empty list
            // writes 1, 0 and reads back as empty, not null.
            parcel.writeInt(replyComment.size)
            for (reply in replyComment) {
                reply.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Arguments are evaluated left to right, so the reads follow the write order. Replies
            // are rebuilt by calling this same method once per item.
            return Comment(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) List(parcel.readInt()) { createFromParcel(parcel) } else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
