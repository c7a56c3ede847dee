/*
 * Holds one interest category with its cover image and a 0/1 selection flag, which
 * handleSelectView toggles while showing or hiding two image views. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, with a presence int written before the
 * nullable photo and selection values.
 */
package sg.peltetia.string96.vo.feature.interest

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableInt
import sg.peltetia.string96.vo.feature.CoverImage

@Suppress("unused")
@SuppressLint("ParcelCreator")
data class InterestCategories (

    var id: Int=0,
    var photoID:Int=0,
    var title:String?="",
    var photo: CoverImage?= CoverImage(),
    var trash:String?="",
    var check_user_sellect: Int?=0,
    var created_at:String?="",
    var updated_at:String?=""
):Parcelable{

    /**
     * Not written to the parcel, so an instance rebuilt by CREATOR starts again at 4.
     */
    var viewAlpha = ObservableInt(4)

    fun handleSelectView(roundView : AppCompatImageView?, circleView : AppCompatImageView?)  {
        // Only 0 and 1 toggle; null or any other value leaves the flag and both views unchanged.
        // Example: 0 becomes 1 and both views turn visible.
        when (check_user_sellect) {
            0 -> {
                check_user_sellect = 1
                roundView?.visibility = View.VISIBLE
                circleView?.visibility = View.VISIBLE

            }
            1 -> {
                check_user_sellect = 0
                roundView?.visibility = View.INVISIBLE
                circleView?.visibility = View.INVISIBLE
            }
            else -> return
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(photoID)
        parcel.writeString(title)
        // Writes 1 followed by the image's own fields, or just 0, so the reader knows whether to
        // call CoverImage.createFromParcel.
        if (photo != null) {
            parcel.writeInt(1)
            photo?.writeToParcel(parcel, 0)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(trash)
        // Same flag scheme: 1 followed by the value, or 0 for null.
        if (check_user_sellect != null){
            parcel.writeInt(1)
            parcel.writeInt(check_user_sellect!!)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestCategories> {
        override fun createFromParcel(parcel: Parcel): InterestCategories {
            return InterestCategories(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()!=0) CoverImage.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InterestCategories?> {
            return arrayOfNulls(size)
        }
    }
}
