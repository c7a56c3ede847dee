/*
 * Drives a video's on-screen controls: it finds the play, reload, pause, time and seek views
 * inside an anchor layout, sends their taps to a MediaPlayerControl, and switches their visibility
 * for each VideoState given to showView. Instances come from Builder, whose build passes itself to
 * the constructor, which copies the builder's fields, looks up the views and attaches listeners.
 * The time loop shares tvTime and timeHandler with TimeUpdater and starts only when showView gets
 * PREPARED, after the constructor has created timeHandler.
 */
package sg.peltetia.string.widget.video

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import java.util.Formatter
import java.util.Locale
import sg.peltetia.string.R
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible

class VideoControllerView : ConstraintLayout {

    /**
     * One Runnable instance is reused, so removeCallbacks(updater) can cancel a run that is
     * already pending.
     */
    private val updater = TimeUpdater(this)
    
    /**
     * Internal so TimeUpdater can read duration and position; while it is null, every playback
     * call here is skipped.
     */
    internal var mediaPlayerControlListener: MediaPlayerControl? = null
    private var surfaceView: PlayerView? = null
    private var anchorView: ViewGroup? = null
    private var playButton: View? = null
    private var playButtonReload: View? = null
    private var ivReload: AppCompatImageButton? = null
    private var ivPause: AppCompatImageButton? = null
    internal var tvTime: AppCompatTextView? = null
    private var seekBar: DefaultTimeBar? = null

    /**
     * Internal so TimeUpdater can repost itself on the same handler.
     */
    internal var timeHandler: Handler? = null

    /**
     * The layout and plain constructors leave every view field null, so listeners are never
     * attached and showView changes nothing.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    /**
     * The views are looked up by id in nested order: anchor, then videoPlayer, then
     * controlVideoView, then the exo_* children; any missing step leaves the fields below it null.
     */
    constructor(builder: Builder) : super(builder.context) {

        builder.run {
            this@VideoControllerView.mediaPlayerControlListener = mediaPlayerControlListener
            this@VideoControllerView.surfaceView = surfaceView
            this@VideoControllerView.anchorView = anchorView

            playButton = anchorView?.findViewById(R.id.layoutPlay)
            playButtonReload = anchorView?.findViewById(R.id.layoutPlayReload)

            val videoPlayer: ConstraintLayout? = anchorView?.findViewById(R.id.videoPlayer)
            val controllerVideo: PlayerControlView? =
                videoPlayer?.findViewById(R.id.controlVideoView)

            ivReload = controllerVideo?.findViewById(R.id.exo_reload)
            ivPause = controllerVideo?.findViewById(R.id.exo_play)
            tvTime = controllerVideo?.findViewById(R.id.exo_position_custom)
            seekBar = controllerVideo?.findViewById(R.id.exo_progress)
            // Replaces the builder's surfaceView with the anchor's videoMain view, which is null
            // if the anchor has no such view.
            this@VideoControllerView.surfaceView = anchorView?.findViewById(R.id.videoMain)
            initControllerView()
            // Handler() binds to the Looper of the thread running this constructor.
            timeHandler = Handler()
        }
    }

    /**
     * Example: 3_725_000 ms gives 3725 s, so 5 s, 62 % 60 = 2 min and 1 h, printed as "1:02:05";
     * 65_000 ms has no hours and prints "01:05".
     */
    internal fun stringToTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1_000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3_600

        val stringBuilder = StringBuilder()
        val formatter = Formatter(stringBuilder, Locale.getDefault())
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    private fun initControllerView() {

        // If playback is already running when the controller is built, the loading spinner is
        // hidden and the play layout shown, the same as the PREPARED state does.
        mediaPlayerControlListener?.run {
            if (isPlaying()) {
                anchorView?.findViewById<ProgressBar>(R.id.pbLoadingVideo)?.setGone()
                anchorView?.findViewById<ConstraintLayout>(R.id.layoutPlay)?.setVisible()
            }
        }

        ivReload?.setOnClickListener {
            it.setGone()
            toggle()
        }

        playButton?.setOnClickListener { toggle() }
        playButtonReload?.setOnClickListener {
            ivReload?.setGone()
            toggle()
        }
        surfaceView?.setOnClickListener { toggle() }
        // Starting a scrub hides both reload views; stopping and moving do nothing here.
        seekBar?.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                playButtonReload?.setGone()
                ivReload?.setGone()
            }

            override fun onScrubStop(
                timeBar: TimeBar,
                position: Long,
                canceled: Boolean
            ) {
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
        })
    }

    /**
     * Pauses only when playback is not complete and is playing; otherwise it calls start and hides
     * both play buttons. A null listener makes isComplete() == false fail, so it goes to the last
     * branch, where start is skipped.
     */
    private fun toggle() {
        if (mediaPlayerControlListener?.isComplete() == false) {
            if (mediaPlayerControlListener?.isPlaying() == true) {
                mediaPlayerControlListener?.pause()
                playButton?.setVisible()
            } else {
                mediaPlayerControlListener?.start()
                playButton?.setGone()
                playButtonReload?.setGone()
            }
        } else {
            mediaPlayerControlListener?.start()
            playButton?.setGone()
            playButtonReload?.setGone()
        }
    }

    /**
     * Reads isComplete from the player again, so the views follow the player's state rather than
     * the COMPLETE value passed to showView.
     */
    private fun toggleViewComplete() {
        mediaPlayerControlListener?.run {
            if (isComplete()) {
                anchorView?.findViewById<ProgressBar>(R.id.pbLoadingVideo)?.setGone()
                ivReload?.setVisible()
                ivPause?.setGone()
                playButton?.setGone()
                playButtonReload?.setVisible()
            } else {
                ivReload?.setGone()
                playButton?.setVisible()
                playButtonReload?.setGone()
            }
        }
    }

    fun showView(state: VideoState) {
        when (state) {
            VideoState.PREPARED -> {
                anchorView?.run {
                    findViewById<ProgressBar>(R.id.pbLoadingVideo)?.setGone()
                    findViewById<ConstraintLayout>(R.id.layoutPlay)?.setVisible()
                }
                // TimeUpdater first runs after 100 ms and then reposts itself; a pending run is
                // dropped first, so each PREPARED state restarts the one loop.
                timeHandler?.removeCallbacks(updater)
                timeHandler?.postDelayed(updater, 100)
            }
            VideoState.PLAYING -> {
                playButton?.setGone()
                playButtonReload?.setGone()
                ivReload?.setGone()
            }
            // Only the play button is shown; the reload views stay as they were.
            VideoState.PAUSE -> {
                playButton?.setVisible()
            }
            VideoState.COMPLETE -> {
                toggleViewComplete()
            }
        }
    }

    /**
     * Chainable builder: with replaces the context, and build stores the anchor and then builds
     * the view, so its fields must be set before build is called.
     */
    class Builder(context: Context, mediaPlayerControlListener: MediaPlayerControl?) {

        var context: Context = context
        var mediaPlayerControlListener: MediaPlayerControl? = mediaPlayerControlListener
        var surfaceView: PlayerView? = null
        var anchorView: ViewGroup? = null

        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun build(anchorView: ViewGroup?): VideoControllerView {
            this.anchorView = anchorView
            return VideoControllerView(this)
        }
    }

    enum class VideoState {
        PREPARED, COMPLETE, PLAYING, PAUSE
    }
}
