/*
 * Shows one category of search results as a paged feed and sends each tap on a result row to the
 * matching screen or action. A subclass picks the category through getSearchType, and getRequest
 * passes it, with the stored text, city and location, to a SearchBaseViewModel. The observers set
 * up in response() then use that view model's paged list and network state to drive the list, the
 * spinner and the empty state. Click listeners are attached each time a row joins the window, and
 * each one reads the row's adapter position again at click time to fetch its AllFeed. Itinerary
 * rows get a nested child adapter from onBindItineraries, which is stored per position in
 * itemAdapters so that the attach listener can hook up its item clicks.
 */
package sg.peltetia.string.feature.search.searchResult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import java.util.HashMap
import org.koin.android.ext.android.inject
import sg.peltetia.string.R
import sg.peltetia.string.adapter.feed.FeedAdapterHelper
import sg.peltetia.string.adapter.feed.ItineraryChildAdapterHelper
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentSearchResultBaseBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryActivity
import sg.peltetia.string.feature.places.StringPlaceActivity
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.feature.search.SearchCallback
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string.util.HandleEventSave
import sg.peltetia.string.widget.ShadowButton
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string96.Injector
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.ItineraryBindListener
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.viewmodel.post.SavePostViewModel
import sg.peltetia.string96.viewmodel.search.SearchBaseViewModel
import sg.peltetia.string96.vo.feature.TypeFragmentSearch
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

/**
 * Subclasses supply only getSearchType. The fragment registers itself with StringAppEvent as an
 * ItineraryBindListener in onAttach and unregisters in onDetach.
 */
