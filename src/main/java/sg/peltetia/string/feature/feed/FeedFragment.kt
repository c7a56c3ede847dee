/*
 * Shows the paged home feed in a RecyclerView, turns taps inside each feed row into navigation or
 * into like and save requests, and keeps the list in step with changes made on other screens.
 * FeedViewModel.feedLiveData feeds feedAdapter. Itinerary rows get a nested child adapter from
 * addSubPlaces when StringAppEvent calls onBindItineraries, and these child adapters are kept in
 * itemAdapters by position so click handlers can be added when the row view is attached.
 * MainViewModel is shared with the activity and asks for refreshes through response and
 * responseWanderlust. Local edits, such as counters from onUpdate or a strung count after
 * returning from the place screen, are applied by copying the current list, changing its items and
 * submitting a list rebuilt through toListingBundle(25).
 */
package sg.peltetia.string.feature.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.feed.FeedAdapterHelper
import sg.peltetia.string.adapter.feed.ItineraryChildAdapterHelper
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentFeedBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.myItinerary.stringItinerary.StringItineraryActivity
import sg.peltetia.string.feature.notification.NotificationActivity
import sg.peltetia.string.feature.places.StringPlaceActivity
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string.util.HandleEventSave
import sg.peltetia.string.widget.AppBarStateChangeListener
import sg.peltetia.string.widget.ShadowButton
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getFirstTime
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.isNetworkConnected
import sg.peltetia.string96.ext.saveFirstTime
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.FeedUpdateListener
import sg.peltetia.string96.util.ItineraryBindListener
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.feed.FeedViewModel
import sg.peltetia.string96.viewmodel.feed.MainViewModel
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.viewmodel.post.SavePostViewModel
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.feed.UpdateObject
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

/**
 * Acts as ItineraryBindListener so StringAppEvent can ask it to fill the nested itinerary list of
 * a bound row, and as FeedUpdateListener so it receives counter changes for feed items; both
 * registrations last from onAttach to onDetach.
 */
class FeedFragment : BaseFragment(), ItineraryBindListener, FeedUpdateListener {
    companion object {
        /**
         * Request code for StringItineraryActivity, started from a row's share button; a RESULT_OK
         * reply scrolls to the top, refreshes the feed and marks isItineraryCreated.
         */
        const val KEY_CODE = 103
        /**
         * Request code for StringPlaceActivity, started from a row's in-location button; a
         * RESULT_OK reply shows any message in the returned intent and adds one to that row's
         * strung counter.
         */
        const val KEY_CODE_PLACE = 104

        private var instance: FeedFragment? = null
        private val LOCK = Any()

        /**
         * Returns one shared fragment: the first call creates it under LOCK, and every later call
         * returns that same object, so two threads cannot both create one.
         */
        fun getInstance(): FeedFragment {
            return synchronized(LOCK) {
                instance ?: FeedFragment().also { instance = it }
            }
        }
    }

    /**
     * Parent view that setUpToolbar inflates the feed toolbar into; the same id is also passed to
     * the post-photo screen as "toolbarParentId".
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    private val feedViewModel: FeedViewModel by viewModel()
    private val savePostViewModel: SavePostViewModel by viewModel()
    private val likeViewModel: LikeViewModel by viewModel()

    /**
     * Feed id of the row whose in-location button was tapped last; updateFeedString uses it to
     * find the row to update once the place screen returns RESULT_OK.
     */
    private var stringFeedId: Int? = null

    private var binding: FragmentFeedBinding? = null
    /**
     * Main paged adapter; its currentList is what every click handler indexes with the adapter
     * position taken at click time.
     */
    private var feedAdapter: BasePagedListAdapter? = null

    /**
     * Row whose save or unsave request is in flight; set in handleEventSave and handed to
     * HandleEventSave once the request succeeds.
     */
    private var savedFeed: AllFeed? = null
    private var handleEventLike: HandleEventLike? = null
    private var handleEventSave: HandleEventSave? = null

    private var currentFeedId: Int? = null
    private var oldFeedId: Int? = null

    /**
     * Set on a successful KEY_CODE result; the next feedLiveData emission shows the
     * itinerary_string message once and clears it.
     */
    private var isItineraryCreated: Boolean = false

    /**
     * Nested adapters for itinerary rows, keyed by the outer adapter position; it is cleared
     * before each refresh and in onDestroyView, so that an adapter is not reused for a position
     * that may now hold another row.
     */
    private var itemAdapters: HashMap<Int, BasePagedListAdapter>? = null

