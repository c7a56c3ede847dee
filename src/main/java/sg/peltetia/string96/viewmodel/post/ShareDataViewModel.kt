package sg.peltetia.string96.viewmodel.post

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import org.jetbrains.anko.doAsync
import sg.peltetia.string96.util.ImageFileFilter
import sg.peltetia.string96.vo.feature.Folder
import sg.peltetia.string96.vo.feature.Image

/**
 * Device images for the share screens: the folders holding images, the images of one folder, the
 * images picked so far and the last camera capture.
 */
class ShareDataViewModel : ViewModel() {
    val loadedFolder = MutableLiveData<List<Folder>>()
    val loadedImage = MutableLiveData<ArrayList<Image>>()
    val currentSelectedImage = MutableLiveData<ArrayList<Image>>()
    val captureImage = MutableLiveData<Image>()

    /**
     * Without a folder, posts the folders that hold images (newest image first); with a folder,
     * posts its images, newest first.
     */
    fun requestImage(context: Context, folder: File? = null) {
        val resolver = context.applicationContext.contentResolver
        doAsync {
            if (folder == null) {
                val folders = linkedMapOf<String, Folder>()
                resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media.DATA),
                    null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val parent = File(cursor.getString(0) ?: continue).parentFile ?: continue
                        if (!folders.containsKey(parent.path)) folders[parent.path] = Folder(parent)
                    }
                }
                loadedFolder.postValue(folders.values.toList())
            } else {
                val images = folder.listFiles(ImageFileFilter.createFilter())
                    ?.filter { !it.isDirectory }
                    ?.map { Image(it) }
                    ?.sortedByDescending { it.lastModified }
                    .orEmpty()
                loadedImage.postValue(ArrayList(images))
            }
        }
    }

    fun requestSelectedImage(images: ArrayList<Image>) {
        currentSelectedImage.value = images
    }

    fun requestCaptureImage(image: Image?) {
        captureImage.value = image
    }
}
