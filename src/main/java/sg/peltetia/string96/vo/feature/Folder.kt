/*
 * Folder described by name, Uri and path; the File constructor fills all three from one File,
 * using Uri.fromFile.
 */
package sg.peltetia.string96.vo.feature

import android.net.Uri
import android.os.Parcelable

import java.io.File

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Folder(
        val folderName: String?,
        val uri: Uri?,
        val path: String? = ""
) : Parcelable {
        constructor(file: File) : this(file.name, Uri.fromFile(file), file.path)
}
