/*
 * Image file helpers. compressImage downsamples a photo from disk and re-encodes it as JPEG into a
 * cache subfolder, which deleteFolderImage later empties. The other functions write raw bytes to
 * the public Pictures directory, delete files, scale bitmaps, turn bitmaps into JPEG bytes and
 * insert a bitmap into MediaStore. resizeBitmap and convertBitmapToByteArray recycle the bitmap
 * they are given, so callers must not reuse it afterwards.
 */
package sg.peltetia.string96.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import io.fabric.sdk.android.Fabric
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtil {
    private const val MAX_WIDTH = 1024
    private const val MAX_HEIGHT = 1024
    private const val QUALITY = 100
    /**
     * This threshold in bytes (5,120,000) is compared against the decoded bitmap's byteCount, not
     * against the file size.
     */
    private const val MAX_IMAGE_SIZE = 5000 * 1024
    private const val FOLDER_NAME = "/ImageCompressor"

    /**
     * Names are millisecond timestamps, so successive outputs stay distinct unless two are made
     * within the same millisecond.
     */
    private fun generateImageName(): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        return sdf.format(Date()) + ".jpg"
    }

    /**
     * Returns the saved absolute path, or an empty string after logging when the write fails; the
     * stream is closed either way.
     */
    fun writeImageToDisk(image: ByteArray): String {
        val pathFile = File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES, System.currentTimeMillis().toString() + ".jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(pathFile)
            fos.write(image)
            return pathFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            val path = pathFile.absolutePath ?: ""
            Fabric.getLogger().e("writeImageToDisk", path, e)
            return ""
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }

        }
    }


    @Throws(IOException::class)
    fun compressImage(context: Context, imagePath: String?): String? {
        if (imagePath == null) return null

        // Prefers the external cache and falls back to the internal one; deleteFolderImage
        // resolves the folder the same way.
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val folder = File(cacheDir?.absolutePath + FOLDER_NAME)

        if (!folder.exists()) folder.mkdirs()

        val bmp = decodeImageFromFiles(imagePath, MAX_WIDTH, MAX_HEIGHT)
        // If decoding fails, bmp is null and nothing is compressed, but an empty file is still
        // written and its path returned.
        val bmpSize = bmp?.byteCount ?: 1
        val pathImage = File(folder, generateImageName())
        val buffer = ByteArrayOutputStream()

        // For example, a 4000x3000 photo decodes at scale 2 to 2000x1500; at 4 bytes per pixel
        // that is 12,000,000 bytes, above the threshold, so quality drops to 70.
        val quality = if (bmpSize >= MAX_IMAGE_SIZE) 70 else QUALITY
        bmp?.compress(Bitmap.CompressFormat.JPEG, quality, buffer)

        val output = FileOutputStream(pathImage)
        try {
            output.write(buffer.toByteArray())
            output.flush()
        } finally {
            output.close()
        }

        return pathImage.absolutePath
    }

    /**
     * The first pass reads only the dimensions; the second decodes with a power-of-two sample
     * size.
     */
    private fun decodeImageFromFiles(path: String?, width: Int, height: Int): Bitmap? {
        val scaleOptions = BitmapFactory.Options()
        scaleOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, scaleOptions)
        var scale = 1
        // Doubles the scale while halving again would keep both sides at or above the limit;
        // 4000x3000 stops at 2 because 3000/2/2 = 750 is below 1024.
        while (scaleOptions.outWidth / scale / 2 >= width && scaleOptions.outHeight / scale / 2 >= height) {
            scale *= 2
        }

        val outOptions = BitmapFactory.Options()
        outOptions.inSampleSize = scale
        return BitmapFactory.decodeFile(path, outOptions)
    }

    fun deleteFolderImage(context: Context) {
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val folder = File(cacheDir?.absolutePath + FOLDER_NAME)
        // Only direct entries are deleted; the folder itself stays.
        if (folder.exists() && !folder.list().isNullOrEmpty()) {
            val filesInFolder = folder.list()
            for (file in filesInFolder) {
                val deleteFile = File(folder, file)
                deleteFile.delete()
            }
        }
    }

    fun deleteImageFromDisk(uri: String) {
        try {
            val file = File(uri)
            // Any exception is swallowed, so a failed delete is silent.
            file.delete()
        } catch (e: Exception) {
        }
    }

    /**
     * On success the input is recycled unless createScaledBitmap handed back the same instance; on
     * any exception the unscaled input is returned.
     */
    fun resizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        try {
            val bitmapResize = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false)
            if (bitmapResize != null) {
                if (bitmapResize != bitmap) {
                    bitmap.recycle()
                }

                return bitmapResize
            }
        } catch (e: Exception) {
            Log.e("ImageUtil", "Failed to resize cropped image, return bitmap before resize", e)
        }

        return bitmap
    }

    /**
     * The input is always recycled, and an already recycled bitmap yields an empty array.
     */
    fun convertBitmapToByteArray(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        if (!bm.isRecycled) {
            bm.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos)
        }
        val byteArray = baos.toByteArray()
        bm.recycle()
        return byteArray

    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, QUALITY, bytes)
        // Every inserted image is titled "Title", and the returned content URI string is parsed
        // into a Uri.
        val path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null)
        return Uri.parse(path)
    }
}
