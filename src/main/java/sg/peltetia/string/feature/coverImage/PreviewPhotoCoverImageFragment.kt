/*
 * Shows a chosen cover photo in a scaled preview and lets the user delete it, send it to an edit
 * screen or confirm it. The image is read from the "ARGUMENT" argument in onCreate and replaced by
 * "SOURCE" when that is present, before any view exists. onViewCreated wires the two buttons,
 * loads the bitmap with Glide and then configures the host activity's toolbar. The toolbar's next
 * button samples, rotates and compresses the image, returns it to the activity with RESULT_OK and
 * finishes the activity.
 */
package sg.peltetia.string.feature.coverImage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentPreviewPhotoCoverImageBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.FunctionBuilder
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.util.FileUtil
import sg.peltetia.string96.util.ImageUtil
import sg.peltetia.string96.vo.feature.Image

class PreviewPhotoCoverImageFragment : BaseFragment(), View.OnClickListener {

    /**
     * Only used to overwrite selectedImage when a "SOURCE" argument was passed.
     */
    private var editImage: Image? = null
    private var selectedImage: Image? = null
    private lateinit var binding: FragmentPreviewPhotoCoverImageBinding

    /**
     * Read again from the arguments in onCreate, once they are attached, and otherwise falls
     * back to clMainContainer.
     */
    override var toolbarViewParentId: Int =
        arguments?.getInt("toolbarParentId") ?: R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        // The two-argument getInt supplies clMainContainer when the key is missing, whereas the
        // initializer's one-argument getInt would give 0 in that case.
        toolbarViewParentId =
            arguments?.getInt("toolbarParentId", R.id.clMainContainer) ?: R.id.clMainContainer
        super.onCreate(savedInstanceState)
        // May be null; init then binds an empty Image instead.
        selectedImage = arguments?.getParcelable("ARGUMENT")
        // Runs after "ARGUMENT" is read, so a "SOURCE" image takes precedence.
        onEditImageCallBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_preview_photo_cover_image,
                container,
                false,
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolBar()
    }


    private fun init() {
        binding.btnDelete.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        // Relies on selectedImage having been set in onCreate, which runs before this.
        bind(selectedImage ?: Image())
    }

    private fun bind(image: Image) {
        // The target is 80% of the screen width wide and one screen width tall, so a 1080 px wide
        // screen gives 864 by 1080, and fitCenter scales the bitmap to fit inside that box.
        binding.root.context.let { context ->
            Glide.with(context).asBitmap()
                .load(
                    // Original uri is used when the edited uri has a blank path
                    if (image.editUri?.path?.isBlank() == true) image.uri else image.editUri
                )
                .apply(RequestOptions().error(R.drawable.image_authentication).fitCenter())
                .into(object :
                    SimpleTarget<Bitmap>((DisplayUtil.getScreenWidth(context) * 0.8).toInt(), DisplayUtil.getScreenWidth(context)) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Only a successfully decoded bitmap is placed in ivPreview.
                        binding.ivPreview.setImageBitmap(resource)
                    }
                })
        }
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    private fun setupToolBar() {
        (activity as? BaseActivity)?.setupToolbar(
            R.layout.toolbar_add_place,
            toolbarViewParentId,
            true,
            buildToolbars(ToolbarConfigurator()),
            0f,
        )
    }

    private inner class ToolbarConfigurator : Function1<FunctionBuilder.ToolbarBuilder, Unit> {
        override fun invoke(builder: FunctionBuilder.ToolbarBuilder) {
            // Hands the callback to the builder, which calls it with the activity and its toolbar.
            builder.func(ToolbarCallback())
        }

        private inner class ToolbarCallback : Function2<AppCompatActivity, Toolbar?, Unit> {
            override fun invoke(activity: AppCompatActivity, toolbar: Toolbar?) {
                // Each lookup is null-safe, so a toolbar without one of these views just skips
                // that step.
                toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)
                    ?.setText(getString(R.string.preview))
                toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)
                    ?.setOnClickListener { findNavController().popBackStack() }
                // The gray next button is hidden and the active one is enabled.
                toolbar?.findViewById<AppCompatButton>(R.id.btnNextGray)?.visibility = View.GONE
                toolbar?.findViewById<AppCompatButton>(R.id.btnNext)?.let { btnNext ->
                    btnNext.isEnabled = true
                    btnNext.setOnClickListener {
                        val fileUtil = FileUtil()
                        // Uses the same uri choice as bind; if sampling and rotation yield no uri,
                        // Uri.EMPTY is passed on and the resolved path is used as text.
                        val pathFile = fileUtil.getPath(
                            requireContext(),
                            FileUtil().handleSamplingAndRotationBitmap(
                                requireContext(),
                                if (selectedImage?.editUri?.path?.isBlank() == true) selectedImage?.uri else selectedImage?.editUri,
                            ) ?: Uri.EMPTY,
                        ).toString()

                        val compressedImage =
                            ImageUtil.compressImage(requireContext(), pathFile)

                        // The result goes back to the hosting activity under "ARGUMENT" rather
                        // than through navigation.
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("ARGUMENT", compressedImage),
                        )
                        // Closes the whole activity, not only this fragment.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * selectedImage is left unchanged when no "SOURCE" image was passed.
     */
    private fun onEditImageCallBack() {
        editImage = arguments?.getParcelable("SOURCE")
        editImage?.let {
            selectedImage = editImage
        }
    }

    /**
     * A null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDelete -> {
                findNavController().popBackStack()
            }
            R.id.btnEdit -> {
                // Passes the current image under "ARGUMENT", the same key this fragment reads in
                // onCreate.
                findNavController().navigateSafe(
                    R.id.action_fragment_preview_to_fragment_edit,
                    bundleOf("ARGUMENT" to selectedImage),
                )
            }
        }
    }
}