abstract class SearchResultBaseFragment : BaseFragment(),
    SearchCallback, ItineraryBindListener {
    /**
     * Null until onCreate runs, so every use goes through a safe call.
     */
    private var viewModel: SearchBaseViewModel? = null
    /**
     * Search text and city are sent with every request; dataSearch, reloadPage and handleChipClick
     * replace them.
     */
    private var textSearch: String? = null
    private var citySearch: String? = null
    /**
     * Set only by locationSearch and used by the next request; storing it does not start a search
     * by itself.
     */
    private var currentLocation: LatLng? = null
    private var handleEventSave: HandleEventSave? = null
    private var handleEventLike: HandleEventLike? = null
    /**
     * currentFeedId and oldFeedId are handed to HandleEventLike in init, and nothing in this class
     * assigns them.
     */
    private var currentFeedId: Int? = null
    private var oldFeedId: Int? = null
    /**
     * The feed targeted by the last save or unsave request, kept so that the success branch can
     * pass it to handleSavePostFeed.
     */
    private var savedFeed: AllFeed? = null
    /**
     * Child adapters for itinerary rows, keyed by the position given to onBindItineraries; a
     * refresh and onDestroyView both empty it.
     */
    private var itemAdapters: HashMap<Int, BasePagedListAdapter>? = null
    /**
     * Also forwarded to the post photo screen as "toolbarParentId".
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    private lateinit var binding: FragmentSearchResultBaseBinding
    private lateinit var searchResultBaseAdapter: BasePagedListAdapter

    /**
     * Both view models are injected lazily by Koin on first access.
     */
    private val savePostViewModel: SavePostViewModel by inject()

    private val likeViewModel: LikeViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before getRequest, which forwards the search type to it.
        viewModel = getViewModel()
        // This first request runs before any view exists, so the spinner and group lookups in
        // getRequest find nothing; text and city are still null at this point.
        getRequest(getSearchType(), currentLocation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment manager adds the root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_base, container, false)
        (activity as? MainActivity)?.showBottomNavigationView()
        // Gives the layout a reference to this fragment.
        binding.setData(this)
        return binding.root
    }

    abstract fun getSearchType(): TypeFragmentSearch

    /**
     * Called through SearchCallback with new search input; it stores the input and then requests
     * again with the last known location.
     */
    override fun dataSearch(textSearch: String?, citySearch: String?) {
        this.textSearch = textSearch
        this.citySearch = citySearch
        // binding is lateinit, so this needs onCreateView to have run already.
        binding.progressBar?.setGone()
        getRequest(getSearchType(), currentLocation)
    }

    /**
     * Only stores the location; the next dataSearch or reloadPage picks it up.
     */
    override fun locationSearch(currentLocation: LatLng) {
        this.currentLocation = currentLocation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: it creates the adapter that handleResponseSuccess submits to, and
        // the observers registered in response() may deliver at once.
        init()
        response()
        setItemClickEvent()
        // Pull to refresh drops the stored child adapters, because their positions will be bound
        // again. handleResponseFailure stops the spinner on the next network state.
        binding.srRefresh.setOnRefreshListener {
            binding.srRefresh.isRefreshing = true
            itemAdapters?.clear()
            viewModel?.refresh()
        }
    }

    private fun init() {
        // HandleEventLike receives both feed ids while they are still null.
        handleEventLike = HandleEventLike(oldFeedId, currentFeedId)
        handleEventSave = HandleEventSave()
        itemAdapters = hashMapOf()
        // The row layout is chosen per item by FeedAdapterHelper, chip taps inside a row go to
        // handleChipClick, and the adapter's retry action calls viewModel.retry.
        searchResultBaseAdapter = BasePagedListAdapter(
            FeedAdapterHelper.getAllLayoutIds(),
            { item -> FeedAdapterHelper.getLayoutId(item) },
            onBindViewHolderFunc = FeedAdapterHelper.createBindAction(showDetails = false),
            baseDiffUtilCallback = FeedDiffCallbackFactory,
            onCreateViewHolderFunc = {
                FeedAdapterHelper.createViewHolder(it) { title ->
                    handleChipClick(title)
                }
            },
            retryCallback = { viewModel?.retry() }
        )
        binding.rvSearchResult?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSearchResult?.adapter = searchResultBaseAdapter
        // The results view shows first; the empty state is switched on only by a response.
        binding.isEmpty = false
    }

    /**
     * Must be hosted in a SearchResultFragment, since the plain cast throws ClassCastException
     * otherwise. The chip title fills the parent's search box and becomes the new query, and
     * reloadPage's default resets the city to an empty string.
     */
    private fun handleChipClick(title: String) {
        val searchFragment = parentFragment as SearchResultFragment
        val editTextSearch = searchFragment.edtSearch
        editTextSearch?.setText(title)
        reloadPage(title, currentLocation)
    }

    private fun response() {
        // All observers are bound to viewLifecycleOwner, so they end with the view and are added
        // fresh on each onViewCreated. Null emissions are ignored.
        viewModel?.searchBaseLiveData?.observe(viewLifecycleOwner, Observer {
            handleResponseSuccess(it ?: return@Observer)
        })
        viewModel?.networkState?.observe(viewLifecycleOwner, Observer {
            // Every network state, whatever its status, reaches handleResponseFailure, which also
            // stops the refresh spinner.
            handleResponseFailure(it?.status ?: return@Observer)
        })

        savePostViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
        })
        savePostViewModel.networkState.observe(viewLifecycleOwner, Observer {
            // The outcome of a save is read from the network state, not from responseLiveData.
            when (it.status) {
                Status.FAILED -> {
                    binding.progressBar?.setGone()
                    activity?.showToast(it.msg)
                    // Turns saving back on so that the user can try again after a failure.
                    handleEventSave?.isSaveEnable = true
                }
                Status.SUCCESS -> {
                    // The unsave text is checked before the save text, so a message that contains
                    // both counts as an unsave.
                    when {
                        it.msg?.contains(resources.getString(R.string.unsave_post_succes)) == true -> {
                            handleSavePost(false)
                        }
                        it.msg?.contains(resources.getString(R.string.save_post_succes)) == true -> {
                            handleSavePost(true)
                        }
                    }
                }
                else -> {}
            }
        })

        likeViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
        })

        likeViewModel.networkState.observe(viewLifecycleOwner, Observer {
            // A failed like shows only a toast; other statuses are ignored.
            if (it.status == Status.FAILED) {
                activity?.showToast(it.msg)
            }
        })
    }

    /**
     * Passes the saved or unsaved state and the feed stored by handleSaveItem to HandleEventSave.
     */
    private fun handleSavePost(isSaved: Boolean) {
        binding.progressBar?.setGone()
        handleEventSave?.handleSavePostFeed(isSaved, savedFeed)
    }

    // Handle response search
    private fun handleResponseSuccess(pagedList: PagedList<Any>) {
        // Every item is cast to AllFeed, so a non-AllFeed item throws. The list is shown only if
        // at least one item has invited == true; otherwise, or when the list is empty, the empty
        // state shows instead.
        binding.progressBar?.setGone()
        if (pagedList.size > 0) {
            var isNotCurrentUser = false
            pagedList.toList().forEach {
                it as AllFeed
                if (it.invited == true) {
                    isNotCurrentUser = true
                    return@forEach
                }
            }
            if (isNotCurrentUser) {
                binding.isEmpty = false
                searchResultBaseAdapter.submitList(pagedList)
            } else {
                binding.isEmpty = true
            }
        } else {
            binding.isEmpty = true
        }
    }

    // Handle response search
    private fun handleResponseFailure(status: Status) {
        // Stops the refresh spinner for every status, success included.
        binding.srRefresh.isRefreshing = false
        if (status == Status.FAILED) {
            binding.progressBar?.setGone()
            // Show the empty state only when no results are visible
            binding.rvSearchResult?.apply {
                if (visibility != View.VISIBLE) {
                    binding.isEmpty = true
                }
            }
        }
    }

    /**
     * Shows the spinner, hides the result group and asks the view model for the given type. POI,
     * for example, leads to setTypeFragment(POI, textSearch, currentLocation, citySearch), while
     * any type other than ITINERARY, POI or POST is requested as ALL.
     */
    private fun getRequest(type: TypeFragmentSearch, currentLocation: LatLng?) {
        // These lookups use the fragment's view, which is null before onCreateView, so at that
        // stage nothing changes on screen.
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
        view?.findViewById<Group>(R.id.group)?.visibility = View.INVISIBLE
        when (type) {
            TypeFragmentSearch.ITINERARY -> {
                viewModel?.setTypeFragment(TypeFragmentSearch.ITINERARY, textSearch, currentLocation, citySearch)
            }
            TypeFragmentSearch.POI -> {
                viewModel?.setTypeFragment(TypeFragmentSearch.POI, textSearch, currentLocation, citySearch)
            }
            TypeFragmentSearch.POST -> {
                viewModel?.setTypeFragment(TypeFragmentSearch.POST, textSearch, currentLocation, citySearch)
            }
            else -> {
                viewModel?.setTypeFragment(TypeFragmentSearch.ALL, textSearch, currentLocation, citySearch)
            }
        }
    }

    private fun setItemClickEvent() {
        // Runs each time a row is attached, recycled rows included. setOnClickListener replaces
        // the previous listener, so a row never holds stale handlers.
        binding.rvSearchResult.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
            }

            override fun onChildViewAttachedToWindow(curItemView: View) {
                // Rows use different layouts, so any of these lookups can return null; every
                // listener below is set through a safe call.
                val imgHeart = curItemView.findViewById<AppCompatImageView>(R.id.imgHeart)
                val imgComment = curItemView.findViewById<AppCompatImageView>(R.id.imgComment)
                val imgMore = curItemView.findViewById<AppCompatImageView>(R.id.imgMore)

                val btnSocialInLocation = curItemView.findViewById<ShadowButton>(R.id.btnSocialInLocation)
                val btnSocialInShare = curItemView.findViewById<ShadowButton>(R.id.btnSocialInShare)

                val btnUnSave = curItemView.findViewById<ShadowButton>(R.id.btnUnSave)
                val btnSave = curItemView.findViewById<ShadowButton>(R.id.btnSave)

                val rvItineraries = curItemView.findViewById<RecyclerView>(R.id.rvItineraries)

                val incInfoUser = curItemView.findViewById<ConstraintLayout>(R.id.incInfoUser)

                val containerInfo = curItemView.findViewById<ConstraintLayout>(R.id.containerInfo)
                val tvTitle = curItemView.findViewById<AppCompatTextView>(R.id.tvTitle)
                val imgContentPoi = curItemView.findViewById<RelativeLayout>(R.id.imgContentPoi)
                val imgPoi = curItemView.findViewById<RelativeLayout>(R.id.imgPoi)

                val ivImageFirst = curItemView.findViewById<AppCompatImageView>(R.id.ivImageFirst)
                val ivImageSecond = curItemView.findViewById<AppCompatImageView>(R.id.ivImageSecond)
                val ivImageThird = curItemView.findViewById<AppCompatImageView>(R.id.ivImageThird)

                val placeName = curItemView.findViewById<AppCompatTextView>(R.id.placeName)

                val incInfoUserShare = curItemView.findViewById<ConstraintLayout>(R.id.incInfoUserShare)
                val tvPlaceNamePost = curItemView.findViewById<AppCompatTextView>(R.id.tvPlaceNamePost)
                val imgLocation = curItemView.findViewById<AppCompatImageView>(R.id.imgLocation)

                val incPlay = curItemView.findViewById<ConstraintLayout>(R.id.incPlay)

                // This attach-time position is used only to look up the stored child adapter;
                // every click reads the position again.
                val position = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                val customTooltip: CustomTooltip? = null
                containerInfo?.setOnClickListener {
                    navigateToProfilePage(curItemView)
                }

                // The POI image, place name and location icon open the place page with the feed id
                // (isPost false).
                imgContentPoi?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(positionSelected, false)
                }
                imgPoi?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(positionSelected, false)
                }

                placeName?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(positionSelected, false)
                }

                imgLocation?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(positionSelected, false)
                }

                // The post's place name opens the place page with the place id instead (isPost
                // true).
                tvPlaceNamePost?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(positionSelected, true)
                }

                // Opens the video or the photo; advances the place tutorial step on the first item
                ivImageFirst?.setOnClickListener {
                    // Place tutorial: step 6.0 advances to 6.1 only when this row is at adapter
                    // position 0.
                    if (context?.getStep("string_a_place") == 6.0f) {
                        // The adapter position is read again at click time, because items may
                        // have moved since this row was attached.
                        if (binding.rvSearchResult.getChildAdapterPosition(curItemView) == 0) {
                            customTooltip?.dismiss()
                            context?.saveStep(6.1f, "string_a_place")
                        }
                    }
                    // A feed with a non-null videos field opens the video screen, even if that
                    // list is empty; otherwise the photo viewer opens at image 0.
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    // currentList.get can return null for an item that is not loaded yet, and the
                    // safe cast then gives a null feed.
                    val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
                    allFeed?.videos?.let {
                        navigationToPlayVideo(curItemView)
                        return@setOnClickListener
                    }

                    navigateToPostPhoto(allFeed, 0)
                }

                ivImageSecond?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
                    // The second and third images open the photo viewer at index 1 and 2.
                    navigateToPostPhoto(allFeed, 1)
                }

                ivImageThird?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
                    navigateToPostPhoto(allFeed, 2)
                }

                imgHeart?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
                    // imgHeart is passed on so that HandleEventLike can work on the tapped heart.
                    handleEventLike?.handleEventLike(allFeed, imgHeart, likeViewModel)
                }
                imgComment?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The item at this position must be an AllFeed, because the hard cast throws
                    // otherwise.
                    val allFeed = searchResultBaseAdapter.currentList?.toList()?.get(positionSelected) as AllFeed
                    findNavController().navigateSafe(R.id.action_comments, bundleOf("KEY_COMMENT" to allFeed))
                }
                imgMore?.setOnClickListener {
                    val index = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.get(index) as? AllFeed
                    val postInformationDoc = PlaceMoreFragment.newInstance(allFeed?.feedId.toString(), allFeed?.typeFeed)
                    // Returns without showing the sheet when there is no fragment manager.
                    postInformationDoc.showOnce(fragmentManager ?: return@setOnClickListener)
                }
                btnSocialInLocation?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
                    val intent = Intent(requireContext(), StringPlaceActivity::class.java)
                    // Starts the place activity with the feed's placeID as "ARGUMENT".
                    intent.putExtra("ARGUMENT", allFeed?.placeID)
                    startActivity(intent)
                }
                btnSocialInShare?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener

                    // Itinerary tutorial: step 7.0 hides the row's bubble and moves on to 7.1
                    // before the itinerary screen opens.
                    if (context?.getStep("string_itinerary") == 7.0f) {
                        val layout: BubbleLayout? = curItemView.findViewById(R.id.blTooltip)
                        layout?.setGone()
                        context?.saveStep(7.1f, "string_itinerary")
                    }

                    val intent = Intent(activity, StringItineraryActivity::class.java)
                    val allFeed = searchResultBaseAdapter.currentList?.toList()?.get(positionSelected) as AllFeed
                    // Request code 103 is matched in onActivityResult when this activity returns.
                    startActivityForResult(
                        intent.putExtra("ARGUMENT", allFeed),
                        103
                    )
                }

                // Save and unsave share one handler; the server's reply message decides which
                // state follows.
                btnSave?.setOnClickListener {
                    handleSaveItem(curItemView)
                }

                btnUnSave?.setOnClickListener {
                    handleSaveItem(curItemView)
                }

                // Information user and share post
                incInfoUser?.setOnClickListener {
                    navigateToProfilePage(curItemView)
                }
                tvTitle?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.toList()?.get(positionSelected) as? AllFeed
                    // isOtherUser is true unless the feed's user id matches the stored user's id;
                    // a missing feed or user id also counts as another user.
                    val isOtherUser = allFeed?.user?.id?.let { it != requireContext().getUserPrefObj()?.id } ?: true
                    findNavController().navigateSafe(
                        R.id.action_fragment_feed_to_fragment_itinerary,
                        bundleOf("ARGUMENT" to allFeed?.feedId.toString(), "KEY_BOOLEAN" to isOtherUser)
                    )
                    activity?.setTranslucentStatusBar()
                }

                incInfoUserShare?.setOnClickListener {
                    val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
                    if (positionSelected == RecyclerView.NO_POSITION) return@setOnClickListener
                    val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
                    val bundle = Bundle()
                    // If the post was strung from the current user, the own profile opens on
                    // navigation tab 4 with FOLLOW false. Any other user's profile opens on tab 1
                    // with that user's id.
                    if (allFeed?.strungFrom?.strungId?.let { it == requireContext().getUserPrefObj()?.id } == true) {
                        bundle.putBoolean("FOLLOW", false)
                        findNavController().navigateSafe(R.id.nav_profile, bundle)
                        (activity as? MainActivity)?.selectBtnNavigation(4)
                        return@setOnClickListener
                    }

                    bundle.putBoolean("FOLLOW", true)
                    bundle.putString("ARGUMENT", allFeed?.strungFrom?.strungId)
                    findNavController().navigateSafe(R.id.nav_profile, bundle)
                    (activity as? MainActivity)?.selectBtnNavigation(1)
                }
                // The avatar and user name inside incBase open the author's profile, as
                // containerInfo and incInfoUser do.
                curItemView.findViewById<ConstraintLayout>(R.id.incBase)?.apply {
                    findViewById<ConstraintLayout>(R.id.incAvatar)?.setOnClickListener {
                        navigateToProfilePage(curItemView)
                    }
                }
                curItemView.findViewById<ConstraintLayout>(R.id.incBase)?.apply {
                    findViewById<AppCompatTextView>(R.id.userName)?.setOnClickListener {
                        navigateToProfilePage(curItemView)
                    }
                }

                incPlay?.setOnClickListener {
                    navigationToPlayVideo(curItemView)
                }

                // Item clicks are wired only if onBindItineraries has already stored a child
                // adapter for this position.
                rvItineraries?.let {
                    itemAdapters?.get(position)?.run {
                        setItemClickOnItem(it, this)
                    }
                }
            }
        })
    }

    /**
     * Ignores taps on a row that has left the adapter.
     */
    private fun handleSaveItem(curItemView: View) {
        if (binding.rvSearchResult.getChildAdapterPosition(curItemView) == RecyclerView.NO_POSITION) return
        // isSaveEnable blocks a second request while one is running; it is cleared here and set
        // back to true by the FAILED branch in response().
        if (handleEventSave?.isSaveEnable == true) {
            handleEventSave?.isSaveEnable = false
            binding.progressBar?.setGone()
            val positionSelected = binding.rvSearchResult.getChildAdapterPosition(curItemView)
            // savedFeed is replaced on every request, so only the most recent target is
            // remembered.
            savedFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
            savePostViewModel.requestSavePost(savedFeed?.feedId.toString())
        }
    }

    // Click recycler view rvForShare
    private fun setItemClickOnItem(rvForShare: RecyclerView, adapter: BasePagedListAdapter) {
        // The position here is inside the child list, so it indexes the child adapter and not the
        // outer feed. Tapping a child item advances the place tutorial from 6.0 to 6.1 and opens
        // that itinerary item's POI.
        rvForShare.setOnItemClickListener { _, _, position, _ ->
            if (context?.getStep("string_a_place") == 6.0f) {
                context?.saveStep(6.1f, "string_a_place")
            }
            val i = adapter.currentList?.get(position) as? Itinerary
            findNavController().navigateSafe(
                R.id.action_fragment_feed_to_fragment_places,
                bundleOf("ARGUMENT" to i?.poiID)
            )
        }
    }

    /**
     * Passes the whole AllFeed to the video screen and selects navigation tab 1.
     */
    private fun navigationToPlayVideo(currentView: View) {
        val positionSelected = binding.rvSearchResult.getChildAdapterPosition(currentView)
        if (positionSelected == RecyclerView.NO_POSITION) return
        val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
        val bundle = Bundle()
        bundle.putParcelable("ARGUMENT", allFeed)
        findNavController().navigateSafe(R.id.action_fragment_feed_to_fragment_video, bundle)
        (activity as? MainActivity)?.selectBtnNavigation(1)
    }

    /**
     * If the feed's author is the stored user, the own profile opens on tab 4 with FOLLOW false.
     * Otherwise, for an author id of "42" against a stored id of "7", the bundle carries FOLLOW
     * true and ARGUMENT "42" and tab 1 is selected.
     */
    private fun navigateToProfilePage(currentView: View) {
        val positionSelected = binding.rvSearchResult.getChildAdapterPosition(currentView)
        if (positionSelected == RecyclerView.NO_POSITION) return
        val allFeed = searchResultBaseAdapter.currentList?.get(positionSelected) as? AllFeed
        val bundle = Bundle()
        if (allFeed?.user?.id?.let { it == requireContext().getUserPrefObj()?.id } == true) {
            bundle.putBoolean("FOLLOW", false)
            findNavController().navigateSafe(R.id.nav_profile, bundle)
            (activity as? MainActivity)?.selectBtnNavigation(4)
            return
        }
        bundle.putBoolean("FOLLOW", true)
        bundle.putString("ARGUMENT", allFeed?.user?.id)
        findNavController().navigateSafe(R.id.nav_profile, bundle)

        (activity as? MainActivity)?.selectBtnNavigation(1)
    }

    /**
     * Both branches move the place tutorial from 6.0 to 6.1 and differ only in the argument: the
     * place id for posts and the feed id otherwise. The hard cast requires an AllFeed at
     * positionSelected.
     */
    private fun navigateToPoiPage(positionSelected: Int, isPost: Boolean) {
        val allFeed = searchResultBaseAdapter.currentList?.toList()?.get(positionSelected) as AllFeed
        if (isPost) {
            if (context?.getStep("string_a_place") == 6.0f) {
                context?.saveStep(6.1f, "string_a_place")
            }
            findNavController().navigateSafe(
                R.id.action_fragment_feed_to_fragment_places,
                bundleOf("ARGUMENT" to allFeed.place?.id.toString())
            )
        } else {
            if (context?.getStep("string_a_place") == 6.0f) {
                context?.saveStep(6.1f, "string_a_place")
            }
            findNavController().navigateSafe(
                R.id.action_fragment_feed_to_fragment_places,
                bundleOf("ARGUMENT" to allFeed.feedId.toString())
            )
        }
        activity?.setTranslucentStatusBar()
    }

    /**
     * imgPosition is the index of the tapped image, 0 to 2, passed on as "POSITION".
     */
    private fun navigateToPostPhoto(allFeed: AllFeed?, imgPosition: Int) {
        findNavController().navigateSafe(
            R.id.action_fragment_feed_to_fragment_post_photo,
            bundleOf("toolbarParentId" to toolbarViewParentId, "ARGUMENT" to allFeed, "POSITION" to imgPosition)
        )
    }

    override fun onPause() {
        super.onPause()
        // Hands likeViewModel to HandleEventLike each time the fragment pauses.
        handleEventLike?.handleLikeOnPause(likeViewModel)
    }

    /**
     * The factory uses an in-memory paged repository, and the provider is scoped to this fragment,
     * so each result tab gets its own view model.
     */
    private fun getViewModel(): SearchBaseViewModel {
        val getSearchViewModelFactory = Injector.provideSearchViewModelFactory(
            requireContext(),
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING
        )
        return ViewModelProviders.of(this, getSearchViewModelFactory).get(SearchBaseViewModel::class.java)
    }

    /**
     * Public entry point for a new query. With two arguments the city falls back to an empty
     * string, and the location given is used for this request only, without being stored.
     */
    fun reloadPage(textSearch: String?, currentLocation: LatLng?, citySearch: String? = "") {
        this.textSearch = textSearch
        this.citySearch = citySearch
        getRequest(getSearchType(), currentLocation)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        StringAppEvent.registerBindItineraryItemListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The row views are gone, so the child adapters keyed by their positions are dropped.
        itemAdapters?.clear()
    }

    override fun onDetach() {
        super.onDetach()
        StringAppEvent.unRegisterBindItineraryItemListener(this)
    }

    /**
     * The index is -1 when the item is null or not in the current list, and addSubPlaces then
     * returns without building anything.
     */
    override fun onBindItineraries(item: AllFeed?, itemView: View?, position: Int) {
        val index = item?.let { searchResultBaseAdapter.currentList?.indexOf(it) } ?: -1
        addSubPlaces(index, item, itemView, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the itinerary activity started with code 103 is handled. An "ITINERARY" extra of
        // true shows the strung-to-itinerary message, and the extra is then removed.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            val context = activity as? MainActivity
            context?.checkShowTooltip()
            data?.apply {
                if (data.getBooleanExtra("ITINERARY", false)) {
                    (activity as? MainActivity)?.showError(getString(R.string.place_strung_to_itinerary))
                    data.removeExtra("ITINERARY")
                }
            }
        }
    }

    /**
     * Builds child rows only for feeds whose typeFeed equals TypeString.ITINERARY.value; a
     * negative index returns early.
     */
    private fun addSubPlaces(curItemIndex: Int, curItem: AllFeed?, itemView: View?, position: Int) {
        if (curItem?.typeFeed == TypeString.ITINERARY.value) {
            val sizeData = searchResultBaseAdapter.currentList?.size ?: 0
            if (curItemIndex < 0 || sizeData < curItemIndex) {
                return
            }
            // A new child adapter is created on every bind, so a recycled row always gets a fresh
            // list.
            val adapter = BasePagedListAdapter(
                arrayListOf(R.layout.item_feed_itineraries_child),
                onBindViewHolderFunc = ItineraryChildAdapterHelper.createChildBindAction(position, showDivider = false),
                onCreateViewHolderFunc = { ItineraryChildAdapterHelper.createChildViewHolder(it) },
                baseDiffUtilCallback = ItineraryChildDiffCallbackFactory,
                retryCallback = {}
            )
            itemView?.findViewById<RecyclerView>(R.id.rvItineraries)?.adapter = adapter
            val listData = curItem.itineraries
            itemAdapters?.apply {
                // The latest adapter for a position is stored, replacing any earlier one.
                put(position, adapter)
            }

            // The observer is tied to this fragment's lifecycle and removes itself once it has handed
            // on the list.
            val pagedListData = listData?.toListingBundle(25)?.pagedList
            pagedListData?.observe(this, Observer {
                adapter.submitList(it)
                // Asks for a new layout so that the outer row can resize once the child list
                // fills.
                binding.root.requestLayout()
                // Removes every observer on this LiveData after the first list arrives, so later
                // emissions are not resubmitted.
                pagedListData.removeObservers(this)
            })
        }
    }
}
