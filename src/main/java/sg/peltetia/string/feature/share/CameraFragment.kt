/*
 * Turns a camera shot into an Image for the share flow. After onViewCreated has found the camera,
 * shutter and preview views, a shutter tap asks CameraKitView for JPEG bytes and writes them to a
 * file from FileUtil. It then passes the resulting Image to showCapture, which swaps the camera
 * for the preview before posting it. Permission results are passed on to the camera view, and all
 * view references are dropped when the view is destroyed.
 */
package sg.peltetia.string.feature.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.camerakit.CameraKitView
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.util.FileUtil
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Image

/**
 * The Camera page of the create-post and cover-image screens: the shutter writes the picture to a
 * cache file, shows it in place of the camera and posts it as the capture of the activity-scoped
 * ShareDataViewModel. resetLayout brings the camera back.
 */
class CameraFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): CameraFragment = CameraFragment()
    }

    /**
     * Public so a host can reach the camera view; null before onViewCreated and after
     * onDestroyView, hence the safe calls throughout.
     */
    var cameraView: CameraKitView? = null
    private var ivCapture: AppCompatImageButton? = null
    private var ivPreview: AppCompatImageView? = null
    private lateinit var viewModelData: ShareDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity, so other fragments of the same activity see the capture posted
        // here.
        viewModelData = ViewModelProviders.of(requireActivity()).get(ShareDataViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraView = view.findViewById(R.id.camera)
        ivCapture = view.findViewById(R.id.ivCapture)
        ivPreview = view.findViewById(R.id.ivPreview)
        // Only the shutter gets this listener, so onClick handles just R.id.ivCapture.
        ivCapture?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The callback can arrive after the fragment has detached, so the picture is dropped
            // when there is no context or no file could be created.
            R.id.ivCapture -> cameraView?.captureImage { _, jpeg ->
                val context = context ?: return@captureImage
                val file = FileUtil().createFile(context, "capture", ".jpg") ?: return@captureImage
                file.writeBytes(jpeg)
                showCapture(Image(file))
            }
        }
    }

    private fun showCapture(image: Image) {
        // Glide is tied to this fragment's lifecycle and loads the saved file through its uri.
        ivPreview?.let { Glide.with(this).load(image.uri).into(it) }
        ivPreview?.setVisible()
        cameraView?.setGone()
        ivCapture?.setGone()
        // The view model hears of the capture only after the layout already shows it.
        viewModelData.requestCaptureImage(image)
    }

    /**
     * Drops the shown capture and shows the camera again; the capture kept in the view model is
     * left to the caller.
     */
    fun resetLayout() {
        // Clearing the drawable lets go of the shown picture; the file written on capture stays on
        // disk.
        ivPreview?.setImageDrawable(null)
        ivPreview?.setGone()
        cameraView?.setVisible()
        ivCapture?.setVisible()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result on so the camera view can act on the camera permission it depends on.
        cameraView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the destroyed views are not held while the fragment itself lives on, such as
        // in a back stack.
        cameraView = null
        ivCapture = null
        ivPreview = null
    }
}
