/*
 * Shows a scrolling list of feed posts passed in through the fragment arguments, and routes taps
 * on each post to like, save, comment, photo, video, place, profile and more-options actions.
 * onCreate builds the adapter and registers the view-model observers; onViewCreated then sets up
 * the toolbar, attaches the adapter and submits the argument list as a paged list once it is
 * non-empty. Click listeners are wired whenever a row view is attached, and each handler resolves
 * the row's adapter position at click time before reading its AllFeed. Save requests are gated by
 * a flag on HandleEventSave, and the last heart tap's views and item are kept for onPause.
 */
package sg.peltetia.string.feature.places

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.feed.FeedAdapterHelper
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentRelatedPostBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string.util.HandleEventSave
import sg.peltetia.string.widget.RoundImageView
import sg.peltetia.string.widget.ShadowButton
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.viewmodel.post.SavePostViewModel
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.feed.AllFeed

/**
 * Implements View.OnClickListener so the toolbar back button can use the fragment itself as its
 * listener.
 */
class RelatedPostFragment : BaseFragment(),View.OnClickListener {

    /**
     * Resolved through Koin on first access; the first access is in response() during onCreate, so
     * both view models exist before any click can reach them.
     */
    private val savePostViewModel by lazy { getViewModel<SavePostViewModel>() }
    private val likeViewModel by lazy { getViewModel<LikeViewModel>() }
    private var handleEventLike: HandleEventLike? = null
    private var handleEventSave: HandleEventSave? = null

