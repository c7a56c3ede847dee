package sg.peltetia.string

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string.feature.profile.ProfilePostDetailActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** Post detail, its more sheet, the photo viewer and the video player (issue 8). */
@RunWith(HostTestRunner::class)
class PostDetailTest {
    /** The post's detail screen, as a notification or a shared link opens it. */
    private fun detail(postId: String): Host {
        val host = startApp("alice@example.com", "secret123")
        host.activity!!.startActivity(Intent(host.activity, ProfilePostDetailActivity::class.java).putExtra("ARGUMENT", postId))
        assertTrue(host.waitUntil { (host.find("tvMessage") as? TextView)?.text?.isNotEmpty() == true })
        return host
    }

    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    private fun shows(host: Host, what: String) = host.waitUntil { what in host.describe() }

    /** Opens a screen from the detail, checks it is shown, and comes back. */
    private fun opens(host: Host, id: String, screen: String) {
        host.tap(id)
        assertTrue("$id opens $screen", shows(host, screen))
        host.back()
        assertTrue(host.waitUntil { host.find("tvMessage") != null })
    }

    @Test fun ownPostIsDeletedAfterAsking() {
        val host = detail("202")
        host.tap("ivMore")
        host.tap("tvDelete")
        assertTrue(Backend.server.store().hasPost(202))  // asks first
        host.tap("tvDelete")
        assertTrue(host.waitUntil { !Backend.server.store().hasPost(202) })
        assertTrue(host.waitUntil { host.activity !is ProfilePostDetailActivity })
    }

    @Test fun anotherUsersPostIsReportedSharedAndItsLinkCopied() {
        val host = detail("204")
        host.tap("ivMore")
        host.tap("tvCopyLink")
        val clip = host.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clip.primaryClip!!.getItemAt(0).text.toString().contains("204"))
        host.tap("ivMore")
        host.tap("tvShareTo")
        assertTrue(host.activity is ProfilePostDetailActivity)
        host.tap("ivMore")
        assertEquals(null, host.find("tvEditPost"))
        host.tap("tvDelete")  // labelled Report
        assertTrue(host.waitUntil { Backend.server.store().reports().any { it.toString().contains("204") } })
    }

    private fun opensFromViewer(host: Host, id: String, screen: String) {
        host.tap(id)
        assertTrue(shows(host, screen))
        host.back()
        assertTrue(host.waitUntil { host.find("vpPhotos") != null })
    }

    @Test fun videoStreamsFromTheServerAndItsControlsWork() {
        val host = detail("203")
        host.tap("ivParent")
        assertTrue(shows(host, "VideoFragment"))
        val player = (host.find("videoMain") as PlayerView).player as SimpleExoPlayer
        val uri = player.currentMediaItem!!.playbackProperties!!.uri.toString()
        assertTrue(uri, uri.contains("clip.mp4"))
        assertTrue(player.playWhenReady)
        host.tap("videoMain")  // pause
        assertFalse(player.playWhenReady)
        host.tap("videoMain")  // play
        assertTrue(player.playWhenReady)
        host.tap("bt_fullscreen")
        host.waitFor(300)
        assertTrue(host.activity!!.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || host.find("group") == null)
        host.back()
        assertTrue(host.waitUntil { host.find("tvMessage") != null })
    }
}
