package sg.peltetia.string

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string.feature.places.PlaceDetailActivity
import sg.peltetia.string.feature.profile.ProfilePostDetailActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner
import stub.host.networkAnswered

/** Post detail, its more sheet, the photo viewer and the video player. */
@RunWith(HostTestRunner::class)
class PostDetailTest {
    /** The post's detail screen, as a notification or a shared link opens it. */
    private fun detail(postId: String, edit: (JsonObject) -> Unit = {}): Host {
        val host = startApp("alice@example.com", "secret123", edit = edit)
        host.activity!!.startActivity(Intent(host.activity, ProfilePostDetailActivity::class.java).putExtra("ARGUMENT", postId))
        assertTrue(host.waitUntil { (host.find("tvMessage") as? TextView)?.text?.isNotEmpty() == true })
        return host
    }

    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    private fun shows(host: Host, what: String) = host.waitUntil { what in host.describe() }

    /** Waits for [done]; on failure the message is the screen as it was then. */
    private fun until(host: Host, done: () -> Boolean) = host.waitUntil(done = done).let { assertTrue(host.describe(), it) }

    /** Opens a screen from the detail, checks it is shown, and comes back. */
    private fun opens(host: Host, id: String, screen: String) {
        host.tap(id)
        until(host) { screen in host.describe() && "PopupDialog" !in host.describe() }  // back would close a loading popup first
        host.back()
        // the detail asks for the post again behind its loading popup (hidden at once by the post it had), as a user waits for it
        networkAnswered()
        until(host) { text(host, "tvMessage")?.isNotEmpty() == true && "PopupDialog" !in host.describe() }
    }

    @Test fun postDetailShowsThePostAndItsLikeAndSaveReachTheServer() {
        val host = detail("204")
        assertEquals("Light through the old Supreme Court dome, with @alice", text(host, "tvMessage"))
        assertTrue(shows(host, "carol"))
        assertEquals("2", text(host, "numberHeart"))
        (host.find("btnSave") as ViewGroup).getChildAt(0).performClick()  // the button inside the ShadowButton
        until(host) { 204 in Backend.server.store().saved("1") }
        opens(host, "ivComment", "CommentsFragment")
        opens(host, "ivImageFirst", "PostPhotoFragment")
        opens(host, "tvPlaceNamePost", "PlacesFragment")
        opens(host, "tvName", "ProfileFragment")
        host.tap("ivHeart")  // alice liked it: unlike
        assertEquals("1", text(host, "numberHeart"))
        host.back()  // leaving the screen sends the like
        until(host) { Backend.server.store().likers(204) == listOf("dan") }
    }

    @Test fun ownPostIsDeletedAfterAskingAndItsEditScreenIsReached() {
        val host = detail("202")
        host.tap("ivMore")
        opens(host, "tvEditPost", "EditPostFragment")
        host.tap("ivMore")
        host.tap("tvDelete")
        assertTrue(Backend.server.store().hasPost(202))  // asks first
        until(host) { "PopupDialog" in host.describe() }
        host.tap("tvDelete")
        assertTrue(host.waitUntil { !Backend.server.store().hasPost(202) })
        assertTrue(host.waitUntil { host.activity !is ProfilePostDetailActivity })
    }

    @Test fun aTagChipSearchesItsTag() {
        val host = detail("204")
        host.tap("chip")
        until(host) { "SearchResultFragment" in host.describe() && text(host, "edtSearch") == "Museums" }
    }

    @Test fun aPostWithoutAPlaceShowsNothingThatOpensOne() {
        val host = detail("202") { seed -> seed.getAsJsonArray("posts").map { it.asJsonObject }.first { it["id"].asInt == 202 }.remove("poiID") }
        assertEquals(listOf(null, null, null), listOf("imgLocation", "tvPlaceNamePost", "ivGradient").map { host.find(it) })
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
        assertTrue(host.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=204"))
        host.tap("ivMore")
        assertEquals(null, host.find("tvEditPost"))
        host.tap("tvDelete")  // labelled Report
        assertTrue(host.waitUntil { Backend.server.store().reports().any { it.toString().contains("204") } })
    }

    @Test fun photoViewerSwipesThroughThePhotosWithLikeCommentMoreAndOwner() {
        val host = detail("201")
        host.tap("ivImageSecond")
        until(host) { text(host, "tvNums") != null }
        assertEquals("2/3", text(host, "tvNums"))
        assertEquals("carol", text(host, "userName"))
        host.tap("btnMore")
        until(host) { "PlaceMoreFragment" in host.describe() }
        host.tap("imgRemove")
        host.tap("ivHeart")  // alice liked it: unlike
        host.tap("ivComment")  // leaving the viewer sends the like
        until(host) { "CommentsFragment" in host.describe() }
        until(host) { "alice" !in Backend.server.store().likers(201) }
        host.back()
        until(host) { host.find("vpPhotos") != null }
        host.tap("ivAvatar")
        until(host) { "ProfileFragment" in host.describe() && "carol" in host.describe() }
    }

    @Test fun aPlacesMediaShowsEachPagesOwner() {
        val host = startApp("alice@example.com", "secret123")
        host.open(Intent(host.activity, PlaceDetailActivity::class.java).putExtra("ARGUMENT", "103"))
        until(host) { text(host, "tvTitle") == "Siloso Beach" }
        host.tap("ivVideo")  // the place's first media is a video: its layer lies over the photo
        until(host) { text(host, "tvNums") == "1/5" }
        assertEquals("dan", text(host, "userName"))  // the video of dan's post
        host.swipe("vpPhotos", true)
        host.swipe("vpPhotos", true)
        assertEquals("3/5", text(host, "tvNums"))
        assertEquals("alice", text(host, "userName"))  // a photo of alice's post
    }

    @Test fun videoStreamsFromTheServerAndItsControlsWork() {
        val host = detail("203")
        host.tap("ivParent")
        assertTrue(shows(host, "VideoFragment"))
        val player = (host.find("videoMain") as PlayerView).player as SimpleExoPlayer
        val uri = player.currentMediaItem!!.playbackProperties!!.uri.toString()
        assertTrue(uri, uri.contains("clip.mp4"))
        assertTrue(player.playWhenReady)
        host.tap("exo_pause")  // the player's own pause (the picture takes no tap while its built-in controls are off)
        assertFalse(player.playWhenReady)
        until(host) { player.duration > 0 && host.find("exo_progress")!!.isEnabled }
        val bar = host.find("exo_progress")!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {  // a tap at three quarters of the bar
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * 0.75f, bar.height / 2f, 0))
        }
        until(host) { player.currentPosition >= player.duration / 2 }
        host.tap("layoutPlay")  // the play layer over the paused picture
        assertTrue(player.playWhenReady)
        host.tap("bt_fullscreen")  // a portrait video (its thumbnail taller than wide) fills the screen, its details hidden
        until(host) { host.activity!!.findViewById<View>(R.id.group).visibility == View.GONE }
        host.back()
        assertTrue(host.waitUntil { host.find("tvMessage") != null })
    }
}
