/*
 * Shows gallery images in a three-column grid and opens a preview when one is tapped. Images come
 * from a ShareDataViewModel scoped to the activity, so a non-empty list loaded earlier in the same
 * activity is reused instead of requested again. onCreate builds an empty adapter and starts
 * loading before any view exists. onViewCreated then attaches that adapter and observes
 * loadedImage, swapping in each non-empty list that arrives. Tapping an item navigates with the
 * chosen Image under the "ARGUMENT" key.
 */
package sg.peltetia.string.feature.coverImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import sg.peltetia.string.R
import sg.peltetia.string.adapter.share.SelectLibraryAdapter
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentSelectLibraryBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Image

class CoverSelectLibraryFragment : BaseFragment() {
    companion object {
        /**
         * One instance is held for the companion's lifetime and returned by getFragment, while
         * newInstance builds a fresh fragment on each call.
         */
        private val fragment = CoverSelectLibraryFragment()
        fun getFragment(): CoverSelectLibraryFragment {
            return fragment
        }

        fun newInstance() = CoverSelectLibraryFragment()
    }

    private lateinit var binding: FragmentSelectLibraryBinding
    private lateinit var viewModelData: ShareDataViewModel
    private var selectLibraryAdapter: SelectLibraryAdapter? = null
    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope lets this fragment share the loaded image list with other fragments
        // of the same activity and keep it across its own view recreation.
        viewModelData = ViewModelProviders.of(requireActivity()).get(ShareDataViewModel::class.java)
        loadThumbsFromGallery()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_library, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        response()
    }

    private fun init() {
        binding.tvContent.visibility = View.GONE
        binding.rcvSelectLibrary.clipToPadding = true
        binding.rcvSelectLibrary.setPadding(0, 0, 0, 0)
        binding.progressBar.setVisible()
        binding.rcvSelectLibrary.layoutManager = GridLayoutManager(context, 3)
        // The adapter already exists here because onCreate runs before onViewCreated; it holds an
        // empty list until the observer supplies images.
        binding.rcvSelectLibrary.adapter = selectLibraryAdapter

    }

    /**
     * Needs viewModelData set first, which is why onCreate calls it only after obtaining the
     * ViewModel.
     */
    private fun loadThumbsFromGallery() {
        // Request images only when nothing has been loaded yet or the loaded list is empty
        if (viewModelData.loadedImage.value == null ||
            (viewModelData.loadedImage.value as ArrayList<Image>?)?.size == 0
        ) {
            viewModelData.requestImage(requireContext())
        }
        selectLibraryAdapter = SelectLibraryAdapter(ArrayList(), { view, image ->
            onSelectedItemImage(view, image)
        })
    }

    private fun response() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; on
        // re-attach, LiveData delivers the current list at once, so a cached list fills the grid
        // without a new request.
        viewModelData.loadedImage.observe(viewLifecycleOwner, Observer<ArrayList<Image>> { listImage ->
            binding.progressBar.setGone()
            listImage?.let {
                // A null or empty emission only hides the progress bar and keeps whatever the
                // adapter already shows.
                if (it.size != 0) {
                    selectLibraryAdapter?.let {
                        selectLibraryAdapter?.list = listImage
                        selectLibraryAdapter?.notifyDataSetChanged()
                    }

                }
            }
        })

    }

    private fun onSelectedItemImage(itemView: View, image: Image?) {
        // The tapped image, which may be null, is passed unchanged under "ARGUMENT" to the cover
        // photo preview destination.
        findNavController().navigateSafe(
            R.id.fragment_preview_photo_cover,
            bundleOf("ARGUMENT" to image)
        )

    }
}
