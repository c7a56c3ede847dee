package sg.peltetia.string96.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Image files for the photo screens: temporary files in the cache, bitmaps written as JPEG, and
 * Uris and paths of the picked images.
 */
class FileUtil {

    /**
     * Decodes the image at uri sampled down to at most MAX_SIZE on each side, turns it upright by
     * its EXIF orientation and writes it to a new cache file, whose Uri is returned. Null when the
     * image cannot be read.
     */
    fun handleSamplingAndRotationBitmap(context: Context, uri: Uri?): Uri? {
        if (uri == null || uri == Uri.EMPTY) return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth <= 0 || options.outHeight <= 0) return null

        var sampleSize = 1
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        val sampled = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, decodeOptions)
        } ?: return null

        val rotated = rotateImageIfRequired(context, sampled, uri)
        val file = createFile(context, "sampled", ".jpg") ?: return null
        if (!createImageToFile(rotated, file)) {
            file.delete()
            return null
        }
        return getUriFromFile(context, file)
    }

    private fun rotateImageIfRequired(context: Context, bitmap: Bitmap, uri: Uri): Bitmap {
        val exif = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
            } else {
                getPath(context, uri)?.let { ExifInterface(it) }
            }
        } catch (e: IOException) {
            null
        } ?: return bitmap
        val degrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }

    /**
     * A new empty file in the app's cache folder, named prefix + a unique part + suffix. Null when
     * it cannot be created.
     */
    fun createFile(context: Context, prefix: String, suffix: String): File? {
        return try {
            File.createTempFile(prefix, suffix, context.externalCacheDir ?: context.cacheDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes bitmap into file as a JPEG and tells whether it was written; nothing happens when
     * either is null.
     */
    fun createImageToFile(bitmap: Bitmap?, file: File?): Boolean {
        if (bitmap == null || file == null) return false
        return try {
            FileOutputStream(file).use {
                val written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it)
                it.flush()
                written
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * A file Uri of file, or Uri.EMPTY for null.
     */
    fun getUriFromFile(context: Context, file: File?): Uri {
        return if (file != null) Uri.fromFile(file) else Uri.EMPTY
    }

    /**
     * The file path of uri: the path itself for a file Uri, the MediaStore data column for a
     * content Uri, null when none is known.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0 && cursor.moveToFirst()) return cursor.getString(index)
            }
        }
        return null
    }

    companion object {
        private const val MAX_SIZE = 1024
        private const val QUALITY = 100
    }
}
