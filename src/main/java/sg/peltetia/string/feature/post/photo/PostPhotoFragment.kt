/*
 * Shows one feed item's photos and videos in a swipeable pager, with a toolbar page counter, like
 * and comment counters and a header for the poster. The arguments supply the feed item, its feed
 * type and the starting page. onViewCreated calls init, then setUpViewPager, then setupToolBar,
 * then response, and each step reads fields the one before it set. For POI feeds the header
 * follows the owner of the page on screen, and for other feeds it shows the feed's own user. An
 * orientation listener and the shared handler lock the orientation when full screen is toggled,
 * then hand it back to the sensor once the device is turned to match.
 */
package sg.peltetia.string.feature.post.photo

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentPostPhotoBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.post.video.PlaceVideoFragment
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.util.BindingUtil
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string.widget.ViewPagerCustom
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.clearTranslucentStatusBar
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.removeToolbar
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.Video
import sg.peltetia.string96.vo.feature.feed.AllFeed

class PostPhotoFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentPostPhotoBinding
    private var photoPreviewPagerAdapter: PostPhotoPagerAdapter? = null
    /**
     * Page to open first, read from the "POSITION" argument in init and applied in setUpViewPager.
     */
    private var startPosition = 0
    private var typeFeed: String? = null
    /**
     * Index of the previously selected page, so its video can be paused when another page is
     * selected; it only changes when the item has videos.
     */
    private var lastPreviewPos = 0
    /**
     * Owner id of the page on screen; the avatar and name clicks use it to choose which profile to
     * open.
     */
    private var idUserOnScroll: String? = null
    /**
     * The pager is held weakly, so calls through it do nothing once the reference is cleared in
     * onDestroy.
     */
    private var vpPhotoRf: WeakReference<ViewPager>? = null
    private var allFeed: AllFeed? = null
    private var listPhotos: List<CoverImage>? = null
    private var listVideos: List<Video>? = null
    private var tvTitle: AppCompatTextView? = null
    /**
     * Last selected page, kept so showViewOnNormalScreen can redraw the toolbar counter at that
     * page.
     */
    private var positionOnScroll = 0
    /**
     * Remembers whether the current header owner is an influencer, so the star can be restored
     * after full screen hides it.
     */
    private var isInfluenceUser = false
    private lateinit var item: AllFeed
    private lateinit var orientationEventListener: OrientationEventListener
    override var isRequestedOrientation = true

    /**
     * Shared by the orientation listener and the full-screen toggle; clearing its callbacks
     * cancels every pending orientation release.
     */
    val handler = Handler()

    companion object {
        private const val PADDING_NO_STAR = 40
        private const val PADDING_WITH_STAR = 43
    }

    private val likeViewModel: LikeViewModel by lazy {
        getViewModel<LikeViewModel>()
    }

    private var iUpdateFeed: FeedUpdateListener? = null

    private var handleEventLike: HandleEventLike? = null

    /**
     * The fallback applies only when arguments is null, because Bundle.getInt returns 0 for a
     * missing key.
     */
    override var toolbarViewParentId: Int = arguments?.getInt("toolbarParentId")
        ?: R.id.clMainContainer


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host activity implements FeedUpdateListener; otherwise the like
        // handlers receive null.
        iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        iUpdateFeed = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEventLike = HandleEventLike()
        (activity as? MainActivity)?.hideAllTooltip()
        orientationEventListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {

                // Treats 60–119 and 241–300 degrees as landscape and everything else as portrait,
                // including the unknown value -1. For example, 90 is landscape and 180 is
                // portrait.
                val isLandscape: Boolean =
                    orientation <= 300 && orientation >= 60 && (120 > orientation || 240 < orientation)
                val isPortrait: Boolean = !isLandscape

                // Release the forced orientation once the device matches it again
                if ((isPortrait && activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ||
                    (!isPortrait && activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                ) {

                    // Each matching sensor callback posts another release 2000 ms later, which
                    // sets SENSOR again. onDestroy and onFullScreenClicked remove these pending
                    // posts.
                    handler.postDelayed({
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }, 2000)

                }

            }
        }
        orientationEventListener.enable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentPostPhotoBinding>(
            inflater,
            R.layout.fragment_post_photo,
            container,
            false
        )

        // Every later pager access goes through this reference, not through binding.
        vpPhotoRf = WeakReference(binding.vpPhotos)
        (activity as? MainActivity)?.hideBottomNavigationView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because the pager and toolbar read startPosition, typeFeed and the
        // lists that it fills.
        init()
        setUpViewPager()
        // Runs after the adapter exists so that getSize can supply the total shown in the counter.
        setupToolBar(startPosition)
        response()
    }

    /**
     * Clears any existing child toolbar before inflating toolbar_post, so repeated calls do not
     * stack toolbars. The counter shows position + 1 over the adapter size; for example, position
     * 0 with 5 pages gives 1 and 5 to R.string.photo_index.
     */
    private fun setupToolBar(position: Int = 0) {
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as? BaseActivity)?.setupToolbar(
            R.layout.toolbar_post,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { activity, toolbar ->
                    tvTitle = toolbar?.findViewById(R.id.tvNums)
                    tvTitle?.text =
                        getString(R.string.photo_index, position + 1, photoPreviewPagerAdapter?.getSize())

                    toolbar?.apply {
                        val rightButton = this.findViewById<AppCompatImageButton>(R.id.ivRemove)
                        rightButton?.setOnClickListener {
                            // The close button on the toolbar behaves like the system back action.
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        )
    }

    private fun init() {

        // allFeed and binding.data are each read separately from the same "ARGUMENT" parcelable.
        // item falls back to an empty AllFeed, so it is never null.
        allFeed = arguments?.getParcelable("ARGUMENT")
        binding.data = arguments?.getParcelable("ARGUMENT")
        item = binding.data ?: AllFeed()

        binding.likeCounter = binding.data?.likeCounter
        binding.commentCounter = binding.data?.commentCounter

        // A null counter does not equal 0, so its label stays visible. Only an explicit zero hides
        // it.
        if (binding.commentCounter?.toInt() == 0) {
            binding.tvCommentNumber.setGone()
        } else {
            binding.tvCommentNumber.setVisible()
        }

        if (binding.likeCounter?.toInt() == 0) {
            binding.tvHeartNumber.setGone()
        } else {
            binding.tvHeartNumber.setVisible()
        }

        // The heart state is set three times in init, and the last assignment, from binding.data,
        // decides it.
        binding.ivHeart.isSelected = allFeed?.isLiked ?: false

        typeFeed = arguments?.getString("FEED_TYPE")
        listPhotos = allFeed?.photos
        listVideos = allFeed?.listVideos

        var userNameInList: String?

        if (typeFeed == TypeString.POI.value) {
            if (listVideos?.isNotEmpty() == true) {
                setUserHeaderInformationWhenListVideo(listVideos ?: emptyList(), 0)
                idUserOnScroll = listVideos!![0].owner?.id
            } else {
                setUserHeaderInformationWhenListPhoto(listPhotos ?: emptyList(), 0)
                idUserOnScroll = listPhotos!![0].owner?.id
            }
            userNameInList = getUserNameInList()
        } else {
            userNameInList = item.user?.username
            idUserOnScroll = item.user?.id
            // Non-POI feeds take the avatar, the star and the owner id from the feed's own user,
            // and the header does not change on scroll.
            BindingUtil.setAvatarImageUrl(
                binding.ivAvatar,
                binding.data?.user?.profilePhoto.toString(),
                ResourcesCompat.getDrawable(resources, R.drawable.ic_user_profile_empty, null)!!
            )

            if (allFeed?.user?.type == getString(R.string.influencer)) {
                isInfluenceUser = true
                binding.star.setVisible()
            } else {
                isInfluenceUser = false
                binding.star.setGone()
            }
        }

        binding.root.handleNameText(
            binding.root.context,
            PADDING_WITH_STAR,
            PADDING_NO_STAR,
            binding.star,
            binding.ivAvatar,
            binding.userName,
            userNameInList,
            item.user?.type,
            null,
            R.font.noirpro_medium
        )

        binding.ivHeart.isSelected = item.isLiked ?: false

        startPosition = arguments?.getInt("POSITION") ?: 0

        binding.ivHeart.isSelected = binding.data?.isLiked ?: false
        binding.btnMore.setOnClickListener(this)
        binding.ivComment.setOnClickListener(this)
        binding.ivHeart.setOnClickListener(this)
        binding.tvHeartNumber.setOnClickListener(this)
        binding.tvCommentNumber.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.userName.setOnClickListener(this)

    }

    /**
     * When both lists have items, the first video owner's name is used; when there are only
     * photos, the first photo owner's name; otherwise the feed user's name. Calling toString on a
     * missing name gives the text "null".
     */
    private fun getUserNameInList(): String? {
        return if (listPhotos?.isNotEmpty() == true && listVideos?.isNotEmpty() == true) {
            listVideos?.get(0)?.owner?.username.toString()
        } else if (listPhotos?.isNotEmpty() == true && (listVideos?.isEmpty() == true || listVideos == null)) {
            listPhotos?.get(0)?.owner?.username.toString()
        } else {
            item.user?.username
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnMore -> {
                // Falls back to the POST type when no "FEED_TYPE" argument was passed. The dialog
                // is skipped if there is no fragmentManager.
                val type: String = arguments?.getString("FEED_TYPE") ?: TypeString.POST.value
                val dialogMoreOption = PlaceMoreFragment.newInstance(allFeed?.let { it.feedId.toString() }, type)

                dialogMoreOption.showOnce(fragmentManager ?: return)
            }
            R.id.ivComment, R.id.tvCommentNumber -> {
                // Passes the whole feed item to the comments destination under "KEY_COMMENT".
                findNavController().navigateSafe(
                    R.id.action_comments,
                    args = bundleOf("KEY_COMMENT" to item)
                )
            }
            R.id.ivHeart, R.id.tvHeartNumber -> {
                // Like toggling, including the heart and counter views, is delegated to
                // HandleEventLike with the like view model and the feed listener.
                handleEventLike?.handleEventLikeDetail(
                    binding,
                    binding.ivHeart,
                    binding.tvHeartNumber,
                    likeViewModel,
                    iUpdateFeed
                )
            }
            R.id.ivAvatar, R.id.userName -> {

                val bundle = Bundle()
                // The user's own id opens the profile tab with FOLLOW false and selects the
                // matching bottom navigation item. Any other owner is passed as "ARGUMENT" with
                // FOLLOW true.
                if (idUserOnScroll != null && idUserOnScroll == requireContext().getUserPrefObj()?.id) {
                    bundle.putBoolean("FOLLOW", false)
                    findNavController().navigateSafe(
                        R.id.nav_profile,
                        args = bundle
                    )
                    (activity as? MainActivity)?.selectBtnNavigation(4)
                } else {
                    bundle.putBoolean("FOLLOW", true)
                    bundle.putString("ARGUMENT", idUserOnScroll)
                    findNavController().navigateSafe(
                        R.id.nav_profile,
                        args = bundle
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * The adapter is created only once and then refilled with photos and videos. The offscreen
     * page limit is 1, so the pages next to the current one stay loaded.
     */
    private fun setUpViewPager() {
        if (photoPreviewPagerAdapter == null) {
            photoPreviewPagerAdapter = PostPhotoPagerAdapter(childFragmentManager)
        }
        photoPreviewPagerAdapter?.setPhotos(binding.data?.photos ?: emptyList())
        photoPreviewPagerAdapter?.setVideos(binding.data?.listVideos ?: emptyList())
        vpPhotoRf?.get()?.adapter = photoPreviewPagerAdapter
        vpPhotoRf?.get()?.currentItem = startPosition
        vpPhotoRf?.get()?.offscreenPageLimit = 1

        vpPhotoRf?.get()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                tvTitle?.text =
                    getString(R.string.photo_index, position + 1, photoPreviewPagerAdapter?.getSize())

                // Kept so that a toolbar rebuilt after full screen shows the right page.
                positionOnScroll = position

                if (typeFeed == TypeString.POI.value) {
                    setUserInformationOnScroll(position)
                }

                // Indices below listVideos.size are cast to PlaceVideoFragment, which relies on
                // videos occupying the first pages. For example, with 2 videos, moving from page 1
                // to page 3 pauses page 1, starts nothing and stores 3; moving from 3 back to 0
                // skips the pause and plays page 0.
                if (listVideos?.isNotEmpty() == true) {
                    if (listVideos!!.size > lastPreviewPos && lastPreviewPos >= 0) {
                        val previewView = photoPreviewPagerAdapter?.instantiateItem(
                            vpPhotoRf?.get()!!,
                            lastPreviewPos
                        ) as PlaceVideoFragment
                        previewView.player?.playWhenReady = false
                    }

                    if (listVideos!!.size > position && position >= 0) {
                        val objWithSpecificPosition =
                            photoPreviewPagerAdapter?.instantiateItem(
                                vpPhotoRf?.get()!!,
                                position
                            ) as PlaceVideoFragment

                        // Playback resumes where it stopped unless the MainActivity host has
                        // isSeekToZero set.
                        objWithSpecificPosition.player?.playWhenReady = true
                        // Only a MainActivity host keeps the seek-to-zero flag.
                        if ((activity as? MainActivity)?.isSeekToZero == true) {
                            objWithSpecificPosition.player?.seekTo(0)
                        }
                    }
                    lastPreviewPos = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Chooses between the video and photo lists by which ones have items. In a mixed item, videos
     * fill the first indices, so with 2 videos and 3 photos, position 3 maps to photo index 1.
     */
    private fun setUserInformationOnScroll(position: Int) {
        if (listVideos == null || listVideos?.isEmpty() == true) {
            if (listPhotos?.isNotEmpty() == true) {
                setUserHeaderInformationWhenListPhoto(listPhotos!!, position)
                idUserOnScroll = listPhotos?.get(position)?.owner?.id
            }
        } else if (listVideos?.isNotEmpty() == true && (listPhotos == null || listPhotos?.isEmpty() == true)) {
            setUserHeaderInformationWhenListVideo(listVideos!!, position)
            idUserOnScroll = listVideos?.get(position)?.owner?.id
        } else if (listVideos?.isNotEmpty() == true && listPhotos?.isNotEmpty() == true) {
            // Videos come first in the pager, photos follow
            if (position < listVideos!!.size) {
                setUserHeaderInformationWhenListVideo(listVideos!!, position)
                idUserOnScroll = listVideos!![position].owner?.id
            } else {
                setUserHeaderInformationWhenListPhoto(
                    listPhotos!!,
                    position - listVideos!!.size
                )
                idUserOnScroll = listPhotos!![position - listVideos!!.size].owner?.id
            }
        }
    }

    /**
     * Shows the name, avatar and star for the photo owner at the given index. The name layout
     * receives the feed user's type, while the star follows the owner's type. The index must be
     * within the list.
     */
    private fun setUserHeaderInformationWhenListPhoto(
        list: List<CoverImage>,
        position: Int
    ) {

        binding.root.handleNameText(
            binding.root.context,
            PADDING_WITH_STAR,
            PADDING_NO_STAR,
            binding.star,
            binding.ivAvatar,
            binding.userName,
            list[position].owner?.username.toString(),
            item.user?.type,
            null,
            R.font.noirpro_medium
        )

        BindingUtil.setAvatarImageUrl(
            binding.ivAvatar,
            list[position].owner?.profilePhoto.toString(),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_user_profile_empty, null)!!
        )

        if (list[position].owner?.type == getString(R.string.influencer)) {
            isInfluenceUser = true
            binding.star.setVisible()
        } else {
            isInfluenceUser = false
            binding.star.setGone()
        }
    }

    /**
     * Same as the photo version, but reads the owner from the Video at the given index.
     */
    private fun setUserHeaderInformationWhenListVideo(
        list: List<Video>,
        position: Int
    ) {
        binding.root.handleNameText(
            binding.root.context,
            PADDING_WITH_STAR,
            PADDING_NO_STAR,
            binding.star,
            binding.ivAvatar,
            binding.userName,
            list[position].owner?.username.toString(),
            item.user?.type,
            null,
            R.font.noirpro_medium
        )

        BindingUtil.setAvatarImageUrl(
            binding.ivAvatar,
            list[position].owner?.profilePhoto.toString(),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_user_profile_empty, null)!!
        )

        if (list[position].owner?.type == getString(R.string.influencer)) {
            isInfluenceUser = true
            binding.star.setVisible()
        } else {
            isInfluenceUser = false
            binding.star.setGone()
        }
    }

    /**
     * Must run after the view exists, since both observers are tied to viewLifecycleOwner.
     */
    private fun response() {
        likeViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            // Any non-null like response closes the pop-up.
            if (it != null) {
                hidePopUp()
            }
        })

        likeViewModel.networkState.observe(viewLifecycleOwner, Observer<Any> {
            fun handleState(state: RepoState) {
                if (state.status == Status.FAILED) {
                    hidePopUp()
                    activity?.showToast(state.msg)
                }
            }

            // Every networkState emission is cast to RepoState. Only FAILED closes the pop-up and
            // shows the message as a toast.
            handleState(it as RepoState)
        })
    }

    override fun onPause() {
        super.onPause()
        // Gives HandleEventLike the current views and view model each time the fragment pauses.
        handleEventLike?.handleLikeDetailOnPause(
            binding,
            likeViewModel,
            iUpdateFeed,
            binding.ivHeart,
            binding.tvHeartNumber
        )
    }

    override fun onDestroy() {
        // Along with the weak pager reference, this step restores the tooltip and status bar state
        // and stops both the sensor callbacks and any pending orientation release.
        vpPhotoRf?.clear()
        (activity as? MainActivity)?.checkShowTooltip()
        activity?.clearTranslucentStatusBar { }
        isRequestedOrientation = false
        orientationEventListener.disable()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun changeStatusBar() {
        activity?.setTranslucentStatusBar()
    }

    /**
     * The listener is disabled and pending releases are cleared so an earlier 2000 ms post cannot
     * undo this toggle. Going by the current configuration, landscape switches to portrait and
     * anything else switches to landscape.
     */
    fun onFullScreenClicked() {
        orientationEventListener.disable()
        handler.removeCallbacksAndMessages(null)
        if (checkLandscapeOrientation())
            changeOrientationToLandscape(false)
        else {
            changeOrientationToLandscape(true)
            activity?.window?.decorView?.systemUiVisibility = 4 // hide status bar
        }
        // Turned back on so the lock is released to SENSOR once the device is physically turned to
        // match.
        orientationEventListener.enable()
    }

    private fun checkLandscapeOrientation(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Hides the counters, the grouped views, the star and the toolbar for full-screen viewing.
     */
    fun hideViewOnFullScreen() {
        binding.tvHeartNumber.setGone()
        binding.tvCommentNumber.setGone()
        binding.group.setGone()
        binding.star.setGone()
        (activity as? BaseActivity)?.removeToolbar(toolbarViewParentId)
    }

    /**
     * Both counters are shown here whatever their values, unlike in init. The toolbar removed by
     * hideViewOnFullScreen is rebuilt at the last selected page.
     */
    fun showViewOnNormalScreen() {
        binding.tvHeartNumber.setVisible()
        binding.tvCommentNumber.setVisible()
        if (isInfluenceUser)
            binding.star.setVisible()
        else
            binding.star.setGone()
        binding.group.setVisible()
        setupToolBar(positionOnScroll)
    }

    private fun changeOrientationToLandscape(shouldLandscape: Boolean) {
        val orientation =
            if (shouldLandscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.requestedOrientation = orientation
    }

    /**
     * The cast requires that the pager view is a ViewPagerCustom and is still referenced; a
     * cleared reference makes the cast throw.
     */
    fun disableSwipe() {
        (vpPhotoRf?.get() as ViewPagerCustom).setPagingEnabled(false)
    }

    /**
     * Like disableSwipe, it requires a live ViewPagerCustom, and it turns paging back on.
     */
    fun enableSwipe() {
        (vpPhotoRf?.get() as ViewPagerCustom).setPagingEnabled(true)
    }
}
