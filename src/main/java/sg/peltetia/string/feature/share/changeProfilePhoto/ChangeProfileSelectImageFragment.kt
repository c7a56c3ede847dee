/*
 * Lets the user browse gallery images folder by folder and pick one to open in the photo edit
 * screen. The fragment-scoped ShareDataViewModel supplies folder and image lists through live
 * data. onCreate asks for images and builds both adapters before any view exists; onViewCreated
 * then wires the toolbar, the three-column grid and the folder spinner, and observes the live
 * data. Choosing a folder stores its index, sets the title and requests that folder's images,
 * which refill the grid through the image observer.
 */
package sg.peltetia.string.feature.share.changeProfilePhoto

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import sg.peltetia.string.R
import sg.peltetia.string.adapter.share.FolderSpinnerAdapter
import sg.peltetia.string.adapter.share.SelectLibraryAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentSelectLibraryBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Folder
import sg.peltetia.string96.vo.feature.Image

class ChangeProfileSelectImageFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentSelectLibraryBinding
    private lateinit var viewModelData: ShareDataViewModel
    /**
     * Built in loadThumbsFromGallery during onCreate, so it already exists when initAdapter
     * attaches it to the grid.
     */
    private var selectLibraryAdapter: SelectLibraryAdapter? = null
    private var spinnerAdapter: FolderSpinnerAdapter? = null
    /**
     * These views come from the toolbar layout and are only found in setupToolBar, so they stay
     * null until that runs.
     */
    private var spnPhotos: Spinner? = null
    private var ivArrow: ImageView? = null
    private var tvTitle: AppCompatTextView? = null
    /**
     * Starts at 0, so the first folder list to arrive selects and loads the first folder.
     */
    private var positionFolder: Int = 0
    /**
     * Backing list given to the spinner adapter, which clears and refills it whenever a folder
     * list arrives.
     */
    private val folderLoad = arrayListOf<Folder>()
    /**
     * Kept so onDestroyView can remove the same listener instance that initAdapter added.
     */
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelData = ViewModelProviders.of(this).get(ShareDataViewModel::class.java)
        spinnerAdapter =
                FolderSpinnerAdapter(requireContext(), R.layout.item_spinner_library, folderLoad)
        // Called in onCreate so the first image request starts before the layout is inflated.
        loadThumbsFromGallery()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_select_library, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initAdapter, which sets the adapter and listeners on the spinner that
        // this call finds.
        setupToolBar()
        init()
        initAdapter()
        response()
    }

    override fun onDestroyView() {
        // Removes the focus listener from the view tree, since the listener reads fragment state
        // that is torn down with the view.
        windowFocusListener?.let { binding.root.viewTreeObserver.removeOnWindowFocusChangeListener(it) }
        windowFocusListener = null
        super.onDestroyView()
    }

    private fun init() {
        binding.tvContent.visibility = View.GONE
        binding.rcvSelectLibrary.clipToPadding = true
        binding.rcvSelectLibrary.setPadding(0, 0, 0, 0)
        viewModelData.loadedFolder.observe(viewLifecycleOwner, Observer { it ->
            spinnerAdapter?.clear()
            spinnerAdapter?.addAll(it)
            spinnerAdapter?.notifyDataSetChanged()
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAdapter() {
        // Stays visible until the image observer in response hides it.
        binding.progressBar.setVisible()
        binding.rcvSelectLibrary.layoutManager = GridLayoutManager(context, 3)
        binding.rcvSelectLibrary.adapter = selectLibraryAdapter
        spnPhotos?.adapter = spinnerAdapter
        spnPhotos?.onItemSelectedListener = this
        spnPhotos?.setOnTouchListener { _, _ ->
            ivArrow?.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(), (R.drawable.arrow_down_to_up)
                    )
            )
            // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
            // after the arrow changes.
            false
        }
        // When the window gets focus back, for example after the dropdown popup closes, the arrow
        // is switched back.
        val focusListener = ViewTreeObserver.OnWindowFocusChangeListener {
            if (it) {
                ivArrow?.setImageDrawable(
                        ContextCompat.getDrawable(
                                requireContext(), (R.drawable.arrow_up_to_down)
                        )
                )
            }
        }
        windowFocusListener = focusListener
        binding.root.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)

    }

    private fun loadThumbsFromGallery() {
        val images = viewModelData.loadedImage.value
        // Asks for images only when the view model has none yet, so an existing list is reused.
        if (images == null || images.size == 0) {
            viewModelData.requestImage(requireContext())
        }
        // Starts empty; the loadedImage observer fills it later.
        selectLibraryAdapter = SelectLibraryAdapter(arrayListOf(), this::onSelectedItemImage)
    }

    private fun onSelectedItemImage(itemView: View, image: Image?) {
        // Passes the image URI under the "ARGUMENT" key, or null if no image was given.
        findNavController().navigateSafe(R.id.action_edit_photo, bundleOf("ARGUMENT" to image?.uri))
    }

    private fun response() {
        viewModelData.loadedFolder.observe(viewLifecycleOwner, Observer { it ->
            spinnerAdapter?.clear()
            spinnerAdapter?.addAll(it)
            spinnerAdapter?.notifyDataSetChanged()
            // After each refill the stored folder is selected again. For example, with
            // positionFolder 2 the third folder's name becomes the title and its images are
            // requested.
            handleFolder(positionFolder)
        })
        viewModelData.loadedImage.observe(viewLifecycleOwner, Observer {
            binding.progressBar.setGone()
            // A null or empty result hides the progress bar but leaves the grid as it was.
            if (it == null || it.size == 0) return@Observer
            selectLibraryAdapter?.list = it
            this.selectLibraryAdapter?.notifyDataSetChanged()
        })
    }

    fun setupToolBar() {
        // The host activity must be a BaseActivity, or this cast throws.
        val mainActivity = activity as BaseActivity

        val toolbar = buildToolbars({
            // Runs on the inflated toolbar root, so the title, spinner and arrow fields are taken
            // from it here.
            func { context, rootView ->
                tvTitle = rootView?.findViewById(R.id.tvTitle)
                tvTitle?.text = getString(R.string.library)
                (rootView?.findViewById(R.id.btnNext) as AppCompatButton?)?.visibility =
                        View.GONE
                val imvBack = rootView?.findViewById(R.id.ivRemove) as AppCompatImageButton?
                imvBack?.setOnClickListener {
                    // Finishes the whole activity instead of going back one screen.
                    activity?.finish()
                }
                spnPhotos = rootView?.findViewById(R.id.spnPhotos)
                ivArrow = rootView?.findViewById(R.id.ivArrow)
            }
        }
        )

        mainActivity.setupToolbar(
                R.layout.toolbar_share,
                toolbarViewParentId,
                true,
                toolbar,
                0f
        )
    }

    /**
     * With nothing selected, only the arrow is reset.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        ivArrow?.setImageDrawable(
                ContextCompat.getDrawable(
                        requireContext(), (R.drawable.arrow_up_to_down)
                )
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ivArrow?.setImageDrawable(
                ContextCompat.getDrawable(
                        requireContext(), (R.drawable.arrow_up_to_down)
                )
        )
        // Stored so that later folder list updates can select this folder again.
        positionFolder = position
        handleFolder(positionFolder)
    }

    private fun handleFolder(position: Int) {
        spnPhotos?.setSelection(positionFolder)
        // With no folders loaded the size is 0, so the title and images stay unchanged. With three
        // folders and position 1, the title becomes the second folder's name and images are
        // requested from that folder's path.
        val size = spinnerAdapter?.arrayData?.size ?: 0
        if (size > 0) {
            tvTitle?.text = spinnerAdapter?.arrayData?.get(position)?.folderName
            val item = (spnPhotos?.adapter as FolderSpinnerAdapter).arrayData[position]
            viewModelData.requestImage(
                    requireContext(),
                    File(item.path)
            )
        }
    }
}
