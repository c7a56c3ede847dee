/*
 * Hosts the cover-image picker as a two-tab pager (library and camera) under a toolbar that holds
 * a folder spinner, a Next button and a remove button. onCreate gets the activity-scoped
 * ShareDataViewModel and builds the adapters, and onViewCreated clears any earlier capture before
 * wiring the toolbar, the pager, the spinner and then the LiveData observers, in that order. The
 * loadedFolder list fills the spinner, and the selected index is kept in positionFolder. Whenever
 * the library tab is showing, that folder's title is shown and its path goes to requestImage. On
 * the camera tab, captureImage decides whether Next is enabled, and Next navigates to the preview
 * with the captured image.
 */
package sg.peltetia.string.feature.coverImage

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
import androidx.viewpager.widget.ViewPager
import com.camerakit.CameraKitView
import java.io.File
import sg.peltetia.string.R
import sg.peltetia.string.adapter.share.FolderSpinnerAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentShareBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.coverImage.adapter.CoverImageViewPagerAdapter
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.disableButtonNext
import sg.peltetia.string96.ext.enableButtonNext
import sg.peltetia.string96.ext.hasCameraPermission
import sg.peltetia.string96.ext.hasReadStoragePermission
import sg.peltetia.string96.ext.hasWriteStoragePermission
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Folder
import sg.peltetia.string96.vo.feature.Image

class CoverImageFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    companion object {
        /**
         * These values serve both as tab indices when labelling the tabs and as the values
         * compared against vpCreate.currentItem to tell which page is showing.
         */
        private const val LIBRARY = 0
        private const val CAMERA = 1
    }

    private lateinit var adapter: CoverImageViewPagerAdapter
    private lateinit var viewModelData: ShareDataViewModel
    private lateinit var binding: FragmentShareBinding
    private var spinnerAdapter: FolderSpinnerAdapter? = null
    private var btnNext: AppCompatButton? = null
    private var ivRemove: AppCompatImageButton? = null
    private var ivArrow: ImageView? = null
    private var tvTitle: AppCompatTextView? = null
    private var spnPhotos: Spinner? = null
    /**
     * Index of the last chosen spinner folder. It is kept across page switches so that returning
     * to the library tab reloads the same folder, and it is reset to 0 when a new folder list is
     * too short for it.
     */
    private var positionFolder = 0
    /**
     * The listener is held in a field so that onDestroyView can remove the exact instance that
     * initSpinner added.
     */
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    private val folderLoad = ArrayList<Folder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity lets its captureImage and loadedFolder values be
        // shared with anything else that asks for it from the same activity.
        viewModelData = ViewModelProviders.of(requireActivity())[ShareDataViewModel::class.java]
        spinnerAdapter =
            FolderSpinnerAdapter(requireContext(), R.layout.item_spinner_library, folderLoad)
        // The child fragment manager makes the pager's pages children of this fragment, and
        // getCameraFragment is reached through this adapter.
        adapter = CoverImageViewPagerAdapter(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting an empty Image before the observers are registered means the first captureImage
        // value they see has a blank path, so Next starts disabled.
        viewModelData.requestCaptureImage(Image())
        setupToolBar()
        // initSpinner and handleFolder use views that are looked up in the toolbar callback. When
        // those fields are still null, the safe calls skip the work.
        init()
        initSpinner()
        response()
    }

    override fun onDestroyView() {
        // This removes the listener added in initSpinner, so the view tree stops holding a lambda
        // that reaches this fragment's views and context after the view is gone.
        binding.root.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        focusListener = null
        super.onDestroyView()
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.apply {
            setupToolbar(
                R.layout.toolbar_share,
                R.id.clMainContainer,
                true,
                buildToolbars {
                    // A null toolbar leaves every view field null, and each later use of them goes
                    // through a safe call.
                    func { _, toolbar ->
                        btnNext = toolbar?.findViewById(R.id.btnNext)
                        ivRemove = toolbar?.findViewById(R.id.ivRemove)
                        tvTitle = toolbar?.findViewById(R.id.tvTitle)
                        spnPhotos = toolbar?.findViewById(R.id.spnPhotos)
                        ivArrow = toolbar?.findViewById(R.id.ivArrow)
                        btnNext?.disableButtonNext()
                        tvTitle?.text = this@CoverImageFragment.getString(R.string.library)
                        ivRemove?.setOnClickListener(this@CoverImageFragment)
                        btnNext?.setOnClickListener(this@CoverImageFragment)
                    }
                },
                0f
            )
        }
    }

    private fun init() {
        binding.apply {
            // With a limit of 2, pages up to two positions from the current one stay attached,
            // which covers both labelled tabs, so the camera page keeps its state while the
            // library tab is shown.
            vpCreate.offscreenPageLimit = 2
            vpCreate.adapter = adapter
            // setupWithViewPager rebuilds the tabs from the adapter, so the labels have to be set
            // after it.
            tabCreate.setupWithViewPager(vpCreate)
            tabCreate.getTabAt(LIBRARY)?.text = getString(R.string.library)
            tabCreate.getTabAt(CAMERA)?.text = getString(R.string.camera)
            vpCreate.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    when (position) {
                        LIBRARY -> {
                            btnNext?.disableButtonNext()
                            // Going back to the library clears any camera preview state, disables
                            // Next, restores the library toolbar and reloads the remembered
                            // folder.
                            adapter.getCameraFragment().resetLayout()
                            (requireActivity() as? CoverImageActivity)?.resetToolbar(
                                R.string.library,
                                true
                            )
                            handleFolder(positionFolder)
                        }
                        CAMERA -> {
                            btnNext?.setVisible()
                            adapter.getCameraFragment().cameraView?.requestPermissions(activity)
                            (requireActivity() as? CoverImageActivity)?.resetToolbar(
                                R.string.camera,
                                false
                            )
                            // This second request is made only when none of the camera,
                            // read-storage and write-storage permissions is granted. The call
                            // above already asks through the camera fragment's view.
                            if (!requireContext().hasCameraPermission()
                                && !requireContext().hasReadStoragePermission()
                                && !requireContext().hasWriteStoragePermission()
                            ) {
                                view?.findViewById<CameraKitView>(R.id.camera)
                                    ?.requestPermissions(activity)
                            }
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSpinner() {
        spnPhotos?.adapter = spinnerAdapter
        spnPhotos?.onItemSelectedListener = this
        // The arrow flips while the spinner is touched. Returning false leaves the touch
        // unconsumed, so the spinner still handles it and opens its dropdown.
        spnPhotos?.setOnTouchListener { _, _ ->
            ivArrow?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.arrow_down_to_up
                    )
                )
            }
            false
        }
        // When the window regains focus, for example after the spinner's dropdown closes, the
        // arrow is set back to point down.
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            ivArrow?.let {
                if (hasFocus) {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.arrow_up_to_down
                        )
                    )
                }
            }
        }
        binding.root.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    }

    private fun response() {
        viewModelData.loadedFolder.observe(viewLifecycleOwner, Observer {
            spinnerAdapter?.clear()
            spinnerAdapter?.addAll(it)
            spinnerAdapter?.notifyDataSetChanged()
            // Example: if positionFolder is 3 and the new list has 2 folders, 3 >= 2, so the index
            // falls back to 0. An empty list also gives 0, and handleFolder then skips loading.
            if (positionFolder >= (spinnerAdapter?.arrayData?.size ?: 0)) {
                positionFolder = 0
            }
            // Images are reloaded only while the library page is showing. On the camera page the
            // folder is reloaded later by onPageSelected.
            if (binding.vpCreate.currentItem == LIBRARY) {
                handleFolder(positionFolder)
            }
        })
        viewModelData.captureImage.observe(viewLifecycleOwner, Observer {
            if (binding.vpCreate.currentItem == CAMERA) {
                // A null or blank path means nothing has been captured yet, so Next stays disabled
                // and the plain camera toolbar is shown.
                if (it.path.isNullOrBlank()) {
                    btnNext?.disableButtonNext()
                    (requireActivity() as? CoverImageActivity)?.resetToolbar(R.string.camera, false)
                } else {
                    btnNext?.enableButtonNext()
                    (requireActivity() as? CoverImageActivity)?.resetCaptureToolbar(
                        R.string.camera,
                        false
                    )
                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                findNavController().navigateSafe(
                    R.id.action_fragment_share_to_fragment_preview,
                    bundleOf("ARGUMENT" to viewModelData.captureImage.value)
                )
            }
            R.id.ivRemove -> {
                // This checks the capture's uri path rather than its path field. With no captured
                // uri the activity closes; otherwise the capture is discarded by resetting the
                // camera layout and posting an empty Image.
                if (viewModelData.captureImage.value?.uri?.path.isNullOrBlank()) {
                    requireActivity().finish()
                } else {
                    adapter.getCameraFragment().resetLayout()
                    btnNext?.disableButtonNext()
                    viewModelData.requestCaptureImage(Image())
                    (requireActivity() as? CoverImageActivity)?.resetToolbar(R.string.camera, false)
                }
            }
        }
    }

    /**
     * The arrow is reset here as it is on selection, because either callback means the dropdown is
     * no longer open.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        ivArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.arrow_up_to_down
            )
        )
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ivArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.arrow_up_to_down
            )
        )
        // The index is stored even on the camera page, so that switching back to the library loads
        // this folder.
        positionFolder = position
        if (binding.vpCreate.currentItem == LIBRARY)
            handleFolder(positionFolder)
    }

    private fun handleFolder(position: Int) {
        // This keeps the spinner's shown item in step with positionFolder, for instance after the
        // observer resets it to 0. Every caller passes positionFolder as position.
        spnPhotos?.setSelection(positionFolder)
        // This guards against an empty folder list, in which case neither the title nor the image
        // request is updated.
        if (
            spinnerAdapter?.arrayData?.size ?: 0 > 0
        ) {
            tvTitle?.apply {
                text = spinnerAdapter?.arrayData?.get(position)?.folderName
            }
            viewModelData.requestImage(
                requireContext(),
                File((spnPhotos?.adapter as FolderSpinnerAdapter).arrayData.get(position).path)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to the camera fragment because its view requests permissions
        // through this fragment's activity.
        adapter.getCameraFragment().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