    /**
     * Set in onAttach only when the host context implements FeedUpdateListener, otherwise null;
     * cleared in onDetach so the detached host is no longer referenced here.
     */
    private var iUpdateFeed: FeedUpdateListener? = null
    /**
     * These three hold the views and item of the most recent heart tap; they stay null until the
     * first tap and are handed to HandleEventLike in onPause.
     */
    private var currentIvHeart: AppCompatImageView? = null
    private var currentTvNumberHeart: AppCompatTextView? = null
    private var currentItem: AllFeed? = null
    /**
     * Both are passed to the HandleEventLike constructor in onCreate, where they are still null
     * and 0; this class writes neither anywhere else.
     */
    private var oldFeedId: Int? = null
    private var currentFeedId: Int? = 0
    private lateinit var relatedPostAdapter: BasePagedListAdapter
    /**
     * Null when the "KEY_RELATED_POSTS" argument is absent, in which case init submits nothing and
     * the empty state stays shown.
     */
    private var listPosts: ArrayList<AllFeed>? = null
    private lateinit var binding: FragmentRelatedPostBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        iUpdateFeed = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handlers are created before response() because the save observer writes
        // handleEventSave.isSaveEnable.
        handleEventLike = HandleEventLike(oldFeedId, currentFeedId)
        handleEventSave = HandleEventSave()
        // Observers here use the fragment as lifecycle owner, and registering them in onCreate
        // keeps them from being added again each time the view is recreated.
        response()
        listPosts = arguments?.getParcelableArrayList("KEY_RELATED_POSTS")
        relatedPostAdapter = BasePagedListAdapter(
            layoutIds = arrayListOf(R.layout.item_for_feed_posts_one_image, R.layout.item_for_feed_posts_two_image, R.layout.item_for_feed_posts_many_image, R.layout.item_for_feed_posts_video),
            getItemViewTypeFunc = {
                var viewType = R.layout.item_for_feed_posts_one_image
                if (it is AllFeed) {
                    // Picks the row layout per post. Non-null videos wins regardless of photos; 0
                    // or 1 photos gives one_image, 2 gives two_image, 3 or more gives many_image.
                    // Null photos makes both size checks false, so a post with neither videos nor
                    // photos falls to many_image. Items that are not AllFeed keep the one_image
                    // default.
                    viewType = when {
                        it.videos != null -> {
                            R.layout.item_for_feed_posts_video
                        }
                        it.photos?.size == 0 ||
                        it.photos?.size == 1 -> {
                            R.layout.item_for_feed_posts_one_image
                        }
                        it.photos?.size == 2 -> {
                            R.layout.item_for_feed_posts_two_image
                        }
                        else -> {
                            R.layout.item_for_feed_posts_many_image
                        }
                    }
                }
                viewType
            },
            onBindViewHolderFunc = FeedAdapterHelper.createBindAction(false),
            onCreateViewHolderFunc = {
                FeedAdapterHelper.createViewHolder(it) { title ->
                    handleChipClick(title)
                }
            },
            baseDiffUtilCallback = { FeedAdapterHelper.createDiffCallback() },
            retryCallback = { }
        )
    }

    /**
     * Opens search with the chip title under "SEARCH" plus a flag marking that the chip came from
     * home.
     */
    private fun handleChipClick(title: String) {
        val bundle = bundleOf("SEARCH" to title)
        bundle.putBoolean("KEY_CHIP_FROM_HOME", true)
        navigateSafe(findNavController(), R.id.nav_search, bundle)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, since init and bindEvents read it; touching
        // it earlier would throw on the lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_related_post, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        init()
        bindEvents()
    }
    /**
     * Clears the previous toolbar children before installing toolbar_poi. The title comes from the
     * "place" argument and is selected, which TextView needs for marquee scrolling; the action
     * button is hidden and the back button calls onClick. The hard cast throws if the host is not
     * a BaseActivity.
     */
    private fun setUpToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_poi,
            R.id.clMainContainer,
            true,
            buildToolbars {
                func { _, toolbar ->
                    (toolbar?.findViewById(R.id.tvTitle) as? AppCompatTextView)?.text = arguments?.getString("place")
                    (toolbar?.findViewById(R.id.tvTitle) as? AppCompatTextView)?.isSelected = true
                    (toolbar?.findViewById(R.id.btnToolBar) as? AppCompatButton)?.visibility = View.GONE
                    (toolbar?.findViewById(R.id.ivBack) as? AppCompatImageButton)?.setOnClickListener(this@RelatedPostFragment)
                }
            },
            0f
        )
    }
    private fun init(){
        (activity as? MainActivity)?.showBottomNavigationView()
        binding.rcvRelatedPost.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcvRelatedPost.adapter = relatedPostAdapter
        // Starts as empty so the empty state shows until the observer sees at least one item; an
        // empty list never clears it.
        binding.isEmpty = true
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed
        // and not duplicated when it is recreated.
        listPosts?.toListingBundle(25)?.pagedList?.observe(viewLifecycleOwner, androidx.lifecycle.Observer<PagedList<Any>> {
            if(it.size > 0){
                binding.isEmpty = false
                relatedPostAdapter.submitList(it)
            }

        })
    }

    /**
     * Only the toolbar back button is wired to this listener; it pops the navigation back stack.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }
        }
    }
    private fun response(){
        savePostViewModel.responseLiveData.observe(this, androidx.lifecycle.Observer {

        })

        // Success is told apart by message text. The unsave text is checked first, so a message
        // containing both texts counts as an unsave. A success message matching neither leaves the
        // popup and the save flag as they are.
        savePostViewModel.networkState.observe(this, androidx.lifecycle.Observer {
            when {
                it.status == Status.FAILED -> {
                    hidePopUp()
                    activity?.showToast(it.msg)
                    // Re-enables saving after a failed request so the user can try again.
                    handleEventSave?.isSaveEnable = true
                }
                it.status == Status.SUCCESS -> {
                    when {

                        it.msg?.contains(resources.getString(R.string.unsave_post_succes)) == true -> {
                            handleSavePost(false)
                        }
                        it.msg?.contains(resources.getString(R.string.save_post_succes)) == true -> {
                            handleSavePost(true)
                        }
                    }
                }
            }
        })
        likeViewModel.responseLiveData.observe(this, androidx.lifecycle.Observer {

        })

        // Only failures of the like request are acted on here.
        likeViewModel.networkState.observe(this, androidx.lifecycle.Observer {

            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }
    /**
     * Hides the loading popup, then passes the binding, whose post was set in handleEventSave, to
     * HandleEventSave.
     */
    private fun handleSavePost(isSaved: Boolean) {
        hidePopUp()
        handleEventSave?.handleSavePost(binding, isSaved, iUpdateFeed)
    }
    private fun bindEvents() {
        // Runs on every attach, including recycled rows; setOnClickListener replaces any earlier
        // listener, so listeners do not pile up. Positions are looked up at click time because a
        // recycled view may show a different item than when it was attached.
        binding.rcvRelatedPost.addOnChildAttachStateChangeListener(object: RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(curItemView: View) {
                val tvNumberHeart = curItemView.findViewById<AppCompatTextView>(R.id.numberHeart)
                curItemView.findViewById<AppCompatImageView>(R.id.imgHeart)?.setOnClickListener {
                    val position = binding.rcvRelatedPost.getChildAdapterPosition(curItemView)
                    // NO_POSITION means the row no longer maps to an adapter item, for example
                    // while it is being removed, so the click is ignored rather than indexing with
                    // -1.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The safe cast leaves res null for a non-AllFeed item; the tapped views and
                    // item are stored before delegating so onPause can reuse them.
                    val res = relatedPostAdapter.currentList?.get(position) as? AllFeed
                    currentTvNumberHeart = tvNumberHeart
                    currentIvHeart = it as? AppCompatImageView
                    currentItem = res
                    handleEventLike?.handleEventLike(res,it as AppCompatImageView,likeViewModel,iUpdateFeed,tvNumberHeart)
                }
                curItemView.findViewById<ShadowButton>(R.id.btnSave)?.setOnClickListener {
                    handleEventSave(curItemView)
                }
                curItemView.findViewById<ShadowButton>(R.id.btnUnSave)?.setOnClickListener {
                    handleEventSave(curItemView)
                }
                curItemView.findViewById<AppCompatTextView>(R.id.tvPlaceNamePost)?.setOnClickListener {
                    val position = binding.rcvRelatedPost.getChildAdapterPosition(curItemView)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Opens the post's place, passing the place id as a string; a null place gives
                    // the text "null".
                    val res = relatedPostAdapter.currentList?.toList()?.get(position) as AllFeed
                    navigateSafe(findNavController(),
                        R.id.action_related_post_to_post,
                        bundleOf("ARGUMENT" to res.place?.id.toString()))
                }
                //comment
                curItemView.findViewById<AppCompatImageView>(R.id.imgComment)?.setOnClickListener {
                    val position = binding.rcvRelatedPost.getChildAdapterPosition(curItemView)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val res = relatedPostAdapter.currentList?.toList()?.get(position) as AllFeed
                    // The comment icon passes the whole AllFeed under "KEY_COMMENT", while the
                    // comment count below passes only feedId as an Int under "ARGUMENT" to the
                    // same destination.
                    navigateSafe(findNavController(),
                        R.id.action_comments,
                        bundleOf("KEY_COMMENT" to res))
                }
                curItemView.findViewById<AppCompatTextView>(R.id.numberComment)?.setOnClickListener {
                    val position = binding.rcvRelatedPost.getChildAdapterPosition(curItemView)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val res = relatedPostAdapter.currentList?.toList()?.get(position) as AllFeed
                    navigateSafe(findNavController(),
                        R.id.action_comments,
                        Bundle().apply {
                            putInt("ARGUMENT",res.feedId)
                        })
                }
                curItemView.findViewById<AppCompatImageView>(R.id.imgMore)?.setOnClickListener {
                    val position = binding.rcvRelatedPost.getChildAdapterPosition(curItemView)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val res = relatedPostAdapter.currentList?.toList()?.get(position) as AllFeed
                    // Opens the options dialog for this post by feed id with the POST type;
                    // showOnce is called only when fragmentManager is non-null.
                    val dialog = PlaceMoreFragment.newInstance(res.feedId.toString(), TypeString.POST.value)
                    fragmentManager?.let { it1 -> dialog.showOnce(it1) }
                }
                // The index 0, 1 or 2 tells the photo viewer which of the first three images was
                // tapped.
                curItemView.findViewById<RoundImageView>(R.id.ivImageFirst)?.setOnClickListener {
                    navigateToViewPhoto(motionEvent = curItemView, index = 0)
                }
                curItemView.findViewById<RoundImageView>(R.id.ivImageSecond)?.setOnClickListener {
                    navigateToViewPhoto(motionEvent = curItemView,index = 1)
                }
                curItemView.findViewById<RoundImageView>(R.id.ivImageThird)?.setOnClickListener {
                    navigateToViewPhoto(motionEvent = curItemView,index = 2)
                }
                curItemView.findViewById<ConstraintLayout>(R.id.incPlay)?.setOnClickListener{
                    navigateToViewVideo(curItemView)
                }
                // The user name and the avatar, nested inside incAvatar within incBase, both lead
                // to the same profile navigation.
                curItemView.findViewById<ConstraintLayout>(R.id.incBase)
                    ?.findViewById<AppCompatTextView>(R.id.userName)?.setOnClickListener{
                        navigateToProfile(curItemView)
                    }
                curItemView.findViewById<ConstraintLayout>(R.id.incBase)
                    ?.findViewById<ConstraintLayout>(R.id.incAvatar)?.findViewById<AppCompatImageView>(R.id.ivAvatar)?.setOnClickListener{
                        navigateToProfile(curItemView)
                    }
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }

        })
    }
    /**
     * Checks the position first, then the isSaveEnable flag; clearing the flag before the request
     * blocks repeat taps until the network state resolves. The item is stored on binding.post so
     * handleSavePost can later act on it through the binding.
     */
    private fun handleEventSave(curItemView:View) {
        if (binding.rcvRelatedPost.getChildAdapterPosition(curItemView) == RecyclerView.NO_POSITION) return
        if (handleEventSave != null && handleEventSave!!.isSaveEnable) {
            handleEventSave?.isSaveEnable = false
            showLoading()
            val position = binding.rcvRelatedPost.getChildAdapterPosition(curItemView)
            binding.post = relatedPostAdapter.currentList?.get(position) as? AllFeed
            savePostViewModel.requestSavePost(binding.post?.feedId.toString())
        }
    }
    /**
     * motionEvent is the row's item view and is used only to find the adapter position; the bundle
     * also carries the base fragment's toolbarViewParentId.
     */
    private fun navigateToViewPhoto(motionEvent: View,index:Int){
        val position = binding.rcvRelatedPost.getChildAdapterPosition(motionEvent)
        if (position == RecyclerView.NO_POSITION) return
        val res = relatedPostAdapter.currentList?.get(position) as? AllFeed
        navigateSafe(findNavController(),
            R.id.action_post_photo,
            bundleOf("toolbarParentId" to this.toolbarViewParentId, "ARGUMENT" to res,"POSITION" to index)
        )
    }
    /**
     * Opens the video screen with the row's post; res is null if the item is not an AllFeed.
     */
    private fun navigateToViewVideo(motionEvent:View){
        val position = binding.rcvRelatedPost.getChildAdapterPosition(motionEvent)
        if (position == RecyclerView.NO_POSITION) return
        val res = relatedPostAdapter.currentList?.get(position) as? AllFeed
        navigateSafe(findNavController(),
            R.id.action_post_video,
            bundleOf("ARGUMENT" to res)
        )
    }
    private fun navigateToProfile(motionEvent:View) {
        val position = binding.rcvRelatedPost.getChildAdapterPosition(motionEvent)
        if (position == RecyclerView.NO_POSITION) return
        val res = relatedPostAdapter.currentList?.get(position) as? AllFeed
        val data = Bundle()
        // Compares the poster's id with the stored user's id. For the own profile it sends FOLLOW
        // false with no id and selects bottom tab 4; otherwise FOLLOW true with the poster's id
        // and tab 0. A null poster id takes the second branch with a null "ARGUMENT".
        if (res?.user?.id != null && res?.user?.id == requireContext().getUserPrefObj()?.id) {
            data.putBoolean("FOLLOW", false)
            navigateSafe(findNavController(),
                R.id.nav_profile,
                data)
            (activity as? MainActivity)?.selectBtnNavigation(4)
        } else {
            data.putBoolean("FOLLOW", true)
            data.putString("ARGUMENT", res?.user?.id)
            navigateSafe(findNavController(),
                R.id.nav_profile,
                data)
            (activity as? MainActivity)?.selectBtnNavigation(0)
        }
    }



    /**
     * Hands the last heart tap's state to HandleEventLike when the fragment pauses; all three
     * values are null if no heart was tapped.
     */
    override fun onPause() {
        super.onPause()
        handleEventLike?.handleLikeOnPause(likeViewModel,iUpdateFeed,currentIvHeart,currentTvNumberHeart,currentItem)
    }

}
