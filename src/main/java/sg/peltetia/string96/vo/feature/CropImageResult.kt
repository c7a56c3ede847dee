/*
 * Result of an image crop: a bitmap or the exception raised, both nullable, parcelled by
 * @Parcelize.
 */
package sg.peltetia.string96.vo.feature

import android.graphics.Bitmap
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CropImageResult(
        val bitmap: Bitmap?,
        val error: Exception?
) : Parcelable
