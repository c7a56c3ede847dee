/*
 * Lets the user search places by keyword, tick some of the results and add them to an itinerary
 * section. onViewCreated sets things up in order: toolbar, search input and adapter, LiveData
 * observers, then per-row click listeners. Search results arrive from SearchPlacesViewModel into a
 * paged adapter. The chosen ids are kept in selectedListId, alongside each Poi's own isCheck
 * state. The toolbar Done button is enabled only while that list holds an id, and pressing it
 * sends the ids through AddPlaceViewModel, whose response closes the screen. Keyword searches are
 * also reported through TrackingAppHelper.
 */
package sg.peltetia.string.feature.myItinerary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.uiThread
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentSearchPlacesBinding
import sg.peltetia.string.ext.formatTrackingName
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.CircleImageView
import sg.peltetia.string96.Injector
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.createSectionToken
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.tracking.TrackingAppHelper
import sg.peltetia.string96.viewmodel.place.AddPlaceViewModel
import sg.peltetia.string96.viewmodel.search.SearchPlacesViewModel
import sg.peltetia.string96.vo.feature.poi.Poi
import sg.peltetia.string96.vo.feature.tracking.EventDescription
import sg.peltetia.string96.vo.feature.tracking.EventNameType
import sg.peltetia.string96.vo.feature.tracking.EventType
import sg.peltetia.string.adapter.search.SearchPlacesAdapterHelper

/**
 * Acts as the TextWatcher for edtSearch and as the single click listener for the toolbar buttons,
 * the cancel text and the clear-text icon, all dispatched by view id in onClick.
 */
