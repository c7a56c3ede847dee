/*
 * Plays one feed item's video on its own page, with like, comment and more actions and a
 * fullscreen toggle. onCreate builds an ExoPlayer that reads the video through a local caching
 * proxy URL, so buffering starts before any view exists. onViewCreated binds the feed data,
 * attaches that player to the layout's PlayerView and PlayerControlView, and hands this fragment
 * to VideoControllerView as its MediaPlayerControl; player state changes reach the controller
 * through handleStateOfVideo. Like taps update the UI at once, and the request is sent only after
 * taps settle for 500 ms with an odd count, or on pause. The player lives from onCreate to
 * onDestroy, so it outlives view recreation.
 */
package sg.peltetia.string.feature.post.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.danikula.videocache.CacheListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.androidx.viewmodel.ext.android.viewModel

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentVideoBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.widget.video.MediaPlayerControl
import sg.peltetia.string.widget.video.VideoControllerView
import sg.peltetia.string.widget.cropper.BitmapUtils
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.ext.clearFullScreen
import sg.peltetia.string96.ext.clearTranslucentStatusBar
import sg.peltetia.string96.ext.removeToolbar
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.vo.feature.TypeUser
import sg.peltetia.string96.vo.feature.feed.AllFeed

/**
 * Registered as a CacheListener with the cache proxy in onCreate and unregistered in onDestroy; as
 * MediaPlayerControl it reports duration, position and play/pause state from the single player.
 */
