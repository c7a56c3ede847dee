/*
 * Hosts the share flow's two-page pager, with a library page and a camera page, and the toolbar
 * above it, which holds a Next button, a remove button, a title and a folder spinner. An
 * activity-scoped ShareDataViewModel carries the state. The loaded folder list fills the spinner.
 * Picking a folder while the library page is showing asks the view model for that folder's images.
 * The selected-image and captured-image streams turn Next on and off. The shared index
 * positionFolder ties the spinner, the folder observer and page changes together, so the chosen
 * folder survives reloads and tab switches.
 */
package sg.peltetia.string.feature.share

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.camerakit.CameraKitView
import java.io.File
import sg.peltetia.string.R
import sg.peltetia.string.adapter.share.CreateViewPagerAdapter
import sg.peltetia.string.adapter.share.FolderSpinnerAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentShareBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.disableButtonNext
import sg.peltetia.string96.ext.enableButtonNext
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.hasCameraPermission
import sg.peltetia.string96.ext.hasReadStoragePermission
import sg.peltetia.string96.ext.hasWriteStoragePermission
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.viewmodel.post.ShareDataViewModel
import sg.peltetia.string96.vo.feature.Folder
import sg.peltetia.string96.vo.feature.Image

class ShareFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Page indices of the pager, used both to label the tabs and to branch in onPageSelected
         * and the folder handlers.
         */
        private const val LIBRARY = 0
        private const val CAMERA = 1
    }
    /**
     * Scoped to the activity in onCreate, so every fragment of the same activity that asks for
     * this class gets this same instance.
     */
    private lateinit var viewModelData: ShareDataViewModel
    private var spinnerAdapter: FolderSpinnerAdapter? = null
    /**
     * Backing list handed to the spinner adapter at creation. Later refills go through the
     * adapter's clear and addAll.
     */
    private var folderLoad = arrayListOf<Folder>()
    private lateinit var binding: FragmentShareBinding
    private lateinit var adapter: CreateViewPagerAdapter

    /**
     * These toolbar views stay null until the toolbar callback in setupToolBar assigns them, so
     * every use of them is null-safe.
     */
    private var btnNext: AppCompatButton? = null
    private var ivRemove: AppCompatImageButton? = null
    private var tvTitle: AppCompatTextView? = null
    private var spnPhotos: Spinner? = null
    private var ivArrow: ImageView? = null
    /**
     * Index into the spinner adapter's folders. It is reapplied when returning to the library page
     * and reset to 0 when a reload makes it out of range.
     */
    private var positionFolder = 0
    /**
     * Kept in a field so onDestroyView can unregister exactly the listener that initSpinner added.
     */
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModelData = ViewModelProviders.of(this.requireActivity()).get(ShareDataViewModel::class.java)
        this.spinnerAdapter = FolderSpinnerAdapter(this.requireContext(), R.layout.item_spinner_library, this.folderLoad)
        this.adapter = CreateViewPagerAdapter(this.childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initSpinner reads spnPhotos and ivArrow, which only the toolbar callback registered here
        // assigns, so this call comes first.
        this.setupToolBar()
        this.initSpinner()
        this.response()
        this.init()
    }

    override fun onDestroyView() {
        // The listener was added to this view's tree in initSpinner. Removing it and dropping the
        // reference stops its lambda, which captures the fragment, from outliving the view.
        binding.root.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        focusListener = null
        super.onDestroyView()
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.apply {
            this.setupToolbar(
                R.layout.toolbar_share,
                R.id.clMainContainer, true, buildToolbars {
                    func {
                            _, toolbar ->
                        btnNext = toolbar?.findViewById(R.id.btnNext)
                        ivRemove = toolbar?.findViewById(R.id.ivRemove)
                        tvTitle = toolbar?.findViewById(R.id.tvTitle)
                        spnPhotos = toolbar?.findViewById(R.id.spnPhotos)
                        ivArrow = toolbar?.findViewById(R.id.ivArrow)
                        // Next starts disabled. Only the currentSelectedImage or captureImage
                        // observers in response() enable it.
                        btnNext?.disableButtonNext()
                        tvTitle?.text = this@ShareFragment.getString(R.string.library)
                        tvTitle?.setOnClickListener(this@ShareFragment)
                        btnNext?.setOnClickListener(this@ShareFragment)
                        ivRemove?.setOnClickListener(this@ShareFragment)
                    }
                },
                0f
            )
        }
    }

    private fun init() {
        // A limit of 2 keeps neighbouring pages attached when moving between the two tabs, rather
        // than recreating them.
        this.binding.vpCreate.offscreenPageLimit = 2
        this.binding.vpCreate.adapter = adapter
        this.binding.tabCreate.setupWithViewPager(binding.vpCreate)
        this.binding.tabCreate.getTabAt(LIBRARY)?.text = this.getString(R.string.library)
        this.binding.tabCreate.getTabAt(CAMERA)?.text = this.getString(R.string.camera)
        this.binding.vpCreate.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Dismisses the library tooltip once a swipe is released and the pager animates to
                // its target page.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    adapter.libFragment.dismissTooltip()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Entering the library page clears both the selection and the capture, then reapplies
            // the stored folder. Entering the camera page clears only the selection and asks the
            // camera view for permissions.
            override fun onPageSelected(position: Int) {
                when (position) {
                    LIBRARY -> {
                        adapter.cameraFragment.resetLayout()
                        (requireActivity() as? ShareActivity)?.resetToolbar(R.string.library, true)
                        viewModelData.requestSelectedImage(arrayListOf())
                        viewModelData.requestCaptureImage(null)
                        // Reapplies the stored folder so the title shows the folder name again
                        // after the camera page replaced it.
                        this@ShareFragment.handleFolder(positionFolder)
                    }
                    CAMERA -> {
                        adapter.cameraFragment.cameraView?.requestPermissions(activity)
                        (requireActivity() as? ShareActivity)?.resetToolbar(R.string.camera, false)
                        viewModelData.requestSelectedImage(arrayListOf())

                        // Ask again only when none of the camera and storage permissions is granted
                        if (!requireContext().hasCameraPermission()) {
                            if (!requireContext().hasReadStoragePermission() && !requireContext().hasWriteStoragePermission()) {
                                view?.findViewById<CameraKitView>(R.id.camera)?.requestPermissions(activity)
                            }
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSpinner() {
        this.spnPhotos?.adapter = spinnerAdapter
        this.spnPhotos?.onItemSelectedListener = this
        // Returning false leaves the touch to the spinner, so it still opens its dropdown while
        // the arrow flips to its opening drawable.
        this.spnPhotos?.setOnTouchListener { _, _ ->
            this.ivArrow?.setImageDrawable(
                ContextCompat.getDrawable(
                    this.requireContext(),
                    R.drawable.arrow_down_to_up
                )
            )
            false
        }
        // Flips the arrow back whenever the fragment's window regains focus, such as after the
        // dropdown popup closes.
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener {
            if (it) {
                this.ivArrow?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.requireContext(),
                        R.drawable.arrow_up_to_down
                    )
                )
            }
        }
        this.binding.root.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    }

    private fun response() {
        this.viewModelData.loadedFolder.observe(this.viewLifecycleOwner, Observer {
            // Refills the spinner from each emitted folder list, replacing the previous contents.
            this.spinnerAdapter?.clear()
            this.spinnerAdapter?.addAll(it)
            this.spinnerAdapter?.notifyDataSetChanged()
            // Keeps the stored index valid for handleFolder. For example, with positionFolder 5
            // and a reload returning 3 folders, 5 >= 3 resets it to 0.
            if (positionFolder >= (spinnerAdapter?.arrayData?.size ?: 0)) {
                positionFolder = 0
            }
            // Only on the library page, so a reload while the camera page is showing leaves its
            // title alone.
            if (this.binding.vpCreate.currentItem == LIBRARY) this.handleFolder(positionFolder)
        })

        this.viewModelData.currentSelectedImage.observe(this.viewLifecycleOwner, Observer { listSelected ->
            if (listSelected?.isNotEmpty() == true) {
                this.btnNext?.enableButtonNext()
            } else {
                this.btnNext?.disableButtonNext()
            }
        })

        this.viewModelData.captureImage.observe(this.viewLifecycleOwner, Observer {
            // A null capture, as set when entering the library page, leaves the Next button and
            // toolbar unchanged.
            if(it != null) {
                // A null or blank path is treated like no capture: Next is disabled and the plain
                // camera toolbar is restored.
                if (it.path?.isNotBlank() == true) {
                    this.btnNext?.enableButtonNext()
                    (requireActivity() as? ShareActivity)?.resetCaptureToolbar(
                        R.string.camera,
                        false
                    )
                } else {
                    this.btnNext?.disableButtonNext()
                    (requireActivity() as? ShareActivity)?.resetToolbar(
                        R.string.camera,
                        false
                    )
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> {
                // Advance the create-a-post tutorial past the tooltip step
                if (context?.getStep("create_a_post") == 4.1f) {
                    this.adapter.libFragment.dismissTooltip()
                    context?.saveStep(4.2f, "create_a_post")
                }

                findNavController().navigateSafe(R.id.action_fragment_share_to_fragment_preview)
            }

            R.id.ivRemove -> {
                // With a capture present, remove discards it and returns to the live camera.
                // Otherwise remove closes the whole activity.
                if(this.viewModelData.captureImage.value?.uri?.path?.isNotBlank() == true) {
                    this.adapter.cameraFragment.resetLayout()
                    this.btnNext?.disableButtonNext()
                    // Posts a fresh Image() rather than null, because the captureImage observer
                    // ignores null values and would not reset the toolbar.
                    this.viewModelData.requestCaptureImage(Image())
                    (requireActivity() as? ShareActivity)?.resetToolbar(R.string.camera, false)
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        this.ivArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                this.requireContext(),
                R.drawable.arrow_up_to_down
            )
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this.ivArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                this.requireContext(),
                R.drawable.arrow_up_to_down
            )
        )
        // Stored even on the camera page, so onPageSelected applies this folder when the user
        // returns to the library page.
        this.positionFolder = position
        if (this.binding.vpCreate.currentItem == LIBRARY) this.handleFolder(positionFolder)
    }

    private fun handleFolder(position: Int) {
        // Every caller passes positionFolder, so the spinner selection and the loaded folder stay
        // the same index.
        this.spnPhotos?.setSelection(positionFolder)
        // An empty folder list leaves the title and images as they were. The bounds of position
        // rely on the reset in the loadedFolder observer.
        if ((this.spinnerAdapter?.arrayData?.size ?: 0) > 0) {
            this.tvTitle?.text = this.spinnerAdapter?.arrayData?.get(position)?.folderName
            this.viewModelData.requestImage(
                this.requireContext(),
                File((this.spinnerAdapter as FolderSpinnerAdapter).arrayData[position].path)
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the camera page's fragment as well.
        adapter.cameraFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
