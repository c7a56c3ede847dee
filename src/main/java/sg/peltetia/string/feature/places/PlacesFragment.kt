/*
 * Shows one place's detail page. onCreate reads the place id, registers observers tied to the
 * fragment's own lifecycle and requests the detail. Each delivered Poi is stored in poi and drawn
 * by bindPoi once the view binding exists. The view side is rebuilt in onViewCreated: the toolbar,
 * the related-itineraries adapter and the click listeners. Taps open media, map, comments,
 * profiles, related posts and itineraries through navigateSafe, and several of them wrap poi as a
 * feed item with feedOf. Likes go through HandleEventLike and likeViewModel and are handled again
 * in onPause. A successful string result raises the strung count and notifies the
 * FeedUpdateListener host.
 */
package sg.peltetia.string.feature.places

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import org.jetbrains.anko.startActivity
import sg.peltetia.string.R
import sg.peltetia.string.adapter.comment.CommentViewHolder
import sg.peltetia.string.adapter.itinerary.ItineraryToolbarHelper
import sg.peltetia.string.adapter.place.RelatedItinerariesViewHolder
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentMainPlacesBinding
import sg.peltetia.string.databinding.ItemCommentBinding
import sg.peltetia.string.databinding.ItemRelatedItinerariesBinding
import sg.peltetia.string.databinding.LayoutTagChipBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.feature.share.ShareActivity
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string.widget.ShadowButton
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.itinerary.ItineraryRelated
import sg.peltetia.string96.vo.feature.map.MapPoint
import sg.peltetia.string96.vo.feature.poi.Poi

/**
 * A place (POI) page, opened with the place id under "ARGUMENT" (feed, search, itinerary rows,
 * related posts) or as the start of nav_places in PlaceDetailActivity. Shows the place from
 * GET poi-detail: owner and media, address / hours / website, tags, top comments, related
 * itineraries and related posts; the toolbar likes it, strings it into an itinerary
 * (StringPlaceActivity) and opens the "more" sheet.
 */
class PlacesFragment : BaseFragment() {

    companion object {
        /**
         * Request code used to start StringPlaceActivity. onActivityResult acts only on results
         * that carry this code.
         */
        private const val REQUEST_STRING = 1003
    }

    /**
     * Parent view for the toolbar. It is also handed to the media pager as "toolbarParentId".
     */
    override var toolbarViewParentId: Int = R.id.ctlMainContainer

    private val poiDetailViewModel by lazy(PoiDetailViewModelFactory(this, null, null))
    private val likeViewModel by lazy(LikeViewModelFactory(this, null, null))