    /**
     * Lets the collapse handler of the first-time app bar act only once per fragment instance.
     */
    private var isShowTooltip = true

    /**
     * Working copy of the adapter's current list, used by onUpdate and updateFeedString to change
     * items before the list is submitted again.
     */
    private var resultList: List<AllFeed> = arrayListOf()

    /**
     * Holds the last value of responseWanderlust; while true, a successful refresh scrolls the
     * list to the top and re-enables saving.
     */
    private var isRequestUpdate: Boolean = false

    private var handler: Handler? = null
    private lateinit var mainViewModel: MainViewModel

    /**
     * First visible position, captured when the activity asks for a refresh; updater lowers it by
     * one on each run while it is still zero or more.
     */
    var positionScroll: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister calls in onDetach, so events arrive while the fragment is
        // attached, even when it has no view.
        StringAppEvent.registerBindItineraryItemListener(this)

        StringAppEvent.registerUpdateFeedListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts before any view exists; response() observes feedLiveData later, and
        // LiveData hands the latest value to that observer when it starts observing.
        feedViewModel.getFeed()

        (activity as? MainActivity)?.listUpdate?.clear()

        // Scoped to the activity, so this is the same MainViewModel instance that the activity and
        // other fragments of that activity obtain.
        mainViewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)

        // The loading indicator stays up until one of the feed, network or like observers in
        // response() calls hidePopUp.
        showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new Handler is made for each view and bound to the current thread's looper;
        // onDestroyView removes updater from it and drops it.
        handler = Handler()

        setUpToolbar()

        if (activity is MainActivity) {
            (activity as? MainActivity)?.isRequestUpdateForFeed = true
        }

        (activity as? MainActivity)?.showBottomNavigationView()

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false)
        return binding?.root
    }

    /**
     * Removes whatever toolbar children the activity holds, then inflates toolbar_feed into
     * toolbarViewParentId and sets its title in the builder callback.
     */
    private fun setUpToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_feed,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.feed)
                }
            },
            0f
        )
    }

    /**
     * Order matters here: initAdapter creates feedAdapter and also calls initSwipeToRefresh, so it
     * runs before response() submits lists to that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new HandleEventLike is made for each view; onPause passes likeViewModel to it through
        // handleLikeOnPause.
        handleEventLike = HandleEventLike(oldFeedId, currentFeedId)

        handleEventSave = HandleEventSave()

        initAdapter()

        showError()

        response()

        setItemClickEvent()

        handleRefreshPage()

        // The banner shows only while the first-time preference is true; the collapse handler in
        // initAdapter sets it to false, so it does not show again.
        if (context?.getFirstTime() == true) {
            binding?.appbarFirstTime?.visibility = View.VISIBLE
        }

        (activity as? MainActivity)?.checkShowTooltip()
    }

    /**
     * The response flag chooses between two actions: when the list is scrolled down it starts
     * updater to scroll back toward the top, and only when the first visible row is already 0 does
     * it clear itemAdapters and refresh the feed.
     */
    private fun handleRefreshPage() {

        mainViewModel.response.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // Example: with row 6 as the first visible item, positionScroll becomes 6 and
                // updater starts; with row 0, or with no layout manager, it becomes 0 and a
                // refresh starts.
                positionScroll = (binding?.rvForFeed?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

                if (positionScroll > 0) {
                    handler?.postDelayed(updater, 50)
                } else {
                    binding?.srlContainer?.isRefreshing = true
                    itemAdapters?.clear()
                    feedViewModel.refresh()
                }
            }
        })

        // responseWanderlust always refreshes, wherever the list is scrolled; each click handler
        // posts false to it first, so a request left over from earlier does not cause a refresh
        // later.
        mainViewModel.responseWanderlust.observe(viewLifecycleOwner, Observer {
            isRequestUpdate = it
            if (isRequestUpdate) {
                binding?.srlContainer?.isRefreshing = true
                itemAdapters?.clear()
                feedViewModel.refresh()
            }
        })
    }

    /**
     * Creates the nested adapter map, the main adapter and the scroll listener, then sets up
     * swipe-to-refresh.
     */
    private fun initAdapter() {
        itemAdapters = hashMapOf()

        feedAdapter = BasePagedListAdapter(
            layoutIds = FeedAdapterHelper.getAllLayoutIds(),
            getItemViewTypeFunc = { FeedAdapterHelper.getLayoutId(it as AllFeed) },
            onBindViewHolderFunc = FeedAdapterHelper.createBindAction(true),
            onCreateViewHolderFunc = { FeedAdapterHelper.createViewHolder(it) { title -> handleChipClick(title) } },
            baseDiffUtilCallback = { FeedAdapterHelper.createDiffCallback() },
            retryCallback = {}
        )

        binding?.rvForFeed?.adapter = feedAdapter
        binding?.rvForFeed?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var isOffsetListenerAdded = false

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The offset listener is added on the first scroll callback only.
                    // isShowTooltip lets it act once.
                    if (isOffsetListenerAdded) return
                    // Set before the offset listener is added, so later scroll callbacks return at
                    // once and only one listener is ever added to the app bar.
                    isOffsetListenerAdded = true
                    binding?.appbarFirstTime?.apply {
                        addOnOffsetChangedListener(object : AppBarStateChangeListener() {

                            override fun onStateChanged(
                                appBarLayout: AppBarLayout,
                                state: State
                            ) {
                                // Only the COLLAPSED state acts; expanded and other states leave
                                // the banner as it is.
                                if (state == State.COLLAPSED) {
                                    if (isShowTooltip) {
                                        binding?.appbarFirstTime?.visibility = View.GONE
                                        // Clearing the first-time flag and saving step 3.0f under
                                        // "create_post_or_itinerary" stops the banner from
                                        // appearing on the next view creation.
                                        this@FeedFragment.context?.saveFirstTime(false)
                                        this@FeedFragment.context?.saveStep(3.0f, "create_post_or_itinerary")
                                        (activity as? MainActivity)?.checkShowTooltip()
                                        isShowTooltip = false
                                    }
                                }
                            }
                        })
                    }
                }
            })
        }

        initSwipeToRefresh()
    }

    /**
     * Opens search with the chip title under "SEARCH" and KEY_CHIP_FROM_HOME set to true.
     */
    private fun handleChipClick(title: String) {
        val bundle = Bundle()
        bundle.putString("SEARCH", title)
        bundle.putBoolean("KEY_CHIP_FROM_HOME", true)
        findNavController().navigateSafe(R.id.nav_search, bundle)
    }

    private fun initSwipeToRefresh() {
        feedViewModel.refreshState.observe(viewLifecycleOwner, Observer {
            // The spinner shows only while the refresh is RUNNING; SUCCESS, FAILED or a null state
            // hide it.
            binding?.srlContainer?.isRefreshing = it?.status == Status.RUNNING

            // Every refresh-state change resets the shared response flag to false, so a later
            // observer in handleRefreshPage does not receive a stale true and refresh again.
            mainViewModel.response.value = false

            // Scrolls to the top only for refreshes started through responseWanderlust; a plain
            // pull-to-refresh leaves the scroll position as it is.
            if (isRequestUpdate && it?.status == Status.SUCCESS) {
                handleEventSave?.isSaveEnable = true
                binding?.rvForFeed?.smoothScrollToPosition(0)
                (binding?.rvForFeed?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        })

        // Pull-to-refresh drops the nested adapters first, because the positions they are keyed by
        // may hold other rows after the reload.
        binding?.srlContainer?.setOnRefreshListener {
            itemAdapters?.clear()
            feedViewModel.refresh()
        }
    }

    /**
     * Example: an update with feedId 12 and likeCounter 8 finds the row with feedId 12 in the
     * copied list, sets its like counter to 8 along with the other counters, and the list is then
     * submitted again.
     */
    override fun onUpdate(item: ArrayList<UpdateObject>?) {
        // Null or empty update lists return at once.
        if (item.isNullOrEmpty()) {
            return
        }

        // When the adapter has no list yet, the copy is empty, so no update finds a row.
        resultList = (feedAdapter?.currentList as? PagedList<AllFeed>)?.toMutableList() ?: arrayListOf()

        item.forEach {
            // Rows are matched by feedId; updates with no matching row are skipped, and when two
            // rows share an id only the first is changed.
            val curFeed = resultList.find { feed -> feed.feedId == it.feedId }
            curFeed?.let { data ->
                data.isLiked = it.isLiked
                data.likeCounter = it.likeCounter
                data.commentCounter = it.commentCounter
                data.isSaved = it.isSaved
                data.saveCounter = it.saveCounter

                data.strungCounter = it.strungCounter
            }
        }

        // The changed copy is turned into a new paged list so that the adapter diffs it against
        // what is shown and rebinds the changed rows.
        resultList.toListingBundle(25)?.let {
            val pagedLiveData = it.pagedList
            pagedLiveData?.observe(this@FeedFragment, Observer<PagedList<Any>> { list ->
                feedAdapter?.submitList(list)
                // The observer clears the update list it was given and removes itself after the
                // first list, so these updates are applied once.
                item.clear()
                pagedLiveData?.removeObservers(this@FeedFragment)
            })
        }
    }

    /**
     * Reads a message from "ARGUMENT" of the given intent, or of the activity's intent when none
     * is given, and removes the extra so the same message is not shown twice.
     */
    private fun showError(intent: Intent? = null) {
        val sourceIntent = intent ?: (activity as? MainActivity)?.intent
        val error = sourceIntent?.getStringExtra("ARGUMENT")
        sourceIntent?.removeExtra("ARGUMENT")

        if (error.isNullOrEmpty()) {
            return
        }

        (activity as? MainActivity)?.showError(error)
    }

    private fun response() {
        feedViewModel.feedLiveData.observe(viewLifecycleOwner, Observer {
            // Null or empty lists are not submitted, so the adapter keeps showing the rows it
            // already has.
            if (it != null && it.size > 0) {
                hidePopUp()
                feedAdapter?.submitList(it)
            }

            if (isItineraryCreated) {
                (activity as? MainActivity)?.showError(getString(R.string.itinerary_string))
                isItineraryCreated = false
            }
        })

        // On FAILED the list is hidden and one placeholder is shown: the empty-feed view when the
        // device is connected, the no-internet view when it is not.
        feedViewModel.networkState.observe(viewLifecycleOwner, Observer {

            if (it.status == Status.FAILED) {
                hidePopUp()
                if (requireContext().isNetworkConnected()) {
                    binding?.incFeedEmpty?.setVisible()
                    binding?.incNoInternet?.setGone()
                } else {
                    binding?.incFeedEmpty?.setGone()
                    binding?.incNoInternet?.setVisible()
                }
                binding?.rvForFeed?.setGone()

            }

            // On SUCCESS the list shows again and both placeholders are hidden.
            if (it.status == Status.SUCCESS) {
                hidePopUp()
                binding?.rvForFeed?.setVisible()
                binding?.incNoInternet?.setGone()
                binding?.incFeedEmpty?.setGone()
            }
        })

        likeViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
        })

        likeViewModel.networkState.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            // Any like request ends the loading state, and only a failure also shows its message
            // in a toast.
            if (it.status == Status.FAILED) activity?.showToast(it.msg)
        })

        savePostViewModel.responseLiveData.observe(viewLifecycleOwner, Observer<Any?> { })

        // Observed with the fragment, not the view, as owner and only when no observer is present
        // yet, so recreating the view does not add a second observer.
        if (!savePostViewModel.networkState.hasObservers()) {
            savePostViewModel.networkState.observe(this, Observer {
                if (it.status == Status.FAILED) {
                    hidePopUp()
                    activity?.showToast(it.msg)
                    // Saving is re-enabled after a failure, so the user can tap save again.
                    handleEventSave?.isSaveEnable = true
                } else if (it.status == Status.SUCCESS) {
                    // Success messages are told apart by their text: one containing
                    // unsave_post_succes marks the row as unsaved, and one containing
                    // save_post_succes shows post_saved and marks it as saved. The unsave message
                    // is checked first.
                    if (it.msg?.contains(resources.getString(R.string.unsave_post_succes)) == true) {
                        handleSavePost(false)
                        return@Observer
                    }

                    if (it.msg?.contains(resources.getString(R.string.save_post_succes)) == true) {
                        (activity as? MainActivity)?.showError(getString(R.string.post_saved))
                        handleSavePost(true)
                    }
                }
            })
        }
    }

    /**
     * Hides loading and passes the row stored in savedFeed, with its new saved state, to
     * HandleEventSave.
     */
    private fun handleSavePost(isSaved: Boolean) {
        hidePopUp()
        handleEventSave?.handleSavePostFeed(isSaved, savedFeed)
    }

    override fun onBindItineraries(item: AllFeed?, itemView: View?, position: Int) {
        // Index of the bound item in the current list; it is -1 when the item is not found or
        // there is no list.
        val pos = feedAdapter?.currentList?.indexOf(item) ?: -1

        addSubPlaces(pos, item, itemView, position)
    }

    private fun addSubPlaces(curItemIndex: Int, curItem: AllFeed?, itemView: View?, position: Int) {
        // Only itinerary rows get a nested list; StringAppEvent calls for other row types are
        // ignored.
        if (curItem?.typeFeed == TypeString.ITINERARY.value) {

            val size: Int = feedAdapter?.currentList?.size ?: 0

            // A negative index, from an item that is not in the current list, skips the setup.
            if (curItemIndex >= 0 && size >= curItemIndex) {
                // A new child adapter is built for each bind, so a recycled row view never shows
                // the itineraries of the row it held before.
                val adapter = BasePagedListAdapter(
                    layoutIds = arrayListOf(R.layout.item_feed_itineraries_child),
                    onBindViewHolderFunc = ItineraryChildAdapterHelper.createChildBindAction(showDivider = true),
                    onCreateViewHolderFunc = { ItineraryChildAdapterHelper.createChildViewHolder(it) },
                    baseDiffUtilCallback = { ItineraryChildAdapterHelper.createChildDiffCallback() },
                    retryCallback = {}
                )

                // The nested list is looked up inside the bound row view, so it is null for
                // layouts without rvItineraries and the adapter is then only stored.
                val rvForFeed = itemView?.findViewById<RecyclerView>(R.id.rvItineraries)

                rvForFeed?.adapter = adapter

                val itineraries = curItem.itineraries

                // The latest adapter for a position is stored, replacing any earlier one.
                itemAdapters?.put(position, adapter)

                itineraries?.toListingBundle(25)?.let {
                    val pagedLiveData = it.pagedList
                    // One-shot observer: it submits the first child list and then removes itself.
                    pagedLiveData?.observe(this, Observer<PagedList<Any>> { list ->
                        adapter.submitList(list)
                        // Asks the whole feed to lay out again, so the outer row can grow to fit
                        // the nested list once it is filled.
                        binding?.root?.requestLayout()
                        pagedLiveData?.removeObservers(this)
                    })
                }
            }
        }
    }

    private fun setItemClickEvent() {
        // Reload shows loading, clears the shared refresh flag and reloads the feed.
        binding?.incNoInternet?.findViewById<AppCompatButton>(R.id.btnReloadPage)?.setOnClickListener {
            showLoading()
            mainViewModel.responseWanderlust.postValue(false)
            feedViewModel.refresh()
        }

        binding?.incFeedEmpty?.findViewById<AppCompatButton>(R.id.btnFollowPeople)?.setOnClickListener {
            mainViewModel.responseWanderlust.postValue(false)
            startActivity(Intent(requireContext(), NotificationActivity::class.java))
        }

        // Click listeners are set each time a row view is attached. Handlers read the adapter
        // position when tapped, not when attached, because recycled views move between positions.
        binding?.rvForFeed?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
            }

            override fun onChildViewAttachedToWindow(curItemView: View) {
                // Tapping the author info opens the profile; the current user's own id goes to
                // their own profile with FOLLOW false, and any other id is passed with FOLLOW
                // true.
                curItemView.findViewById<ConstraintLayout>(R.id.containerInfo)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    val bundle = Bundle()
                    val userId = curFeed?.user?.id
                    if (userId != null && userId == requireContext().getUserPrefObj()?.id) {
                        bundle.putBoolean("FOLLOW", false)
                        findNavController().navigateSafe(R.id.nav_profile, bundle)
                        return@setOnClickListener
                    }

                    bundle.putBoolean("FOLLOW", true)
                    bundle.putString("ARGUMENT", curFeed?.user?.id)
                    findNavController().navigateSafe(R.id.nav_profile, bundle)
                }

                // Image taps and place-name taps open the place screen using the row's feed id, as
                // navigateToPoiPage with isPost false does.
                curItemView.findViewById<RelativeLayout>(R.id.imgContentPoi)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(position, false)
                }

                curItemView.findViewById<RelativeLayout>(R.id.imgPoi)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(position, false)
                }

                curItemView.findViewById<AppCompatTextView>(R.id.placeName)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(position, false)
                }

                // The post place name passes isPost true, so the place screen gets the place id of
                // the row instead of the feed id.
                curItemView.findViewById<AppCompatTextView>(R.id.tvPlaceNamePost)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(position, true)
                }

                curItemView.findViewById<AppCompatImageView>(R.id.ivImageFirst)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    // A row with a videos value opens the video screen; a row without one opens
                    // the photo viewer at the first image.
                    if (curFeed?.videos != null) {
                        navigateToPlayVideo(curItemView)
                    } else{
                        navigateToPostPhoto(curFeed, 0)
                    }
                }

                curItemView.findViewById<AppCompatImageView>(R.id.ivImageSecond)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    navigateToPostPhoto(curFeed, 1)
                }

                curItemView.findViewById<AppCompatImageView>(R.id.ivImageThird)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    navigateToPostPhoto(curFeed, 2)
                }

                curItemView.findViewById<AppCompatImageView>(R.id.imgHeart)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    // The tapped heart view is handed to HandleEventLike together with the row and
                    // likeViewModel.
                    handleEventLike?.handleEventLike(curFeed, it as AppCompatImageView, likeViewModel)

                }

                curItemView.findViewById<AppCompatImageView>(R.id.imgComment)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The list is copied with toList before indexing, and the cast is not a safe
                    // cast, so the position must hold an AllFeed.
                    val feed = feedAdapter?.currentList?.toList()?.get(position) as AllFeed
                    val bundle = bundleOf("KEY_COMMENT" to feed)
                    findNavController().navigateSafe(R.id.action_comments, bundle)
                }

                curItemView.findViewById<AppCompatImageView>(R.id.imgMore)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    // ippId is the feed id as text, which becomes "null" when the id is absent.
                    // type receives the feed type.
                    PlaceMoreFragment.newInstance(
                        curFeed?.feedId.toString(),
                        curFeed?.typeFeed
                    ).also {
                        // showOnce shows the options sheet through the fragment manager with the
                        // feed id as text and the feed type.
                        it.showOnce(requireFragmentManager())
                    }
                }

                curItemView.findViewById<ShadowButton>(R.id.btnSocialInLocation)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
                    // The feed id is kept so that updateFeedString can find this row when
                    // StringPlaceActivity returns RESULT_OK.
                    stringFeedId = curFeed?.feedId

                    Intent(requireContext(), StringPlaceActivity::class.java).also {
                        it.putExtra("ARGUMENT", curFeed?.placeID)
                        it.putExtra("KEY_BOOLEAN", true)
                        startActivityForResult(it, KEY_CODE_PLACE)
                    }
                }

                curItemView.findViewById<ShadowButton>(R.id.btnSocialInShare)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The whole row is passed as "ARGUMENT", and the KEY_CODE result is handled in
                    // onActivityResult.
                    startActivityForResult(
                        Intent(activity, StringItineraryActivity::class.java)
                            .putExtra("ARGUMENT", feedAdapter?.currentList?.toList()?.get(position) as AllFeed),
                        KEY_CODE
                    )
                }

                curItemView.findViewById<ShadowButton>(R.id.btnSave)?.setOnClickListener {
                    // Save taps are ignored while a refresh is running, since positions may change
                    // under the tap.
                    if (binding?.srlContainer?.isRefreshing == false) {
                        mainViewModel.responseWanderlust.postValue(false)
                        val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                        // Example: with the save_post step at 2.0f and a tap on the first row, the
                        // step becomes 2.1f, the activity checks its tooltip again and this row's
                        // bubble is hidden; at any other step or row this block is skipped.
                        if (context?.getStep("save_post") == 2.0f && position == 0) {
                            context?.saveStep(2.1f, "save_post")
                            // If the context is not a MainActivity the click handler returns here,
                            // and the save request is not sent.
                            val mainActivity = (context as? MainActivity) ?: return@setOnClickListener
                            mainActivity.checkShowTooltip()

                            val bubble = curItemView.findViewById<View>(R.id.blTooltip) as BubbleLayout
                            bubble.visibility = View.GONE
                        }

                        handleEventSave(curItemView)
                    }
                }

                curItemView.findViewById<ShadowButton>(R.id.btnUnSave)?.setOnClickListener {
                    if (binding?.srlContainer?.isRefreshing == false) {
                        mainViewModel.responseWanderlust.postValue(false)
                        handleEventSave(curItemView)
                    }
                }

                curItemView.findViewById<ConstraintLayout>(R.id.incInfoUser)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    navigateToProfile(curItemView)
                }

                curItemView.findViewById<ConstraintLayout>(R.id.incPlay)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    navigateToPlayVideo(curItemView)
                }

                curItemView.findViewById<ConstraintLayout>(R.id.incInfoUserShare)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed

                    val bundle = Bundle()
                    // Reshared rows use the id from strungFrom; when it equals the current user,
                    // the user's own profile opens and bottom tab 4 is selected, otherwise that
                    // user's profile opens with tab 0.
                    val userId = curFeed?.strungFrom?.strungId
                    if (userId != null && userId == requireContext().getUserPrefObj()?.id) {
                        bundle.putBoolean("FOLLOW", false)
                        findNavController().navigateSafe(R.id.nav_profile, bundle)
                        (activity as? MainActivity)?.selectBtnNavigation(4)
                        return@setOnClickListener
                    }

                    bundle.putBoolean("FOLLOW", true)
                    bundle.putString("ARGUMENT", userId)

                    findNavController().navigateSafe(R.id.nav_profile, bundle)
                    (activity as? MainActivity)?.selectBtnNavigation(0)
                }

                curItemView.findViewById<AppCompatTextView>(R.id.tvTitle)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val curFeed = feedAdapter?.currentList?.toList()?.get(position) as? AllFeed

                    val feedId = curFeed?.feedId
                    // KEY_BOOLEAN is true unless the author is the current user; a row without an
                    // author id also gives true. Example: author "a1" viewed by user "a1" gives
                    // false.
                    val bundle = bundleOf(
                        "ARGUMENT" to feedId.toString(),
                        "KEY_BOOLEAN" to (curFeed?.user?.id?.let { !it.equals(requireContext().getUserPrefObj()?.id) } ?: true)
                    )
                    findNavController().navigateSafe(R.id.action_fragment_feed_to_fragment_itinerary, bundle)

                    activity?.apply {
                        // Switching to the itinerary detail also makes the status bar translucent.
                        this.setTranslucentStatusBar()
                    }
                }

                curItemView.findViewById<ConstraintLayout>(R.id.incBase)
                    ?.findViewById<ConstraintLayout>(R.id.incAvatar)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    navigateToProfile(curItemView)
                }

                curItemView.findViewById<ConstraintLayout>(R.id.incBase)
                    ?.findViewById<AppCompatTextView>(R.id.userName)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    navigateToProfile(curItemView)
                }

                curItemView.findViewById<AppCompatTextView>(R.id.locationName)?.setOnClickListener {
                    mainViewModel.responseWanderlust.postValue(false)
                    val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    navigateToPoiPage(position, false)
                }

                val rvForShare = curItemView.findViewById<RecyclerView>(R.id.rvItineraries)
                // Nested item clicks are added only when addSubPlaces has already stored an
                // adapter for this position; otherwise the nested list gets no click handler on
                // this attach.
                val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0

                rvForShare?.let {
                    itemAdapters?.get(position)?.let { adapter ->
                        setItemClickOnItem(it, adapter)
                    }
                }
            }
        })
    }

    /**
     * Opens a profile from the row's author: the current user's own id opens their profile with
     * FOLLOW false and tab 4, any other author opens with FOLLOW true, that id and tab 0.
     */
    private fun navigateToProfile(curItemView: View) {
        val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
        if (position == RecyclerView.NO_POSITION) return
        val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
        val bundle = Bundle()
        val userId = curFeed?.user?.id
        if (userId != null && userId == requireContext().getUserPrefObj()?.id) {
            bundle.putBoolean("FOLLOW", false)
            findNavController().navigateSafe(R.id.nav_profile, bundle)
            (activity as? MainActivity)?.selectBtnNavigation(4)
            return
        }

        bundle.putBoolean("FOLLOW", true)
        bundle.putString("ARGUMENT", curFeed?.user?.id)
        findNavController().navigateSafe(R.id.nav_profile, bundle)
        (activity as? MainActivity)?.selectBtnNavigation(0)
    }

    /**
     * Passes the whole row as a Parcelable to the video screen and selects bottom tab 0.
     */
    private fun navigateToPlayVideo(curItemView: View) {
        val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
        if (position == RecyclerView.NO_POSITION) return
        val curFeed = feedAdapter?.currentList?.get(position) as? AllFeed
        val bundle = Bundle()
        bundle.putParcelable("ARGUMENT", curFeed)
        findNavController().navigateSafe(R.id.action_fragment_feed_to_fragment_video, bundle)
        (activity as? MainActivity)?.selectBtnNavigation(0)
    }

    /**
     * Sends one save request at a time: isSaveEnable is cleared here and set again only by a
     * failed save or a successful refresh after responseWanderlust, or through HandleEventSave.
     */
    private fun handleEventSave(curItemView: View) {
        if (binding?.rvForFeed?.getChildAdapterPosition(curItemView) == RecyclerView.NO_POSITION) return
        if (handleEventSave?.isSaveEnable == true) {
            handleEventSave?.isSaveEnable = false
            showLoading()
            val position = binding?.rvForFeed?.getChildAdapterPosition(curItemView) ?: 0
            savedFeed = feedAdapter?.currentList?.get(position) as? AllFeed
            // Sends the feed id as text; the same request serves both save and unsave, and the
            // success observer tells them apart by the message text.
            savePostViewModel.requestSavePost(savedFeed?.feedId.toString())
        }
    }

    /**
     * The isPost flag chooses which id goes to the place screen: the row's place id when true, its
     * feed id when false. A missing place id becomes the text "null".
     */
    private fun navigateToPoiPage(position: Int, isPost: Boolean) {
        val curFeed = feedAdapter?.currentList?.toList()?.get(position) as AllFeed
        if (isPost) {
            findNavController().navigateSafe(R.id.action_fragment_feed_to_fragment_places, bundleOf("ARGUMENT" to curFeed.place?.id.toString()))
        } else {
            findNavController().navigateSafe(R.id.action_fragment_feed_to_fragment_places, bundleOf("ARGUMENT" to curFeed.feedId.toString()))
        }
        activity?.apply {
            this.setTranslucentStatusBar()
        }
    }

    /**
     * Opens the photo viewer at the given image index (0, 1 or 2 from the three image views),
     * passing the toolbar parent and the whole row.
     */
    private fun navigateToPostPhoto(allFeed: AllFeed?, imgPosition: Int) {
        findNavController().navigateSafe(
            R.id.action_fragment_feed_to_fragment_post_photo,
            bundleOf("toolbarParentId" to toolbarViewParentId, "ARGUMENT" to allFeed, "POSITION" to imgPosition)
        )
    }

    /**
     * Tapping a nested itinerary item opens the place screen with that item's poiID, read from the
     * child adapter's current list.
     */
    private fun setItemClickOnItem(rvForShare: RecyclerView, adapter: BasePagedListAdapter) {
        rvForShare.setOnItemClickListener { _, _, position, _ ->
            mainViewModel.responseWanderlust.postValue(false)
            val curChild = adapter.currentList?.get(position) as? Itinerary
            findNavController().navigateSafe(
                R.id.action_fragment_feed_to_fragment_places,
                bundleOf("ARGUMENT" to curChild?.poiID)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            KEY_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    isItineraryCreated = true
                    binding?.rvForFeed?.scrollToPosition(0)
                    // The list is moved to the top before the refresh; the next feedLiveData
                    // emission shows the itinerary message because isItineraryCreated is set.
                    feedViewModel.refresh()
                }
            }
            KEY_CODE_PLACE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The returned intent's "ARGUMENT" text is shown as a message before the
                    // counter is updated.
                    showError(data)
                    updateFeedString()
                }
            }
        }
    }

    /**
     * Example: a stored strungCounter of "4" becomes "5" in the row whose feedId equals
     * stringFeedId; a null counter stays null.
     */
    private fun updateFeedString() {
        resultList = (feedAdapter?.currentList as? PagedList<AllFeed>)?.toMutableList() ?: arrayListOf()
        val curFeed = resultList.find { it.feedId == stringFeedId }
        curFeed?.strungCounter = curFeed?.strungCounter?.toInt()?.plus(1)?.toString()
        // Writing to the observable field updates any bound view at once, before the rebuilt list
        // is submitted.
        curFeed?.observableStringCounter?.set(curFeed.strungCounter)
        resultList.toListingBundle(25)?.let {
            val pagedLiveData = it.pagedList
            // One-shot observer: it submits the rebuilt list and then removes itself.
            pagedLiveData?.observe(this@FeedFragment, Observer<PagedList<Any>> { list ->
                feedAdapter?.submitList(list)
                pagedLiveData?.removeObservers(this@FeedFragment)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes likeViewModel to the like handler whenever the fragment pauses.
        handleEventLike?.handleLikeOnPause(likeViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the scroll loop and drops the handler; the fragment itself can outlive its view,
        // so nothing may keep posting to it after this.
        handler?.removeCallbacks(updater)
        handler = null
        itemAdapters?.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Matches the registrations made in onAttach.
        StringAppEvent.unRegisterBindItineraryItemListener(this)

        StringAppEvent.unRegisterUpdateFeedListener(this)
    }

    /**
     * Each run scrolls to positionScroll and lowers it by one, then posts itself again after 50
     * ms. Example: from 3 it scrolls to 3, 2, 1 and 0; once the value is -1 it stops scrolling but
     * keeps posting until onDestroyView removes it.
     */
    private val updater = object : Runnable {
        override fun run() {
            if (positionScroll >= 0) {
                binding?.rvForFeed?.smoothScrollToPosition(positionScroll)
                (binding?.rvForFeed?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(positionScroll, positionScroll)
                positionScroll--
            }
            handler?.postDelayed(this, 50)
        }
    }

}
