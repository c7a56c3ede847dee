package sg.peltetia.string.widget.video

// Shows the remaining playback time and reschedules itself every 100 ms while the time view is
// attached, so a closed screen's controller stops.
class TimeUpdater(private val videoController: VideoControllerView) : Runnable {
    override fun run() {
        val duration = videoController.mediaPlayerControlListener?.duration() ?: 0L
        val currentPosition = videoController.mediaPlayerControlListener?.currentPosition() ?: 0L
        // Remaining time: a duration of 90_000 minus a position of 30_000 gives "01:00". With no
        // listener both values are 0, giving "00:00".
        videoController.tvTime?.text = videoController.stringToTime(duration.toInt() - currentPosition.toInt())
        if (videoController.tvTime?.isAttachedToWindow == true) videoController.timeHandler?.postDelayed(this, 100)
    }
}
