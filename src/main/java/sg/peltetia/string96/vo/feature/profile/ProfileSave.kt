/*
 * Carries a profile's id, optional cover images and optional video across a Parcel; writeToParcel
 * and createFromParcel must keep the same field order.
 */
package sg.peltetia.string96.vo.feature.profile

import android.os.Parcel
import android.os.Parcelable

import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.Video

data class ProfileSave(
    var id: String = "",
    var photos: List<CoverImage>? = emptyList(),
    var videos: Video? = Video()
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)

      // A 1 or 0 flag before each nullable field lets null survive the round trip; an empty list
      // writes 1 then 0.
      photos?.let {
        writeInt(1)
        writeInt(photos!!.size)
        photos!!.forEach { it.writeToParcel(this, 0) }
      } ?: writeInt(0)

      videos?.let {
        writeInt(1)
        videos!!.writeToParcel(this, 0)
      } ?: writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<ProfileSave> {
    override fun createFromParcel(parcel: Parcel): ProfileSave {
      return with(parcel) {
        // Reads back in write order: id, then flag and count with each image, then flag and video.
        ProfileSave(
                readString()!!,
                readInt().let { if (it != 0) readInt().let { size -> ArrayList<CoverImage>(size).apply { repeat(size) { add(CoverImage.CREATOR.createFromParcel(parcel)) } } } else null },
                readInt().let { if (it != 0) Video.CREATOR.createFromParcel(this) else null }
        )
      }
    }

    override fun newArray(size: Int): Array<ProfileSave?> {
      return arrayOfNulls(size)
    }
  }
}
