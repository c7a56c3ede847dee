/*
 * Playback queries and commands that the video controller calls on the player behind it.
 */
package sg.peltetia.string.widget.video

interface MediaPlayerControl {
    fun isPlaying(): Boolean
    fun isComplete(): Boolean
    fun pause()
    fun start()
    fun duration(): Long
    fun currentPosition(): Long
}
