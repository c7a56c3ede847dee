/*
 * Plays one video from the fragment arguments through ExoPlayer, fetched through a caching proxy
 * URL, and drives a custom VideoControllerView by acting as its MediaPlayerControl. onCreate
 * builds and prepares the player before any view exists; onViewCreated attaches it to the
 * PlayerView, builds the controller and wires the close and fullscreen buttons. Player state
 * changes go through playerListener into handleStateOfVideo, which maps them onto controller
 * states. Fullscreen is either handed to the host activity through OnFullScreenClick or, for
 * vertical videos, done in place by resizing views and moving the control bar. Position, play
 * flag, playback state and orientation are saved and restored across recreation.
 */
package sg.peltetia.string.feature.post.video

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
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

import kotlinx.coroutines.runBlocking

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentPlaceVideoBinding
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.cropper.BitmapUtils
import sg.peltetia.string.widget.video.MediaPlayerControl
import sg.peltetia.string.widget.video.VideoControllerView
import sg.peltetia.string.widget.video.VideoControllerView.VideoState
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.ext.clearFullScreen
import sg.peltetia.string96.ext.clearTranslucentStatusBar
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.vo.feature.Video

/**
 * The controller built in initVideo receives this fragment as its MediaPlayerControl, so its play,
 * pause and progress calls land on duration, isPlaying, currentPosition, start and pause below.
 */
class PlaceVideoFragment : Fragment(), CacheListener, MediaPlayerControl {

