/*
 * A FileFilter that accepts every directory and any file whose absolute path ends in one of the
 * listed image extensions; createFilter just returns a new instance.
 */
package sg.peltetia.string96.util

import java.io.File
import java.io.FileFilter

class ImageFileFilter : FileFilter {

    companion object {

        fun createFilter(): FileFilter {
            return ImageFileFilter()
        }
    }

    override fun accept(file: File): Boolean {
        if (file.isDirectory) {
            return true
        } else {
            val absolutePath = file.absolutePath
            if (isImageFile(absolutePath)) {
                return true
            }
        }
        return false
    }

    /**
     * Matching is case-sensitive, so variants such as ".Jpg" or ".JPEG" are rejected.
     */
    private fun isImageFile(filePath: String): Boolean {
        return filePath.endsWith(".jpg")
                || filePath.endsWith(".jpeg")
                || filePath.endsWith(".png")
                || filePath.endsWith(".JPG")
                || filePath.endsWith(".PNG")
    }

}