class VideoFragment : BaseFragment(), CacheListener,
    MediaPlayerControl {
    private var player: ExoPlayer? = null
    private var controller: VideoControllerView? = null
    private var allFeed: AllFeed? = null
    private lateinit var binding: FragmentVideoBinding
    private var iUpdateFeed: FeedUpdateListener? = null
    /**
     * Like debounce state: isProcessing marks an unsent tap, clickedTime is the latest tap, and
     * clickCounter counts taps since the last send. An odd count means the like state really
     * changed; two quick taps give 2, and nothing is sent.
     */
    private var isProcessing = false
    private lateinit var clickedTime: Date
    private var clickCounter = 0
    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * Parent view that removeToolbar clears when vertical fullscreen starts.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer
    override var isRequestedOrientation: Boolean = true
    private val likeViewModel: LikeViewModel by viewModel()
    /**
     * Bound to the looper of the thread that creates the fragment; it holds the delayed sensor
     * resets, which are cleared on a fullscreen click and in onDestroy.
     */
    val handler = Handler()
    /**
     * Added in initVideo and removed in onDestroyView, so each view adds it only once.
     */
    private val playerEventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            handleStateOfVideo(playWhenReady, playbackState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // May be null; every later read uses safe calls, so a missing argument leaves the URL,
        // texts and counters null.
        allFeed = arguments?.getParcelable("ARGUMENT")

        val context = requireContext()
        // The proxy is shared app-wide; the listener is registered for this video's URL, and
        // playback goes through the proxy URL so the file can be cached while it streams.
        val cacheServer = MainApplication.getOrCreateProxy(context)
        cacheServer.registerCacheListener(this, allFeed?.videos?.url)
        val proxyUrl = cacheServer.getProxyUrl(allFeed?.videos?.url)
        val mediaSource = newVideoSource(proxyUrl)

        player = newSimpleExoPlayer()
        // Prepared here rather than in onViewCreated so a recreated view reuses the same buffered
        // player.
        player?.prepare(mediaSource)

        orientationEventListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                // Angles near 0 (above 300 or below 60) or in 120..240 count as portrait; for
                // example 350 and 180 are portrait, 90 and 270 are landscape. request is true when
                // the lock is anything but landscape.
                val portrait = orientation > 300 || orientation < 60 || orientation in 120..240
                val request = activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // Hand the orientation back to the sensor once the device matches the requested one
                if (portrait && request || !portrait && !request) {
                    // Example: fullscreen forced LANDSCAPE and the device reaches 90, so portrait
                    // is false and request is false; two seconds later the lock is lifted back to
                    // SENSOR.
                    handler.postDelayed({ activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR },
                        2000
                    )
                }
            }
        }
        orientationEventListener.enable()
    }

    /**
     * Builds the player with adaptive track selection, the default load control and a bandwidth
     * meter bound to this context.
     */
    private fun newSimpleExoPlayer(): SimpleExoPlayer {
        val bandwidthMeterFactory = DefaultBandwidthMeter.Builder(requireContext())
        val adapter = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(adapter)
        val control = DefaultLoadControl()
        return SimpleExoPlayer.Builder(requireActivity(), DefaultRenderersFactory(requireContext()))
            .setTrackSelector(trackSelector).setLoadControl(control).setBandwidthMeter(bandwidthMeterFactory.build()).build()
    }

    /**
     * Builds a progressive, single-file source over a default data source whose user agent comes
     * from the app name, with the default extractors working out the container format.
     */
    private fun newVideoSource(videoUrl: String): ProgressiveMediaSource {
        val bandwidthMeterA = DefaultBandwidthMeter.Builder(requireContext()).build()
        val dataSourceFactory =
            DefaultDataSourceFactory(
                requireActivity(),
                Util.getUserAgent(requireActivity(), getString(R.string.app_name)), bandwidthMeterA
            )
        val extractorsFactory = DefaultExtractorsFactory()
        return ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(Uri.parse(videoUrl))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false)
        // Only MainActivity has the bottom navigation to hide; other hosts are left unchanged.
        if (getActivity() is MainActivity)
            (getActivity() as MainActivity).hideBottomNavigationView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.removeParentToolbar()
        // initView binds the feed before initVideo attaches the player and controller;
        // initViewModel only starts observing.
        initView()
        initVideo()
        initViewModel()
        // The back button sits inside the included player layout, so the lookup can return null.
        val btnBack = binding.videoPlayer.findViewById<AppCompatImageButton>(R.id.ivRemoveCancel)
        btnBack?.setOnClickListener { findNavController().popBackStack() }

        binding.btnMore.setOnClickListener {
            // The sheet receives the feed id as a string and the feed type; both may be null.
            val bottomSheetFragment =
                PlaceMoreFragment.newInstance(allFeed?.feedId?.toString(), allFeed?.typeFeed)
            fragmentManager?.let { it1 -> bottomSheetFragment.showOnce(it1) }
        }
        binding.ivComment.setOnClickListener {
            val bundle = Bundle()
            // The comments screen gets the bound feed under KEY_COMMENT, which carries the
            // counters as last updated here.
            bundle.putParcelable("KEY_COMMENT", binding.data)
            findNavController().navigateSafe(R.id.action_comments, bundle)
        }

        binding.ivHeart.setOnClickListener {
            handleEventLike()
        }

        binding.ivRemove.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement FeedUpdateListener; like updates are then not
        // passed back to the feed.
        iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        iUpdateFeed = null
    }

    private fun initView() {
        binding.data = allFeed
        // True only for influencer accounts, which show the star badge.
        binding.isTypeUser = allFeed?.user?.type == TypeUser.INFLUENCER.value
        if (binding.isTypeUser == true) binding.star.setVisible() else binding.star.setGone()
        binding.ivHeart.isSelected = allFeed?.isLiked == true
        binding.likeCounter = binding.data?.likeCounter
        binding.commentCounter = binding.data?.commentCounter
        val avatarView = binding.ivAvatar
        // The name layout needs real widths: if the avatar is already measured it runs now,
        // otherwise it waits for the first layout change and removes that listener so it runs only
        // once.
        if (ViewCompat.isLaidOut(avatarView) && !avatarView.isLayoutRequested) {
            //do you work now, you know the size of the height and width
            val r = Runnable {
                val scale = binding.root.resources.displayMetrics.density
                // Example at density 2 with an 80 px avatar and a 24 px star: width = 80 + 86 + 24
                // = 190 and leftFrom = 80 + 80 = 160, both in pixels.
                val width = binding.ivAvatar.width + 43 * scale + binding.star.width
                val leftFrom = binding.ivAvatar.width + 40 * scale
                DisplayUtil.setTextUserName(
                    context, allFeed?.user?.username,
                    allFeed?.user?.type, leftFrom, width, binding.userName, R.font.noirpro_medium
                )
            }
            // Posted to the main looper so the star's width is read after the current layout pass.
            Handler(Looper.getMainLooper()).post(r)
        } else {
            //wait for it to be laid out and re-run your method that needs
            //the sizes of the height and width when it finally is
            avatarView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val r = Runnable {
                        val scale = binding.root.resources.displayMetrics.density
                        val width = binding.ivAvatar.width + 43 * scale + binding.star.width
                        val leftFrom = binding.ivAvatar.width + 40 * scale
                        DisplayUtil.setTextUserName(
                            context, allFeed?.user?.username,
                            allFeed?.user?.type, leftFrom, width, binding.userName, R.font.noirpro_medium
                        )
                    }
                    Handler(Looper.getMainLooper()).post(r)
                }
            })
        }

        // The icon follows the current configuration, so a view recreated in landscape shows the
        // close icon.
        if (checkLandscapeOrientation().not()) {
            binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen)
                .setImageResource(R.drawable.ic_fullscreen_open)
        } else {
            binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen)
                .setImageResource(R.drawable.ic_fullscreen_close)
        }
    }

    private fun initVideo() {
        binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).apply {
            // PlayerView's own controller is turned off; the separate PlayerControlView and
            // VideoControllerView drive the same player.
            this.useController = false
            this.player = this@VideoFragment.player
        }
        binding.videoPlayer.findViewById<PlayerControlView>(R.id.controlVideoView)?.apply {
            this.player = this@VideoFragment.player
        }
        controller =
            VideoControllerView.Builder(requireContext(), this).build(binding.ctlVideoContainer)
        player?.playWhenReady = true
        // On a fresh player this is position 0; on a recreated view it keeps the position the
        // player already has.
        player?.seekTo(player?.currentPosition ?: 0)

        player?.addListener(playerEventListener)

        binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen).setOnClickListener {
            // Stops the listener and drops queued sensor resets so a pending reset cannot undo the
            // orientation about to be set; it is re-enabled once the change is applied.
            orientationEventListener.disable()
            handler.removeCallbacksAndMessages(null)
            Log.d("ABCD", allFeed?.videos.toString())
            // The video's shape is judged from its thumbnail, fetched off the main thread; the screen
            // changes once it is in, if the view is still there. If the thumbnail cannot be loaded,
            // the video is treated as landscape and the screen rotates.
            doAsync {
                val isVertical = isVerticalVideo(allFeed?.videos?.thumbs.toString())
                uiThread {
                    // The view may be destroyed while the thumbnail loads; binding and
                    // findViewById would then touch a dead layout.
                    if (view == null) return@uiThread
                    if (isVertical) {
                        // A visible info group means the normal layout is showing, so the tap goes
                        // fullscreen; otherwise it restores the normal layout.
                        if (binding.group.isVisible)
                            run {
                                showFullScreenInVerticalMode()
                                binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen)
                                    .setImageResource(R.drawable.ic_fullscreen_close)
                            }
                        else
                            run {
                                showNormalScreenInVerticalMode()
                                binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen)
                                    .setImageResource(R.drawable.ic_fullscreen_open)
                            }
                    } else {
                        // Wide video toggles the orientation lock; entering landscape also hides
                        // the navigation and status bars.
                        if (checkLandscapeOrientation()) {
                            changeOrientationToLandscape(false)
                        } else {
                            changeOrientationToLandscape(true)
                            activity?.window?.decorView?.systemUiVisibility =
                                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
                        }
                    }
                    orientationEventListener.enable()
                }
            }
        }
    }

    /**
     * Vertical fullscreen: the toolbar, info group and star are removed, the player fills its
     * parent, and the control bar is re-anchored 30 px above the container's bottom instead of
     * below the video.
     */
    private fun showFullScreenInVerticalMode() {
        (getActivity() as? BaseActivity)?.removeToolbar(toolbarViewParentId)
        binding.group.setGone()

        binding.star.setGone()

        requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        val params =
            binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams =
            params
        val controller = ConstraintSet()
        controller.clone(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
        controller.clear(R.id.controlVideoView, ConstraintSet.TOP)
        controller.connect(R.id.controlVideoView, ConstraintSet.BOTTOM, R.id.videoPlayer, ConstraintSet.BOTTOM, 30)
        controller.applyTo(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
    }

    /**
     * Reverses vertical fullscreen: the player height becomes MATCH_CONSTRAINT so its constraints
     * size it again, and the control bar is anchored 8 px below the video.
     */
    private fun showNormalScreenInVerticalMode() {
        binding.group.setVisible()
        requireActivity().clearFullScreen()
        binding.isTypeUser = allFeed?.user?.type == TypeUser.INFLUENCER.value
        val params =
            binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams =
            params
        val controller = ConstraintSet()
        controller.clone(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
        controller.clear(R.id.controlVideoView, ConstraintSet.BOTTOM)
        controller.connect(R.id.controlVideoView, ConstraintSet.TOP, R.id.videoMain, ConstraintSet.BOTTOM, 8)
        controller.applyTo(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
    }

    /**
     * Runs on the doAsync worker, so runBlocking only blocks that thread until the bitmap loads.
     * For example, 720×1280 gives true; a null bitmap gives false, which sends the tap down the
     * landscape path.
     */
    private fun isVerticalVideo(thumbnail: String): Boolean {
        return runBlocking {
            val bitmap = BitmapUtils.getBitmapFromUrlCoroutines(thumbnail)
            bitmap?.let {
                (it.height > it.width)
            } ?: false
        }
    }

    private fun initViewModel() {
        // The observer is empty; like responses are received but never handled.
        likeViewModel.responseLiveData.observe(this) {

        }
    }

    /**
     * READY shows PREPARED, then PLAYING or PAUSE according to playWhenReady; ENDED shows
     * COMPLETE; buffering and idle states change nothing.
     */
    private fun handleStateOfVideo(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            controller?.showView(VideoControllerView.VideoState.PREPARED)
            if (playWhenReady) {
                controller?.showView(VideoControllerView.VideoState.PLAYING)
            } else {
                controller?.showView(VideoControllerView.VideoState.PAUSE)
            }
        }

        if (playbackState == Player.STATE_ENDED) {
            controller?.showView(VideoControllerView.VideoState.COMPLETE)
        }
    }

    private fun resetPlayer() {
        // Stopping with reset clears the media before release; the player cannot be reused
        // afterwards.
        player?.stop(true)
        player?.release()
    }

    /**
     * The orientation saved is the one in force before the configuration change; a missing key
     * later reads as 0, which matches no orientation or player state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        when (requireActivity().resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT ->
                outState.putInt("ORIENTATION", Configuration.ORIENTATION_PORTRAIT)
            Configuration.ORIENTATION_LANDSCAPE ->
                outState.putInt("ORIENTATION", Configuration.ORIENTATION_LANDSCAPE)
        }
        outState.putLong("CURRENT_POSITION", player?.currentPosition ?: 0)
        outState.putBoolean("PLAY_READY", player?.playWhenReady ?: false)
        outState.putInt("STATE", player?.playbackState ?: 0)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {

            // The player is new after recreation, because onCreate ran again, so position and play
            // state are restored onto it.
            player?.seekTo(savedInstanceState.getLong("CURRENT_POSITION"))
            player?.playWhenReady = savedInstanceState.getBoolean("PLAY_READY")
            if (savedInstanceState.getInt("STATE") == Player.STATE_ENDED) {
                // An ended video is moved back to the start of its current second; for example 15
                // 750 ms becomes 15 000 ms.
                player?.seekTo(currentPosition() - currentPosition() % 1000)
            }
            handleStateOfVideo(
                savedInstanceState.getBoolean("PLAY_READY"),
                savedInstanceState.getInt("STATE")
            )

            // The branches act on the saved orientation: leaving portrait hides the info group and
            // star and goes fullscreen, while leaving landscape shows them again.
            when (savedInstanceState.getInt("ORIENTATION")) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    binding.group.setGone()
                    binding.star.setGone()

                    requireActivity().window?.decorView?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    binding.group.setVisible()
                    if (binding.isTypeUser == true) binding.star.setVisible() else binding.star.setGone()
                    binding.isTypeUser = allFeed?.user?.type == TypeUser.INFLUENCER.value
                }
            }
        }
    }

    /**
     * Cache progress is ignored; the listener registration has no other effect here.
     */
    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {}

    override fun duration(): Long {
        return player?.duration ?: 0
    }

    /**
     * Reports playWhenReady, so it stays true while buffering or after the end if play was
     * requested.
     */
    override fun isPlaying(): Boolean {
        return player?.playWhenReady ?: false
    }

    override fun currentPosition(): Long {
        return player?.currentPosition ?: 0
    }

    override fun isComplete(): Boolean {
        return player?.playbackState == Player.STATE_ENDED
    }

    fun seekTo(pos: Long) {
        player?.seekTo(pos)
    }

    override fun start() {
        player?.playWhenReady = true
        // Starting from ENDED rewinds to 0 so playback begins again.
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.seekTo(0)
        }
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    fun toggleFullScreen() {}

    fun exit() {
        // Releases the player before finishing the whole activity, not only this fragment.
        resetPlayer()
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player outlives the view, so it is paused and detached from the listener here and
        // released only in onDestroy.
        player?.playWhenReady = false
        player?.removeListener(playerEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        resetPlayer()
        // context is null once detached, and then the cache listener is not unregistered.
        context?.let { MainApplication.getOrCreateProxy(it).unregisterCacheListener(this) }
        orientationEventListener.disable()
        handler.removeCallbacksAndMessages(null)
        // Clears the base class flag for this fragment before the translucent status bar is
        // removed.
        isRequestedOrientation = false
        activity?.clearTranslucentStatusBar { }
    }

    override fun changeStatusBar() {
        activity?.setTranslucentStatusBar()
    }

    override fun onPause() {
        super.onPause()

        // Sends a pending odd-count like now, because the 500 ms timer may finish after the
        // fragment has left the screen. allFeed and binding.data are the same object, so its
        // counters already hold the optimistic values.
        if (isProcessing && clickCounter % 2 != 0) {
            isProcessing = false
            clickCounter = 0
            binding.data?.let {
                likeViewModel.requestLike(it.feedId)
                iUpdateFeed?.onUpdateFeed(
                    it.feedId,
                    binding.ivHeart.isSelected,
                    it.likeCounter,
                    it.commentCounter,
                    it.isSaved,
                    it.saveCounter,
                    it.strungCounter
                )
            }
        }
    }

    /**
     * Example: counter "12" and a tap that selects the heart gives "13"; a second tap gives "12"
     * again.
     */
    private fun handleEventLike() {
        isProcessing = true
        clickedTime = Date()
        clickCounter++
        binding.ivHeart.isSelected = !binding.ivHeart.isSelected
        binding.likeCounter = binding.likeCounter?.toInt()?.plus(if (binding.ivHeart.isSelected.not()) -1 else 1)?.toString()
        allFeed?.likeCounter = binding.likeCounter
        allFeed?.isLiked = binding.ivHeart.isSelected
        // Each tap starts its own 500 ms timer; the tick interval is longer than the total, so
        // only onFinish matters.
        object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                val currentTime = Date()
                val diff = currentTime.time - clickedTime.time
                val seconds = TimeUnit.MILLISECONDS.toMillis(diff)
                // diff stays in milliseconds. Only the timer of the latest tap sees at least 500
                // ms, because earlier timers compare against a newer clickedTime. Taps at 0 and
                // 300 ms: the first timer sees 200 and stops, the second sees 500 but the count is
                // 2, so nothing is sent.
                if (seconds >= 500 && clickCounter % 2 != 0) {
                    isProcessing = false
                    clickCounter = 0
                    likeViewModel.requestLike(allFeed?.feedId)
                    iUpdateFeed?.onUpdateFeed(
                        allFeed?.feedId,
                        binding.ivHeart.isSelected,
                        binding.likeCounter,
                        binding.data?.commentCounter,
                        binding.data?.isSaved,
                        binding.data?.saveCounter,
                        binding.data?.strungCounter
                    )
                }
            }
        }.start()
    }

    /**
     * Sets a fixed lock; the orientation listener lifts it back to SENSOR once the device reaches
     * the matching angle.
     */
    private fun changeOrientationToLandscape(shouldLandscape: Boolean) {
        val orientation =
            if (shouldLandscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.requestedOrientation = orientation
    }

    private fun checkLandscapeOrientation(): Boolean {
        // Reads the fragment's current configuration, not the lock that has been requested.
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
