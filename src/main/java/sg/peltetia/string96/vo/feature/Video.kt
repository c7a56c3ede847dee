/*
 * Describes a video by url, thumbnail, duration and an optional Owner, and parcels them in that
 * fixed order. The owner is written as a presence flag followed by its own parcel data.
 */
package sg.peltetia.string96.vo.feature

import android.os.Parcel
import android.os.Parcelable

import sg.peltetia.string96.vo.feature.poi.Owner

data class Video(
    var url: String? = "",
    var thumbs: String? = "",
    var duration: String? = "",
    var owner: Owner? = Owner()
) : Parcelable {
    /**
     * A flag of 0 means no owner was written, so null is restored instead of the default Owner().
     * Any nonzero flag is followed by the Owner payload.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it != 0) Owner.CREATOR.createFromParcel(source) else null }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(thumbs)
        writeString(duration)
        // When owner is null only the 0 flag is written, which keeps the reader from looking for
        // Owner data.
        owner?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun createFromParcel(source: Parcel) = Video(source)
            override fun newArray(size: Int) = arrayOfNulls<Video?>(size)
        }
    }
}
