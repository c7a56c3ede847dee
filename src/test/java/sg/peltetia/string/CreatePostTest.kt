package sg.peltetia.string

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** Creating a post (issue 14). */
@RunWith(HostTestRunner::class)
class CreatePostTest {
    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    private fun rows(host: Host, id: String) = (host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0

    private fun openLibrary(): Host {
        val host = startApp("alice@example.com", "secret123")
        host.tap("menu_create")
        host.tap("tvPost")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvSelectLibrary") > 0 })
        return host
    }

    @Test fun theLibraryShowsTheDevicePicturesAndNumbersThePicks() {
        val host = openLibrary()
        assertEquals("Pictures", text(host, "tvTitle"))
        assertFalse(host.find("btnNext")!!.isEnabled)
        host.tap("clMainContainer", 2)
        host.tap("clMainContainer", 3)
        assertEquals("1", text(host, "tvCount", 1))
        assertEquals("2", text(host, "tvCount", 2))
        assertTrue(host.find("btnNext")!!.isEnabled)
    }

    @Test fun thePreviewShowsThePicksAndOneIsRotated() {
        val host = openLibrary()
        host.tap("clMainContainer", 2)
        host.tap("clMainContainer", 3)
        host.tap("btnNext")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvPhoto") == 2 })
        host.tap("btnEdit")
        assertTrue(host.describe(), host.waitUntil { host.find("cropImageView") != null })
        host.tap("btnRotate")
        host.tap("btnNext")
        assertTrue(host.describe(), host.waitUntil { "PreviewPhotoFragment" in host.describe() && rows(host, "rvPhoto") == 2 })
        host.tap("btnDelete")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvPhoto") == 1 })
    }

    @Test fun aPhotoTakenWithTheCameraEnablesNext() {
        val host = openLibrary()
        host.swipe("vpCreate", true)
        assertFalse(host.find("btnNext")!!.isEnabled)
        host.tap("ivCapture")
        assertTrue(host.describe(), host.waitUntil { host.find("btnNext")!!.isEnabled })
    }
}