    private lateinit var binding: FragmentPlaceVideoBinding
    /**
     * Created and prepared in onCreate, so it outlives the view; onDestroyView only pauses it and
     * removes the listener, and resetPlayer releases it.
     */
    var player: ExoPlayer? = null
    private var controller: VideoControllerView? = null
    private var video: Video? = null
    private var onFullScreenClickCallBack: OnFullScreenClick? = null
    /**
     * Only the in-place vertical fullscreen flips this; false means the normal layout is showing.
     * Horizontal clicks leave it untouched.
     */
    private var isFullScreenOnVerticalMode: Boolean = false
    /**
     * Kept in a field so the same instance added in initVideo can be removed in onDestroyView.
     */
    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            handleStateOfVideo(playWhenReady, playbackState)
        }
    }

    /**
     * Host callbacks: fullScreenClick handles horizontal videos, hideViewOnFullScreen and
     * showViewOnNormalScreen toggle the surrounding UI, and disableSwipe/enableSwipe lock swiping
     * while a video fills the screen.
     */
    interface OnFullScreenClick {
        fun fullScreenClick()
        fun hideViewOnFullScreen()
        fun showViewOnNormalScreen()
        fun disableSwipe()
        fun enableSwipe()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement OnFullScreenClick (only
        // MainActivity does).
        onFullScreenClickCallBack = activity as? OnFullScreenClick
    }

    override fun onDetach() {
        super.onDetach()
        // Every call site uses ?., so callbacks arriving after detach become no-ops.
        onFullScreenClickCallBack = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the "ARGUMENT" key that newInstance writes; a fragment created without those
        // arguments leaves video null.
        video = arguments?.getParcelable("ARGUMENT")

        val proxy = MainApplication.getOrCreateProxy(requireContext())
        // Pairs with unregisterCacheListener in onDestroy.
        proxy.registerCacheListener(this, video?.url)
        // The player reads from the proxy's URL instead of video.url directly, so the proxy sits
        // between the player and the network.
        val proxyUrl = proxy.getProxyUrl(video?.url)
        val videoSource = newVideoSource(proxyUrl)
        // Prepared before the view exists; playback only starts once playWhenReady is set in
        // initVideo, start or onViewStateRestored.
        player = newSimpleExoPlayer().also { it.prepare(videoSource) }
        activity?.setTranslucentStatusBar()
    }

    /**
     * Needs the fragment attached because of requireActivity and requireContext, which holds when
     * called from onCreate.
     */
    private fun newSimpleExoPlayer(): SimpleExoPlayer {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext())
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)
        val loadControl = DefaultLoadControl()

        return SimpleExoPlayer.Builder(requireActivity(), DefaultRenderersFactory(requireContext()))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter.build())
            .build()
    }

    /**
     * A progressive source reads a single media file; the user agent is built from the app name,
     * and this bandwidth meter is separate from the player's.
     */
    private fun newVideoSource(url: String): ProgressiveMediaSource {
        val bandWidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        val dataSourceFactory =
            DefaultDataSourceFactory(requireActivity(), Util.getUserAgent(requireActivity(), getString(R.string.app_name)), bandWidthMeter)
        val extFactory = DefaultExtractorsFactory()
        return ProgressiveMediaSource.Factory(dataSourceFactory, extFactory).createMediaSource(Uri.parse(url))
    }

    /**
     * Stores binding for the later view lookups; binding is lateinit, so any method reading it
     * before this runs throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<FragmentPlaceVideoBinding>(inflater, R.layout.fragment_place_video, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVideo()
        setDrawableForFullScreenImage()
    }
    /**
     * set drawable for fullscreen icon image
     * */
    private fun setDrawableForFullScreenImage() {
        // In landscape the icon shows the close state and swiping is disabled; in portrait it
        // shows the open state.
        if (!checkLandscapeOrientation()) {
            binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen).setImageResource(R.drawable.ic_fullscreen_open)
        } else {
            binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen).setImageResource(R.drawable.ic_fullscreen_close)
            onFullScreenClickCallBack?.disableSwipe()
        }
    }

    /**
     * The built-in PlayerView controller is switched off so that the VideoControllerView built on
     * videoContainer is the control UI.
     */
    private fun initVideo() {
        with(binding.videoPlayer) {
            val videoMain = findViewById<PlayerView>(R.id.videoMain)
            videoMain.useController = false
            videoMain.player = player

            val playerControl = findViewById<PlayerControlView>(R.id.controlVideoView)
            // ?. lets the layout lack controlVideoView without a crash.
            playerControl?.player = player
            controller = VideoControllerView.Builder(
                requireContext(),
                this@PlaceVideoFragment
            )
                .build(binding.videoContainer)

            // Only autoplays when userVisibleHint is true; a fragment not marked visible stays
            // paused after its view is built.
            if (userVisibleHint) {
                player?.playWhenReady = true
            }
            // Because the player survives view recreation, this keeps the current position: 0 the
            // first time, the earlier position when the view is rebuilt.
            player?.seekTo(player?.currentPosition ?: 0)
            player?.addListener(playerListener)
            findViewById<AppCompatImageButton>(R.id.ivRemoveCancel)?.setOnClickListener {
                findNavController().popBackStack()
            }

            findViewById<ImageView>(R.id.bt_fullscreen).setOnClickListener {
                // The thumbnail is fetched off the main thread; once it is in, if the view is still
                // there, horizontal videos leave fullscreen handling to the activity and vertical
                // ones are resized in place.
                this@PlaceVideoFragment.doAsync {
                    // Orientation is judged from the thumbnail, loaded off the main thread here,
                    // not from the video stream.
                    val isVertical = isVerticalVideo(video?.thumbs.toString())
                    uiThread {
                        // Returning when the view is gone avoids touching the binding of a
                        // destroyed view.
                        if (view == null) return@uiThread
                        if (!isVertical) {
                            onFullScreenClickCallBack?.fullScreenClick()
                        } else {
                            if (!isFullScreenOnVerticalMode) {
                                showFullScreenInVerticalMode()
                                binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen).setImageResource(R.drawable.ic_fullscreen_close)
                                onFullScreenClickCallBack?.disableSwipe()
                            } else {
                                showNormalScreenInVerticalMode()
                                onFullScreenClickCallBack?.enableSwipe()
                                binding.videoPlayer.findViewById<ImageView>(R.id.bt_fullscreen).setImageResource(R.drawable.ic_fullscreen_open)
                            }
                            // Flipped after the branch so the next click takes the other path:
                            // false shows fullscreen and becomes true, and the next click restores
                            // the normal layout.
                            isFullScreenOnVerticalMode = !isFullScreenOnVerticalMode
                        }
                    }
                }
            }
        }
    }
    /**
     * show full screen on vertical mode by end user
     * */
    private fun showFullScreenInVerticalMode() {
        onFullScreenClickCallBack?.hideViewOnFullScreen()
        val currentActivity = requireActivity()
        currentActivity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        val params = binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams as ConstraintLayout.LayoutParams

        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams = params

        val set = ConstraintSet()
        set.clone(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
        set.clear(R.id.controlVideoView, ConstraintSet.TOP)
        set.connect(R.id.controlVideoView, ConstraintSet.BOTTOM, R.id.videoPlayer, ConstraintSet.BOTTOM, 30)
        set.applyTo(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
    }
    /**
     * show normal screen from full screen on vertical mode by end users
     * */
    private fun showNormalScreenInVerticalMode() {
        onFullScreenClickCallBack?.showViewOnNormalScreen()
        requireActivity().clearFullScreen()
        val paramsFalse = binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams as ConstraintLayout.LayoutParams
        paramsFalse.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        paramsFalse.height = 0
        binding.videoPlayer.findViewById<PlayerView>(R.id.videoMain).layoutParams = paramsFalse

        val set = ConstraintSet()
        set.clone(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
        set.clear(R.id.controlVideoView, ConstraintSet.BOTTOM)
        set.connect(R.id.controlVideoView, ConstraintSet.TOP, R.id.videoMain, ConstraintSet.BOTTOM, 8)
        set.applyTo(view?.findViewById<ConstraintLayout>(R.id.videoPlayer))
    }

    // Blocks until the thumbnail is loaded; a video is vertical when its thumbnail is taller than wide
    private fun isVerticalVideo(url: String): Boolean = runBlocking {
        // runBlocking holds the calling thread, which is why this is only called inside doAsync. A
        // null bitmap or a square one counts as horizontal, so the click goes to fullScreenClick.
        val bitmap = BitmapUtils.getBitmapFromUrlCoroutines(url)
        bitmap != null && bitmap.height > bitmap.width
    }
    /**
     * Only READY and ENDED reach the controller; BUFFERING and IDLE are ignored. READY sends
     * PREPARED first, then PLAYING or PAUSE by playWhenReady, e.g. READY with playWhenReady false
     * shows PREPARED then PAUSE.
     */
    private fun handleStateOfVideo(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            controller?.showView(VideoState.PREPARED)
            if (playWhenReady) {
                controller?.showView(VideoState.PLAYING)
            } else {
                controller?.showView(VideoState.PAUSE)
            }
        }
        if (playbackState == Player.STATE_ENDED) {
            controller?.showView(VideoState.COMPLETE)
        }
    }

    companion object {
        /**
         * Video must be Parcelable to go into the bundle under the key onCreate reads.
         */
        fun newInstance(video: Video): PlaceVideoFragment {
            return PlaceVideoFragment().apply {
                arguments = bundleOf("ARGUMENT" to video)
            }
        }
    }

    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {

    }

    override fun duration(): Long = player?.duration ?: 0L

    /**
     * Reports the play-when-ready flag, so it is true while buffering as well as while playing.
     */
    override fun isPlaying(): Boolean = player?.playWhenReady ?: false

    override fun currentPosition(): Long = player?.currentPosition ?: 0L

    override fun isComplete(): Boolean = player?.playbackState == Player.STATE_ENDED

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * If playback had ended, it restarts from 0; otherwise it resumes where it stopped.
     */
    override fun start() {
        player?.playWhenReady = true
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.seekTo(0)
        }
    }

    fun toggleFullScreen() {

    }

    override fun pause() {
        player?.playWhenReady = false
    }

    /**
     * Finishes the whole activity, not just this fragment, after releasing the player.
     */
    fun exit() {
        resetPlayer()
        activity?.finish()
    }

    private fun resetPlayer() {
        // stop(true) also clears the source and position before release frees the player's
        // resources.
        player?.stop(true)
        player?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses rather than releases, since the player lives until onDestroy; removing the
        // listener stops state changes from reaching the controller of a destroyed view.
        player?.playWhenReady = false
        player?.removeListener(playerListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.clearTranslucentStatusBar {}
        // Matches the registration made in onCreate.
        MainApplication.getOrCreateProxy(requireContext()).unregisterCacheListener(this)
        resetPlayer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when userVisibleHint is true, so other pages restore nothing. Only portrait
        // and landscape are recorded; with no player the defaults are position 0, play true and
        // state 0.
        if (userVisibleHint) {
            val orientation = requireActivity().resources.configuration.orientation

            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    outState.putInt("ORIENTATION", Configuration.ORIENTATION_PORTRAIT)
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    outState.putInt("ORIENTATION", Configuration.ORIENTATION_LANDSCAPE)
                }
            }
            outState.putLong("CURRENT_POSITION", player?.currentPosition ?: 0)
            outState.putBoolean("PLAY_READY", player?.playWhenReady ?: true)
            outState.putInt("STATE", player?.playbackState ?: 0)
        }
    }

    /**
     * Any orientation other than landscape, including undefined, counts as not landscape.
     */
    private fun checkLandscapeOrientation(): Boolean {
        val orientation = resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores only the visible page and only when state was saved.
        if (userVisibleHint && savedInstanceState != null) {
            player?.seekTo(savedInstanceState.getLong("CURRENT_POSITION"))

            val playReady = savedInstanceState.getBoolean("PLAY_READY")
            player?.playWhenReady = playReady
            (activity as? MainActivity)?.isSeekToZero = !playReady

            // When playback had ended, the position is rounded down to a whole second, e.g. 12345
            // ms becomes 12000 ms.
            if (savedInstanceState.getInt("STATE") == Player.STATE_ENDED) {
                val timeDurationOfVideo = currentPosition()
                player?.seekTo(timeDurationOfVideo - timeDurationOfVideo % 1000)
            }
            // Replays the saved state so the controller shows the same view as before recreation.
            handleStateOfVideo(playReady, savedInstanceState.getInt("STATE"))
            // Only a saved portrait orientation reapplies the hidden surrounding UI and the window
            // fullscreen flag; landscape leaves the UI as it is.
            when (savedInstanceState.getInt("ORIENTATION")) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    onFullScreenClickCallBack?.hideViewOnFullScreen()
                    val currentActivity = requireActivity()
                    currentActivity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            }
        }
    }

}