    private lateinit var binding: FragmentMainPlacesBinding
    private var relatedItinerariesAdapter: BasePagedListAdapter? = null
    private var handleEventLike: HandleEventLike? = null
    /**
     * Set only when the host context implements FeedUpdateListener. When it is null, every feed
     * update below is skipped through the safe calls.
     */
    private var iUpdateFeed: FeedUpdateListener? = null
    /**
     * ivHeart, tvHeart and tvTitle are found in setUpToolbar. They stay null until then, or when
     * the toolbar layout lacks them, so bindPoi and the like handlers write to them through safe
     * calls.
     */
    private var ivHeart: AppCompatImageButton? = null
    private var tvHeart: AppCompatTextView? = null
    private var tvTitle: AppCompatTextView? = null
    /**
     * The id string from the arguments. When it is missing, "0" is requested instead.
     */
    private var placeId: String? = null
    /**
     * The last Poi delivered. It is kept when the view is rebuilt, and every open* method returns
     * early while it is null.
     */
    private var poi: Poi? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is safe, so a host that is not a FeedUpdateListener leaves the field null
        // instead of throwing.
        iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        iUpdateFeed = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEventLike = HandleEventLike()
        placeId = arguments?.getString("ARGUMENT")
        // Observers live as long as the fragment; a view rebuilt from the back stack is filled
        // from the kept poi in onViewCreated, then from the poi asked for again (a comment added).
        response()
        showLoading()
        // The request starts here rather than in onViewCreated, so it is made once per fragment
        // instance and not once per view.
        poiDetailViewModel.getPOIDetail(placeId ?: "0")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_places, container, false)
        // The fragment itself is set as data on the root and on the three included layouts, so
        // those layouts can refer to it.
        binding.data = this
        binding.layoutPlaceBase.data = this
        binding.layoutPlaceInformation.data = this
        binding.layoutPosts.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        init()
        bindEvents()
        // On a view rebuilt from the back stack, the kept poi is drawn at once and then requested
        // again. On first creation poi is null and nothing happens here.
        poi?.let { bindPoi(it); poiDetailViewModel.getPOIDetail(placeId ?: "0") }
    }

    /**
     * The parent toolbar is removed before toolbar_place_detail is installed. The heart,
     * like-count and title views are captured here for bindPoi and the like handling.
     */
    private fun setUpToolbar() {
        (activity as BaseActivity).removeParentToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_place_detail,
            toolbarViewParentId,
            false,
            buildToolbars {
                func { baseActivity, toolbar ->
                    ivHeart = toolbar?.findViewById(R.id.ivHeart)
                    tvHeart = toolbar?.findViewById(R.id.tvHeart)
                    tvTitle = toolbar?.findViewById(R.id.tvTitle)
                    ItineraryToolbarHelper.setupToolbarWithButton(
                        toolbar,
                        baseActivity,
                        binding.nsMainContainer,
                        ivHeart,
                        tvTitle,
                        toolbar?.findViewById<ShadowButton>(R.id.btnString),
                        ToolbarClickFunction(this@PlacesFragment)
                    )
                }
            },
            0f
        )
    }

    private fun init() {
        (activity as? MainActivity)?.hideBottomNavigationView()
        // The adapter shows related itineraries with PlaceEmptyAction as its last argument. Its
        // diff callback treats two rows as the same item when their ItineraryRelated ids are
        // equal.
        relatedItinerariesAdapter = BasePagedListAdapter(
            arrayListOf(R.layout.item_related_itineraries),
            null,
            { holder, item -> (holder as? RelatedItinerariesViewHolder)?.bind(item as? ItineraryRelated) },
            { RelatedItinerariesViewHolder.create(it as ItemRelatedItinerariesBinding) },
            {
                BaseDiffUtilCallback<Any>(
                    { old, new -> (old as? ItineraryRelated)?.id == (new as? ItineraryRelated)?.id },
                    null,
                    { _, new -> new ?: ItineraryRelated() })
            },
            PlaceEmptyAction()
        )
        // The related itineraries scroll horizontally in a single row.
        binding.layoutPosts.rcvListRelated.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.layoutPosts.rcvListRelated.adapter = relatedItinerariesAdapter
    }

    private fun bindEvents() {
        binding.layoutPlaceBase.ivPost.setOnClickListener { openMedia() }
        binding.layoutPlaceBase.ivVideo.setOnClickListener { openMedia() }
        binding.layoutPlaceBase.incPlay.setOnClickListener { openMedia() }
        binding.layoutPlaceBase.tvUserName.setOnClickListener { openProfile(poi?.user) }
        binding.layoutPlaceBase.incAvatar.root.setOnClickListener { openProfile(poi?.user) }
        binding.layoutPlaceBase.ivPosition.setOnClickListener { openMap() }
        binding.layoutPlaceInformation.icMap.setOnClickListener { openMap() }
        binding.layoutPlaceInformation.tvAddress.setOnClickListener { openMap() }
        binding.layoutPosts.tvComment.setOnClickListener { openComments() }
        // The related posts are passed as an ArrayList copy together with the place title. A null
        // relatedPost gives an empty list.
        binding.layoutPosts.tvViewAllRelatedPost.setOnClickListener {
            findNavController().navigateSafe(
                R.id.fragment_related_post,
                bundleOf("KEY_RELATED_POSTS" to ArrayList(poi?.relatedPost.orEmpty()), "place" to poi?.title)
            )
        }
        binding.layoutPosts.btnAddPost.setOnClickListener { activity?.startActivity<ShareActivity>() }
        // KEY_BOOLEAN is true unless the itinerary's owner id equals the signed-in user's id.
        // Example: owner "12" and user "12" give false. An unloaded row gives a null owner id,
        // which also gives true unless the stored user has no id either.
        binding.layoutPosts.rcvListRelated.setOnItemClickListener { _, _, position, _ ->
            val itinerary = relatedItinerariesAdapter?.currentList?.getOrNull(position) as? ItineraryRelated
            findNavController().navigateSafe(
                R.id.action_fragment_feed_to_fragment_itinerary,
                bundleOf(
                    "ARGUMENT" to itinerary?.id,
                    "KEY_BOOLEAN" to (itinerary?.user?.id != requireContext().getUserPrefObj()?.id)
                )
            )
        }
    }

    private fun response() {
        // Observed with the fragment as lifecycle owner, not the view, so a delivery can arrive
        // while no view is bound. That is why binding is checked before drawing.
        poiDetailViewModel.poiLiveData.observe(this, Observer {
            hidePopUp()
            (it as? Poi)?.let { response ->
                poi = response
                if (::binding.isInitialized) bindPoi(response)
            }
        })
        // Only failures are handled here. On success, the popup is hidden by the poiLiveData
        // observer.
        poiDetailViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        // The like call runs while its response is observed.
        likeViewModel.responseLiveData.observe(this, Observer { })
        likeViewModel.networkState.observe(this, Observer {
            // Only failures are shown; the heart was already switched on tap.
            if (it.status == Status.FAILED) {
                activity?.showToast(it.msg)
            }
        })
    }

    private fun bindPoi(poi: Poi) {
        binding.poi = poi
        tvTitle?.text = poi.title
        // A null isLiked is drawn as not liked.
        ivHeart?.isSelected = poi.isLiked ?: false
        tvHeart?.text = poi.likeCounter
        // A count of 0 (or none) is hidden, the way handleEventLikeDetail hides it on unlike.
        tvHeart?.visibility =
            if (poi.likeCounter.isNullOrEmpty() || poi.likeCounter == "0") View.GONE else View.VISIBLE
        // formatToString yields a pair: the first value goes to the date field and the second to
        // the time field. When it is null, both fields keep whatever they showed before.
        poi.workingHours?.formatToString()?.let {
            binding.layoutPlaceInformation.tvDate.text = it.first
            binding.layoutPlaceInformation.tvTime.text = it.second
        }
        binding.layoutPlaceInformation.tvWebsite.text = poi.websiteUrl
        handleTags(poi)
        handleTopComments(poi)
        // The related itineraries are wrapped into a paged list with 25 as the toListingBundle
        // argument. The result is observed for the view's lifetime.
        poi.relatedItineraries.orEmpty().toListingBundle(25)?.pagedList?.observe(
            viewLifecycleOwner,
            Observer<PagedList<Any>> { relatedItinerariesAdapter?.submitList(it) })
    }

    private fun handleTags(poi: Poi) {
        // Chips are rebuilt on every response, so old ones are removed first.
        binding.layoutPosts.chipGroup.removeAllViews()
        poi.tags?.forEach { tag ->
            val chip = DataBindingUtil.inflate<LayoutTagChipBinding>(
                LayoutInflater.from(binding.layoutPosts.chipGroup.context),
                R.layout.layout_tag_chip,
                null,
                false
            )
            chip.text = tag.title
            // Each chip gets its own listener holding its tag and this fragment.
            chip.chip.setOnClickListener(TagClickListener(tag, this))
            binding.layoutPosts.chipGroup.addView(chip.root)
        }
    }

    private fun handleTopComments(poi: Poi) {
        // The comment rows are cleared first, because each response rebuilds them the same way the
        // tags are rebuilt.
        binding.layoutPosts.lnListComment.removeAllViews()
        val comments = poi.topComments.orEmpty()
        // isLastItem is true only for the final index. With three comments, only index 2 is marked
        // last.
        comments.forEachIndexed { index, comment ->
            val itemBinding = DataBindingUtil.inflate<ItemCommentBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.item_comment,
                binding.layoutPosts.lnListComment,
                false
            )
            // Any tap on a previewed comment other than its author opens the full list.
            CommentViewHolder.create(itemBinding).bind(
                comment,
                { openProfile(it?.user) },
                { _, _, _ -> openComments() },
                isLastItem = index == comments.size - 1
            )
            binding.layoutPosts.lnListComment.addView(itemBinding.root)
        }
    }

    /**
     * Toolbar taps (set up by ItineraryToolbarHelper through ToolbarClickFunction).
     */
    fun handleEventOnClickToolBar(v: View) {
        when (v.id) {
            R.id.btnBack -> activity?.onBackPressed()
            R.id.btnMore -> {
                // When poi has not loaded yet, the "more" sheet falls back to the id from the
                // arguments.
                val dialog = PlaceMoreFragment.newInstance(poi?.id?.toString() ?: placeId, TypeString.POI.value)
                dialog.showOnce(requireFragmentManager())
            }
            R.id.ivHeart -> {
                // Heart taps are ignored until a poi has been bound.
                if (binding.poi == null) return
                handleEventLike?.handleEventLikeDetail(binding, ivHeart, tvHeart, likeViewModel, iUpdateFeed)
            }
            R.id.btnString -> {
                val intent = Intent(requireContext(), StringPlaceActivity::class.java)
                // The extra is poi.placeID, not the id used for the detail request. It is null
                // while poi has not loaded.
                intent.putExtra("ARGUMENT", poi?.placeID)
                intent.putExtra("KEY_BOOLEAN", true)
                startActivityForResult(intent, REQUEST_STRING)
            }
        }
    }

    /**
     * Photos and videos of the place in the pager, each page with its owner (FEED_TYPE POI).
     */
    private fun openMedia() {
        val poi = poi ?: return
        // Nothing opens when the place has neither photos nor videos. Otherwise the pager always
        // starts at position 0.
        if (poi.list_photos.isEmpty() && poi.list_videos.isEmpty()) return
        findNavController().navigateSafe(
            R.id.action_post_photo,
            bundleOf(
                "toolbarParentId" to toolbarViewParentId,
                "ARGUMENT" to feedOf(poi),
                "POSITION" to 0,
                "FEED_TYPE" to TypeString.POI.value
            )
        )
    }

    private fun openMap() {
        val poi = poi ?: return
        // lat and long are strings. A null or non-numeric value, such as "abc", cancels the
        // navigation.
        val lat = poi.lat?.toDoubleOrNull() ?: return
        val lng = poi.long?.toDoubleOrNull() ?: return
        findNavController().navigateSafe(
            R.id.fragment_map,
            bundleOf("LOCATION" to arrayListOf(MapPoint(LatLng(lat, lng), poi.address, poi.title)))
        )
    }

    /**
     * As the feed's rows: the place with its owner and counters, which the comments send back to the feed.
     */
    private fun openComments() {
        val poi = poi ?: return
        // Only the feed-shaped copy from feedOf is passed to the comments screen, under
        // KEY_COMMENT.
        findNavController().navigateSafe(R.id.action_comments, bundleOf("KEY_COMMENT" to feedOf(poi)))
    }

    /** The place as a feed item (FEED_TYPE POI): its owner, counters and media. */
    private fun feedOf(poi: Poi) = AllFeed(
        feedId = poi.id,
        typeFeed = TypeString.POI.value,
        title = poi.title,
        commentCounter = poi.commentCounter,
        strungCounter = poi.strungCounter,
        likeCounter = poi.likeCounter,
        isLiked = poi.isLiked,
        user = poi.user,
        placeID = poi.placeID,
        photos = poi.list_photos,
        listVideos = poi.list_videos
    )

    private fun openProfile(user: User?) {
        val data = Bundle()
        // Your own profile opens with FOLLOW false; anyone else's with FOLLOW true and their id.
        if (user?.id != null && user.id == requireContext().getUserPrefObj()?.id) {
            data.putBoolean("FOLLOW", false)
            // After navigating, a MainActivity host also selects bottom-navigation index 4.
            findNavController().navigateSafe(R.id.nav_profile, data)
            (activity as? MainActivity)?.selectBtnNavigation(4)
        } else {
            data.putBoolean("FOLLOW", true)
            data.putString("ARGUMENT", user?.id)
            findNavController().navigateSafe(R.id.nav_profile, data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // As the feed's place row: the message, and the strung count raised for the feed.
        if (requestCode == REQUEST_STRING && resultCode == Activity.RESULT_OK) {
            activity?.showToast(data?.getStringExtra("ARGUMENT"))
            // Example: "5" becomes "6". A null or non-numeric count becomes null.
            poi?.strungCounter = poi?.strungCounter?.toIntOrNull()?.plus(1)?.toString()
            iUpdateFeed?.onUpdateFeed(poi?.id, poi?.isLiked, poi?.likeCounter, poi?.commentCounter, false, "", poi?.strungCounter)
        }
    }

    override fun onPause() {
        super.onPause()
        // A null binding.poi means nothing was loaded, so there is no like state to pass on.
        // Otherwise the same views and view model used by the tap handler are passed to
        // HandleEventLike.
        if (binding.poi != null) {
            handleEventLike?.handleLikeDetailOnPause(binding, likeViewModel, iUpdateFeed, ivHeart, tvHeart)
        }
    }
}
