/*
 * Three nullable strings, empty by default, parcelled by Parcelize-generated code.
 */
package sg.peltetia.string96.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Avatar(
    var thumb: String? = "",
    var medium: String? = "",
    var original: String? = ""
) : Parcelable
