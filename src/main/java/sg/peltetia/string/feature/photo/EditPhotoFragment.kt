/*
 * Lets the user rotate and crop an Image passed in under "ARGUMENT", then saves the result as a
 * JPEG and navigates back to preview with it under "SOURCE". The crop button first reveals the
 * crop overlay, and a second tap requests an asynchronous crop. That crop's bitmap reaches
 * onCropImageComplete and only replaces the displayed image. The toolbar's apply button sets
 * isApplied before requesting the same crop, so the callback instead hands the bitmap to
 * setResult, which saves it off the main thread. The isRotate and isApplied flags decide which of
 * these paths runs.
 */
package sg.peltetia.string.feature.photo

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.widget.cropper.CropImageView
import sg.peltetia.string.widget.cropper.CropImageView.OnCropImageCompleteListener
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.clearStatusBarColor
import sg.peltetia.string96.ext.setDarkStatusBar
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.util.FileUtil
import sg.peltetia.string96.vo.feature.Image

class EditPhotoFragment : BaseFragment(), OnCropImageCompleteListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var image: Image
    /**
     * This is set only by the apply button, and it switches onCropImageComplete from previewing
     * the crop to saving it.
     */
    private var isApplied: Boolean = false
    /**
     * Any rotate tap sets this, even four taps that bring the image back to 0 degrees. It lets
     * apply go ahead when the crop overlay is hidden.
     */
    private var isRotate = false

    init {
        // Arguments are normally attached after construction, so this usually takes the default;
        // onViewCreated reads the id again.
        toolbarViewParentId = arguments?.getInt("toolbarParentId") ?: R.id.clMainContainer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The getInt default covers a missing key, and the elvis covers absent arguments. This has
        // to run before setupToolBar, which places the toolbar in this container.
        toolbarViewParentId =
            arguments?.getInt("toolbarParentId", R.id.clMainContainer) ?: R.id.clMainContainer
        setupToolBar()
        init()
    }

    private fun init() {
        // If there is no Parcelable, a default-constructed Image is used.
        image = arguments?.getParcelable<Image>("ARGUMENT") ?: Image()
        requireView().findViewById<CropImageView>(R.id.cropImageView)
            ?.setOnEditImageCompleteListener(this)
        // A blank edited path falls back to the original image
        requireView().findViewById<CropImageView>(R.id.cropImageView)
            ?.setImageUri(
                if (image.editUri?.path.isNullOrBlank()) {
                    image.uri ?: Uri.EMPTY
                } else {
                    image.editUri ?: Uri.EMPTY
                }
            )
        // The overlay starts hidden, so the first crop tap only shows it.
        requireView().findViewById<CropImageView>(R.id.cropImageView)
            ?.isShowCropOverlay = false

        requireView().findViewById<AppCompatImageButton>(R.id.btnCrop).setOnClickListener {
            if (requireView().findViewById<CropImageView>(R.id.cropImageView)
                    ?.isShowCropOverlay == true
            ) {
                // This tap comes when the overlay is already shown. The result arrives in
                // onCropImageComplete, which replaces the displayed image because apply has not
                // been pressed.
                requireView().findViewById<CropImageView>(R.id.cropImageView)
                    ?.getCroppedImageAsync()

            } else {
                requireView().findViewById<CropImageView>(R.id.cropImageView)
                    ?.isShowCropOverlay = true
            }

        }

        requireView().findViewById<AppCompatImageButton>(R.id.btnRotate).setOnClickListener {
            requireView().findViewById<CropImageView>(R.id.cropImageView)
                ?.let { it.rotatedDegrees = (it.rotatedDegrees + 90) % 360 }
            isRotate = true
        }
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.setupToolbar(
            layoutId = R.layout.toolbar_photo,
            containerId = toolbarViewParentId,
            isShowBack = true,
            listener = buildToolbars {
                func { activity, toolbar ->
                    val tvTitle = toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)
                    tvTitle?.text = getString(R.string.edit_photo)

                    val btnNext = toolbar?.findViewById<AppCompatButton>(R.id.btnNext)
                    btnNext?.text = getString(R.string.apply)
                    btnNext?.setOnClickListener {
                        // Nothing to apply without a rotation or an open crop overlay
                        if (isRotate || requireView().findViewById<CropImageView>(R.id.cropImageView)
                                .isShowCropOverlay
                        ) {
                            // This must be set before the crop request so that the callback takes
                            // the save path.
                            isApplied = true
                            showLoading()
                            requireView().findViewById<CropImageView>(R.id.cropImageView)
                                ?.getCroppedImageAsync()
                        } else {
                            // This leaves without saving anything.
                            activity?.onBackPressed()
                        }

                    }

                    val btnBack = toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)
                    btnBack?.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }
            }
        )
    }

    override fun onCropImageComplete(result: Bitmap) {
        if (isApplied) {
            setResult(result)
        } else {
            requireView().findViewById<CropImageView>(R.id.cropImageView)
                ?.setImageBitmap(result)
        }
    }

    private fun setResult(bitmap: Bitmap) {
        // The application context is taken on the main thread, so the background block never calls
        // requireContext.
        val context = requireContext().applicationContext
        doAsync {
            // File creation and bitmap writing happen on the background thread.
            val file = FileUtil().createFile(context, "string_img", ".jpg")
            FileUtil().createImageToFile(bitmap, file)
            val uri = FileUtil().getUriFromFile(context, file)
            // Back on the main thread, this hides the loading shown by apply, stores the saved
            // file's uri on image and returns to preview.
            uiThread {
                hidePopUp()
                image.editUri = uri
                findNavController().navigateSafe(
                    R.id.action_back_preview,
                    bundleOf("SOURCE" to image)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dark status bar lasts only while the fragment is started.
        activity?.setDarkStatusBar()
    }

    override fun onStop() {
        super.onStop()
        // Undoes the dark status bar set in onStart.
        activity?.clearStatusBarColor()
    }
}
