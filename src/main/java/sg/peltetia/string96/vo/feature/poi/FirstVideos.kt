/*
 * Holds a video's URL, thumbnail and optional duration and flattens them into an Android Parcel,
 * while the nested creator rebuilds an instance by reading the same fields back in the same order.
 */
package sg.peltetia.string96.vo.feature.poi

import android.os.Parcel
import android.os.Parcelable

data class FirstVideos (
        val url : String? = null,
        val thumbs : String? = null,
        val duration : Int? = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(thumbs)
        // A nullable Int has no parcel form of its own, so a 1 or 0 marker comes first: a duration
        // of 90 is written as 1 then 90, and null is written as just 0.
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class VideoCreator : Parcelable.Creator<FirstVideos> {
        override fun createFromParcel(parcel: Parcel): FirstVideos {
            // duration is preceded by a flag telling whether it is present
            return FirstVideos(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<FirstVideos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = VideoCreator()
    }

}
