/*
 * Lists the images being posted, read from the activity-scoped ShareDataViewModel. onCreate builds
 * the local images list from the current selection, falls back to a single camera capture, and
 * merges in an edited image passed back as an argument. The adapter reads that same list. Removals
 * and merged edits are handed to requestSelectedImage, so the view model holds the current list.
 * The toolbar's Next button forwards the list to the post form.
 */
package sg.peltetia.string.feature.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentPreviewPhotoBinding
import sg.peltetia.string.databinding.ItemPhotoPreviewBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Image

/**
 * The post preview (nav_share, after Next): the picked photos, or the camera capture; each one can be
 * edited (EditPhotoFragment, which comes back with the edited Image under "SOURCE") or removed; Next hands
 * them on to the post form (CreatePostFragment).
 */
class PreviewPhotoFragment : BaseFragment() {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentPreviewPhotoBinding
    private lateinit var viewModelData: ShareDataViewModel
    private val images = arrayListOf<Image>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the selection is shared with the
        // other share screens.
        viewModelData = ViewModelProviders.of(requireActivity()).get(ShareDataViewModel::class.java)
        // A capture whose path is null or blank counts as no capture.
        val capture = viewModelData.captureImage.value?.takeIf { it.path?.isNotBlank() == true }
        // The selection wins when it has at least one image; otherwise the list holds the capture
        // alone, or stays empty.
        images.addAll(viewModelData.currentSelectedImage.value?.takeIf { it.isNotEmpty() } ?: listOfNotNull(capture))
        // An edited image replaces the entry with the same path and keeps its position, and the
        // updated list goes to requestSelectedImage; an edit whose path matches no entry changes
        // nothing.
        arguments?.getParcelable<Image>("SOURCE")?.let { edited ->
            images.replaceAll { if (it.path == edited.path) edited else it }
            viewModelData.requestSelectedImage(images)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_photo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setupToolbar(R.layout.toolbar_add_place, toolbarViewParentId, true, buildToolbars {
            func { _, toolbar ->
                toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.preview)
                toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener { findNavController().popBackStack() }
                toolbar?.findViewById<AppCompatButton>(R.id.btnNextGray)?.visibility = View.GONE
                toolbar?.findViewById<AppCompatButton>(R.id.btnNext)?.apply {
                    // Evaluated once when the toolbar is built; removing the last image pops the
                    // screen rather than disabling the button.
                    isEnabled = images.isNotEmpty()
                    setOnClickListener { findNavController().navigateSafe(R.id.action_fragment_preview_to_fragment_create_post, Bundle().apply { putParcelableArrayList("ARGUMENT", images) }) }
                }
            }
        }, 0f)
        binding.rvPhoto.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPhoto.adapter = PhotoAdapter()
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item: ItemPhotoPreviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_photo_preview, parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = DataBindingUtil.getBinding<ItemPhotoPreviewBinding>(holder.itemView) ?: return
            val image = images[position]
            // The edited copy is shown when editUri has a non-blank path; otherwise the original
            // uri is shown.
            Glide.with(holder.itemView).load(if (image.editUri?.path.isNullOrBlank()) image.uri else image.editUri).into(item.ivPreview)
            item.btnEdit.setOnClickListener {
                findNavController().navigateSafe(R.id.action_fragment_preview_to_fragment_edit, bundleOf("ARGUMENT" to image))
            }
            item.btnDelete.setOnClickListener {
                // Removes by equality on Image. The shorter list goes to the view model before the
                // rows are redrawn, and an empty list leaves the screen.
                images.remove(image)
                viewModelData.requestSelectedImage(images)
                if (images.isEmpty()) findNavController().popBackStack() else notifyDataSetChanged()
            }
        }
    }
}