class MyItineraryAddPlacesFragment : BaseFragment(), TextWatcher, View.OnClickListener {
    /**
     * Comes from Koin's viewModel delegate, while the search ViewModel is built by getViewModel
     * through an Injector factory, so the two are created by different mechanisms.
     */
    private val addPlaceViewModel: AddPlaceViewModel by viewModel()
    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentSearchPlacesBinding
    /**
     * Both ids are read from the fragment arguments in init and stay null when the argument is
     * missing.
     */
    private var itineraryId: String? = null
    private var sectionId: String? = null
    /**
     * Nullable because it is looked up inside the toolbar builder callback; every enable or
     * disable uses a safe call, so it does nothing if the button was not found.
     */
    private var btnDone: AppCompatButton? = null
    private lateinit var searchPlacesAdapter: BasePagedListAdapter
    /**
     * Place ids currently chosen; it is passed as-is to requestAddPlace on Done, and a Poi with a
     * null placeID is recorded as an empty string.
     */
    private var selectedListId = arrayListOf<String>()
    private lateinit var viewModel: SearchPlacesViewModel
    private lateinit var sectionToken: String
    private lateinit var trackingAppHelper: TrackingAppHelper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_places, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provided through ViewModelProviders.of(this), so it is scoped to this fragment and
        // survives configuration changes.
        viewModel = getViewModel()
        sectionToken = requireContext().createSectionToken()
        trackingAppHelper = TrackingAppHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before response and onItemClick, because both read searchPlacesAdapter,
        // which is lateinit and only assigned in init.
        setupToolbar()
        init()
        response()
        onItemClick()
    }

    private fun setupToolbar() {
        // Add toolbar for fragment is processed

        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_create_itinerary,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    btnDone = toolbar?.findViewById(R.id.btnDone)
                    // Done starts disabled; the selection handlers enable it once an id is chosen.
                    btnDone?.isEnabled = false
                    btnDone?.setOnClickListener(this@MyItineraryAddPlacesFragment)
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
                        getString(R.string.add_places)

                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)
                        ?.setOnClickListener(this@MyItineraryAddPlacesFragment)
                }
            },
            0f
        )
    }

    private fun init() {
        // itineraryId is later parsed with toInt for searches and replaced by "0" on Done when
        // null.
        itineraryId = arguments?.getString("ARGUMENT")
        sectionId = arguments?.getString("SECTION_ID")
        (activity as? MainActivity)?.hideBottomNavigationView()
        (binding.edtSearch).addTextChangedListener(this)

        // Rows are bound and diffed by SearchPlacesAdapterHelper; the retry callback is empty, so
        // a retry request has no effect.
        searchPlacesAdapter =
            BasePagedListAdapter(
                layoutIds = arrayListOf(R.layout.item_search_places),
                onBindViewHolderFunc = SearchPlacesAdapterHelper.bindItem(),
                onCreateViewHolderFunc = { SearchPlacesAdapterHelper.createViewHolder(it) },
                baseDiffUtilCallback = { SearchPlacesAdapterHelper.diffCallback() },
                retryCallback = {}
            )

        binding.rcvPlaces.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvPlaces.adapter = this.searchPlacesAdapter
        this.searchPlacesAdapter.notifyDataSetChanged()
        binding.tvCancel.setOnClickListener(this)

        this.eventSearch()
    }

    private fun response() {

        viewModel.searchPlacesLiveData.observe(viewLifecycleOwner, Observer {
            // A non-empty result rebuilds the selection from the items themselves; an empty one
            // only hides the list and shows the empty state.
            if (it.size > 0) {
                // Cleared first so ids from a previous search do not survive; they are then
                // restored from items whose isCheck is true.
                selectedListId.clear()
                binding.rcvPlaces.visibility = View.VISIBLE
                binding.isEmpty = false
                this.searchPlacesAdapter.submitList(it)
                // Restore the selection state of the loaded items in the background
                doAsyncResult {
                    val restoredIds = arrayListOf<String>()

                    this@MyItineraryAddPlacesFragment.searchPlacesAdapter.currentList?.forEachIndexed { _, element ->
                        val item = element as Poi

                        if (item.isCheck == true) {
                            item.selectedView()
                            restoredIds.add(item.placeID ?: "")
                        } else {
                            item.unSelectedView()
                        }
                    }

                    uiThread {
                        // Done is enabled only while at least one place is selected.
                        selectedListId.addAll(restoredIds)
                        btnDone?.isEnabled = selectedListId.size > 0
                    }
                }
            } else {
                binding.rcvPlaces.visibility = View.GONE
                binding.isEmpty = true
            }
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer { networkState ->
            when (networkState.status) {
                // A failed search hides the loading popup and the list, shows the empty state and
                // toasts the message.
                Status.FAILED -> {
                    hidePopUp()
                    binding.rcvPlaces.visibility = View.GONE
                    binding.isEmpty = true
                    activity?.showToast(networkState.msg)
                }
                Status.SUCCESS -> {
                    hidePopUp()
                }
                else -> {}
            }
        })

        // Any value emitted here, meaning the add request answered, dismisses loading and leaves
        // the screen.
        addPlaceViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            findNavController().popBackStack()
        })

        addPlaceViewModel.networkState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.FAILED -> {
                    hidePopUp()
                    activity?.showToast(it.msg)
                }
                else -> {}
            }
        })

        //tracking app
        this.trackingAppHelper.responseEvent.observe(viewLifecycleOwner, Observer {
            // When the tracking work ends in FAILED, its event payload (second) is stored through
            // insertDB.
            if (it.first?.state == WorkInfo.State.FAILED) {
                trackingAppHelper.insertDB(it.second)
            }
        })
    }

    private fun onItemClick() {
        this.binding.ivImageRemove.setOnClickListener(this)
        this.binding.tvCancel.setOnClickListener(this)
        // Selection listeners are attached when each row view is attached, so a recycled view is
        // rebound to the Poi now at its position and its old listeners are replaced.
        this.binding.rcvPlaces.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {}
            override fun onChildViewAttachedToWindow(curItemView: View) {

                // getChildAdapterPosition can return NO_POSITION (-1); getOrNull then yields null
                // and the function returns without binding.
                val position = this@MyItineraryAddPlacesFragment.view!!.findViewById<RecyclerView>(R.id.rcvPlaces)
                    .getChildAdapterPosition(curItemView)
                val searchPlace = this@MyItineraryAddPlacesFragment.searchPlacesAdapter.currentList?.toList()?.getOrNull(position) as? Poi ?: return

                val unSelect = curItemView.findViewById<AppCompatImageView?>(R.id.ivNotSelected)
                val select = curItemView.findViewById<CircleImageView?>(R.id.ivSelected)
                val view = curItemView.findViewById<ConstraintLayout>(R.id.ctlItemSearchContainer)

                Log.d("Status", "onSetClickListener: ${searchPlace.content ?: searchPlace.address ?: searchPlace.description}")
                // Toggles by isCheck: true removes the id and unselects, disabling Done if no ids
                // remain; false adds it and enables Done; a null isCheck leaves the row unchanged.
                view.setOnClickListener {
                    Log.d("Status", "onSetClickListener: ${searchPlace.content ?: searchPlace.address ?: searchPlace.description}")
                    if (searchPlace.isCheck == true) {
                        selectedListId.remove(searchPlace.placeID ?: "")
                        searchPlace.unSelectedView()
                        if (selectedListId.size <= 0) {
                            btnDone?.isEnabled = false
                        }
                    } else if (searchPlace.isCheck == false) {
                        selectedListId.add(searchPlace.placeID ?: "")
                        searchPlace.selectedView()
                        btnDone?.isEnabled = true
                    }
                }
                // The empty-circle icon always selects and the filled one always deselects,
                // whatever isCheck holds.
                unSelect?.setOnClickListener {
                    selectedListId.add(searchPlace.placeID ?: "")
                    searchPlace.selectedView()
                    btnDone?.isEnabled = true
                }
                select?.setOnClickListener {
                    selectedListId.remove(searchPlace.placeID ?: "")
                    searchPlace.unSelectedView()
                    if (selectedListId.size <= 0) {
                        btnDone?.isEnabled = false
                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivRemove -> findNavController().popBackStack()
            R.id.btnDone -> {
                showLoading()
                // A null itineraryId is sent as "0"; sectionId is passed on as-is, null included.
                addPlaceViewModel.requestAddPlace(itineraryId ?: "0", this.selectedListId, sectionId)
            }
            R.id.tvCancel -> {
                binding.apply {
                    // Setting empty text fires onTextChanged, which also hides the clear icon.
                    edtSearch.setText("")
                    rcvPlaces.visibility = View.GONE
                    requireContext().hideKeyboard()
                }
            }
            R.id.ivImageRemove -> {
                binding.edtSearch.setText("")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear icon is visible only while the field has text.
        if (s != null && s.toString().isNotEmpty()) {
            binding.ivImageRemove.setVisible()
        } else {
            binding.ivImageRemove.setGone()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun eventSearch() {
        // Only the search action with non-blank text starts a request. The raw text is sent for
        // the search while the tracking event uses the trimmed text, and the listener returns true
        // for every editor action.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // display the data by keyword
                if (binding.edtSearch.text.toString().trim().isNotEmpty()) {
                    showLoading()
                    viewModel.requestSearchPlaces(
                        binding.edtSearch.text.toString(),
                        itineraryId?.toInt()
                    )

                    // tracking event by keyword
                    trackingAppHelper.requestTrackingEvent(
                        Triple(EventType.ACTION.value, EventNameType.KEYWORD_SEARCHED.value,
                            binding.edtSearch.text.toString().trim().formatTrackingName(EventDescription.SEARCH)
                        )
                    )
                    requireContext().hideKeyboard()
                }
            }
            true
        }
    }

    private fun getViewModel(): SearchPlacesViewModel {
        val factory = Injector.provideSearchPlaceViewModelFactory(requireContext())
        // The factory comes from Injector and needs a context, so this cannot run before the
        // fragment is attached.
        return ViewModelProviders.of(this, factory)[SearchPlacesViewModel::class.java]
    }
}
