// Part of the device's stand-in over Robolectric (stubs/host): see Host.
package stub.host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * Stand-in for the device's pictures and its media store: a few sample pictures are placed in the shared Pictures
 * folder, and MediaStore image queries are answered from the picture files found there, newest first.
 */
class DevicePictures : ContentProvider() {
    companion object {
        private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        fun install() {
            pictures.mkdirs()
            File("stubs/server/media").listFiles { f -> f.name.startsWith("post-") && f.name.endsWith(".jpg") }
                ?.sorted()?.take(4)?.forEach { it.copyTo(File(pictures, it.name), true) }
            Robolectric.setupContentProvider(DevicePictures::class.java, MediaStore.AUTHORITY)
        }
    }

    override fun onCreate() = true

    /**
     * Selection, args and sort are ignored, so every picture file comes back newest first, unlike
     * the real media store, which filters and orders by them.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val cursor = MatrixCursor(columns)
        val files = pictures.listFiles { f -> f.isFile && f.name.matches(Regex("(?i).*\\.(jpe?g|png|gif|webp)")) }.orEmpty()
        files.sortedByDescending { it.lastModified() }.forEachIndexed { i, f ->
            cursor.addRow(columns.map {
                when (it) {
                    MediaStore.Images.Media._ID -> i + 1
                    MediaStore.Images.Media.DATA -> f.absolutePath
                    MediaStore.Images.Media.DISPLAY_NAME -> f.name
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> f.parentFile?.name
                    MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATE_ADDED -> f.lastModified() / 1000
                    MediaStore.Images.Media.SIZE -> f.length()
                    else -> null
                }
            }.toTypedArray())
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Inserts store nothing and give null, unlike the real media store.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
