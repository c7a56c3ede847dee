package sg.peltetia.string96.vo.feature

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import sg.peltetia.string96.vo.Avatar
import sg.peltetia.string96.vo.feature.poi.Owner

@Parcelize
data class CoverImage(
    @SerializedName("id")
    var coverImageId: String? = "",
    var url: Avatar? = Avatar(),
    var file_content_type: String? = "",
    var owner: Owner? = Owner()
) : Parcelable
