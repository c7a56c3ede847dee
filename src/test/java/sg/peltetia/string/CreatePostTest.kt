/*
 * Covers making a post from the create tab: picking library pictures, previewing and rotating
 * them, taking a camera photo, editing a post and sharing a new one. openLibrary is the shared
 * starting point and waits for the library grid before any test taps into it. Checks read view
 * text through text and list sizes through rows. Most waits pass describe() as the failure
 * message, so a timeout shows the screen at that moment. The sharing test also reads the stub
 * store's record of the new post and the first item in the feed adapter's current list.
 */
package sg.peltetia.string

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.widget.cropper.CropImageView
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.feed.AllFeed
import stub.host.Host
import stub.host.HostTestRunner

/** Creating a post. */
@RunWith(HostTestRunner::class)
class CreatePostTest {
    /**
     * n picks the nth view with that id; a missing view or one that is not a TextView gives null,
     * so waits can compare without throwing.
     */
    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    private fun rows(host: Host, id: String) = (host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0

    private fun openLibrary(): Host {
        val host = startApp("alice@example.com", "secret123")
        host.tap("menu_create")
        host.tap("tvPost")
        // Taking the create menu and then its post entry opens the picture library; its grid must
        // have rows before tests tap picks by index.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvSelectLibrary") > 0 })
        return host
    }

    @Test fun theLibraryShowsTheDevicePicturesAndNumbersThePicks() {
        val host = openLibrary()
        assertEquals("Pictures", text(host, "tvTitle"))
        // Next stays disabled until at least one picture is picked.
        assertFalse(host.find("btnNext")!!.isEnabled)
        host.tap("clMainContainer", 2)
        host.tap("clMainContainer", 3)
        // Picks are numbered in tap order, so the first picked cell shows 1 and the second shows
        // 2.
        assertEquals("1", text(host, "tvCount", 1))
        assertEquals("2", text(host, "tvCount", 2))
        assertTrue(host.find("btnNext")!!.isEnabled)
    }

    @Test fun thePreviewShowsThePicksAndOneIsRotated() {
        val host = openLibrary()
        host.tap("clMainContainer", 2)
        host.tap("clMainContainer", 3)
        host.tap("btnNext")
        // The preview list holds one row per picked picture.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvPhoto") == 2 })
        host.tap("btnEdit")
        assertTrue(host.describe(), host.waitUntil { host.find("cropImageView") != null })
        val crop = host.find("cropImageView") as CropImageView
        // Keeps the shown drawable so the check after rotating can compare identities.
        val shown = crop.drawable
        host.tap("btnRotate")
        assertEquals(90, crop.rotatedDegrees)
        host.tap("btnRotate")
        // Each rotate tap adds 90 degrees: 0 becomes 90, then 180.
        assertEquals(180, crop.rotatedDegrees)
        // assertNotSame compares identity, so this only shows the crop view has swapped in a new
        // drawable.
        assertNotSame(shown, crop.drawable)  // the picture is shown turned
        host.tap("btnNext")
        assertTrue(host.describe(), host.waitUntil { "PreviewPhotoFragment" in host.describe() && rows(host, "rvPhoto") == 2 })
        // Delete drops one picture from the preview, leaving one row.
        host.tap("btnDelete")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvPhoto") == 1 })
    }

    @Test fun aPhotoTakenWithTheCameraEnablesNext() {
        val host = openLibrary()
        // Swiping the pager forward opens the camera page, where Next starts disabled.
        host.swipe("vpCreate", true)
        assertFalse(host.find("btnNext")!!.isEnabled)
        host.tap("ivCapture")
        assertTrue(host.describe(), host.waitUntil { host.find("btnNext")!!.isEnabled })
    }

    @Test fun afterTheScreenIsRecreatedLeavingTheCameraStillDropsItsPhoto() {
        val host = openLibrary()
        // recreate() rebuilds the activity, so the steps below run against the rebuilt screen.
        host.activity!!.recreate()
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvSelectLibrary") > 0 })
        host.swipe("vpCreate", true)
        host.tap("ivCapture")
        assertTrue(host.describe(), host.waitUntil { host.find("ivPreview") != null })
        host.swipe("vpCreate", false)
        host.swipe("vpCreate", true)
        // Leaving the camera page and coming back drops the captured preview and shows the capture
        // button again.
        assertTrue(host.describe(), host.waitUntil { host.find("ivPreview") == null && host.find("ivCapture") != null })
    }

    @Test fun anOwnPostIsEditedFromItsMoreSheet() {
        val host = startApp("alice@example.com", "secret123")
        host.tap("nav_profile")
        // The profile content list must reach 3 rows before the first post is opened.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvProfileContent") == 3 })
        host.tap("imgPost")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvMessage")?.isNotEmpty() == true })
        host.tap("ivMore")
        host.tap("tvEditPost")
        // The wait needs the edit screen plus an eighth chip, so the whole chip set is in place
        // before one is chosen by text.
        assertTrue(host.describe(), host.waitUntil { "EditPostFragment" in host.describe() && text(host, "chip", 8) != null })
        host.type("edtDescription", "Sunset volleyball with @bob")
        // The chip is found by its label across positions 1 to 8; first() throws if none matches.
        host.tap("chip", (1..8).first { text(host, "chip", it) == "Shopping" })
        host.tap("btnDone")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvMessage") == "Sunset volleyball with @bob" })
        // After saving, the detail screen's chips are searched up to a ninth position for the
        // chosen label.
        assertTrue(host.describe(), (1..9).any { text(host, "chip", it) == "Shopping" })
    }

    @Test fun aPostIsSharedWithItsPlaceTagAndMentionAndLeadsTheFeed() {
        val host = openLibrary()
        host.tap("clMainContainer", 2)
        host.tap("btnNext")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvPhoto") == 1 })
        host.tap("btnNext")
        assertTrue(host.describe(), host.waitUntil { "CreatePostFragment" in host.describe() && text(host, "chip", 8) != null })
        // "Sunset swim #beach with @ca" is 27 characters long, so the cursor set at 27 sits after
        // "@ca" and the mention popup opens.
        host.type("edtDescription", "Sunset swim #beach with @ca")
        (host.find("edtDescription") as EditText).setSelection(27)  // the cursor after the typed letters
        // childCount counts laid-out suggestion rows, so a row must be on screen before it can be
        // clicked.
        assertTrue(host.describe(), host.waitUntil { ((host.find("rcvTagUserPopup") as? RecyclerView)?.childCount ?: 0) > 0 })
        (host.find("rcvTagUserPopup") as RecyclerView).getChildAt(0).performClick()
        // The chosen name replaces "@ca" and adds a trailing space; the earlier text and hashtag
        // are untouched.
        assertEquals("Sunset swim #beach with @carol ", text(host, "edtDescription"))
        host.tap("chip", (1..8).first { text(host, "chip", it) == "Beaches" })
        host.tap("tvLocation")
        // A search that matches nothing must show tvSearchResult.
        host.type("edtSearch", "Qzxv")  // a name with no match: the form says so
        assertTrue(host.describe(), host.waitUntil { host.find("tvSearchResult")?.isShown == true })
        host.type("edtSearch", "Silo")
        assertTrue(host.describe(), host.waitUntil { ((host.find("rvPlaces") as? RecyclerView)?.childCount ?: 0) > 0 })
        (host.find("rvPlaces") as RecyclerView).getChildAt(0).performClick()
        // The location field shows the picked place's name, possibly followed by more text.
        assertTrue(text(host, "tvLocation")!!.startsWith("Siloso Beach"))
        host.tap("btnDone")
        val alice = Backend.server.store().userByEmail("alice@example.com").id
        // The newest post in the store must match this whole pipe-separated record, so every field
        // sent with the post must agree with the form.
        assertTrue(host.describe(), host.waitUntil { Backend.server.store().posts(alice).lastOrNull() == "Sunset swim #beach with @carol|103|[1]|[carol]|1" })
        // A lambda so each poll reads the adapter's current first item again.
        val feed = { ((host.find("rvForFeed") as? RecyclerView)?.adapter as? BasePagedListAdapter)?.currentList?.firstOrNull() as? AllFeed }
        // The shared post must lead the feed with its full description.
        assertTrue(host.describe(), host.waitUntil { feed()?.description == "Sunset swim #beach with @carol" })
    }
}
