/*
 * Loads the image Uri from the arguments into a crop view and lets the user crop it with the
 * toolbar Apply button. The cropped bitmap is saved as an oval JPEG in a new file, and that file's
 * path is returned to the calling activity. Control runs from init, which loads the image and
 * registers this fragment as the crop listener, to onClick, which shows loading and starts an
 * async crop. It ends in onCropImageComplete, which writes the file off the main thread and then
 * sets the result and finishes the activity on the UI thread. The dark status bar set in
 * onViewCreated is cleared again in onStop.
 */
package sg.peltetia.string.feature.profile.editAvatar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.android.synthetic.main.fragment_profile_edit_photo.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.widget.cropper.BitmapUtils
import sg.peltetia.string.widget.cropper.CropImageView
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.clearStatusBarColor
import sg.peltetia.string96.ext.setDarkStatusBar
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.util.FileUtil

class ProfileEditPhotoFragment : BaseFragment(), View.OnClickListener,
    CropImageView.OnCropImageCompleteListener {
    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_edit_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setDarkStatusBar()
        init()
        setupToolbar()
    }

    /**
     * The "ARGUMENT" Uri is required. A missing Uri throws here; a null result from sampling
     * loads nothing.
     */
    private fun init() {
        // The listener must be registered before a crop is requested, because onCropImageComplete
        // is how the crop result comes back.
        cropImageView?.setOnEditImageCompleteListener(this)
        cropImageView?.let {
            it.setImageUriAsync(
                FileUtil().handleSamplingAndRotationBitmap(
                    requireContext(),
                    arguments?.getParcelable<Uri>("ARGUMENT") as Uri
                ) ?: return@let
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnToolBar -> {
                showLoading()
                // The result arrives later in onCropImageComplete, which ends the loading state by
                // calling hidePopUp.
                cropImageView?.getCroppedImageAsync()
            }
        }
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_main_black, toolbarViewParentId , true, buildToolbars {
            // The host activity is cast to BaseActivity, so a host of any other type throws
            // ClassCastException.
            func { _, toolBar ->
                toolBar?.let {
                    it.findViewById<AppCompatButton>(R.id.btnToolBar)?.let { btnApply ->
                        btnApply.text = getString(R.string.apply)
                        // Apply is enabled at once and sends its clicks to this fragment's
                        // onClick.
                        btnApply.isEnabled = true
                        btnApply.setOnClickListener(this@ProfileEditPhotoFragment)
                    }
                }

                toolBar?.let {
                    it.findViewById<AppCompatTextView>(R.id.tvTitle)?.let { tvTitle ->
                        tvTitle.text = getString(R.string.edit_photo)
                    }
                }

                toolBar?.let {
                    it.findViewById<AppCompatImageButton>(R.id.ivBack)?.let { ibBack ->
                        ibBack.setOnClickListener(
                            { _ ->
                                activity?.onBackPressed()
                            })
                    }
                }
            }
        })
    }

    override fun onCropImageComplete(bitmap: Bitmap?) {
        // The application context is taken on the main thread, because requireContext throws if
        // the fragment detaches before the background block runs.
        val appContext = requireContext().applicationContext
        doAsync {
            // createFile's result is used as nullable; if it is null, the path extra sent back is
            // null too.
            val tempPhoto = FileUtil().createFile(appContext, "photo", ".jpg")
            FileUtil().createImageToFile(
                BitmapUtils.toOvalBitmap(bitmap),
                tempPhoto
            )
            // Activity calls must happen on the main thread, so they wait until the file has been
            // written.
            uiThread {
                hidePopUp()
                activity?.let {
                    // The caller receives the saved file's absolute path under "ARGUMENT".
                    it.setResult(Activity.RESULT_OK, Intent().putExtra("ARGUMENT", tempPhoto?.absolutePath))
                }
                activity?.finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the setDarkStatusBar applied in onViewCreated.
        activity?.clearStatusBarColor()
    }
}
