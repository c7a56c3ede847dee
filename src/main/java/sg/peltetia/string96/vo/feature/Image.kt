/*
 * Parcelable image entry with a Uri and path that also tracks its selection state and count
 * number. handleSelectImage flips isSelected and shows or hides the given overlay and count views
 * to match.
 */
package sg.peltetia.string96.vo.feature

import android.net.Uri
import android.os.Parcelable

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import java.io.File

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

import sg.peltetia.string96.ext.setInvisible
import sg.peltetia.string96.ext.setVisible

@Parcelize
data class Image(
    val uri: Uri? = Uri.EMPTY,
    val path: String? = "",
    var editUri: Uri? = Uri.EMPTY,
    var isSelected: Boolean = false,
    var countNumber: Int = 0
) : Parcelable {
    constructor(file: File) : this(Uri.fromFile(file), file.path) {
        this.lastModified = file.lastModified()
    }

    /**
     * Declared in the body, so it is not parcelled and not used by equals, hashCode or copy; only
     * the File constructor sets it, otherwise it stays 0.
     */
    @IgnoredOnParcel
    var lastModified: Long = 0

    /**
     * Selecting with countNumber 3 shows both views and sets the text to "3"; deselecting hides
     * them but keeps the stored countNumber.
     */
    fun handleSelectImage(ivAlpha: AppCompatImageView, tvCount: AppCompatTextView, countNumber: Int = 0) {
        if (isSelected) {
            this.isSelected = false
            ivAlpha.setInvisible()
            tvCount.setInvisible()
        } else if (!isSelected) {
            this.isSelected = true
            this.countNumber = countNumber
            ivAlpha.setVisible()
            tvCount.setVisible()
            tvCount.text = countNumber.toString()
        }
    }
}
