package sg.peltetia.string

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** Itineraries: view, create, edit, delete (issue 15). */
@RunWith(HostTestRunner::class)
class ItineraryTest {
    private fun store() = Backend.server.store()
    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    private fun rows(host: Host, id: String) = (host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0

    /** The n-th shown view with [id] whose text is [value], or 0. */
    private fun index(host: Host, id: String, value: String): Int =
        generateSequence(1) { it + 1 }.takeWhile { host.find(id, it) != null }.firstOrNull { text(host, id, it) == value } ?: 0

    /** Scrolls the feed down until a row titled [title] shows; the titles seen on the way. */
    private fun scrollFeedTo(host: Host, title: String): Set<String> {
        val seen = HashSet<String>()
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvForFeed") > 0 })
        val feed = host.find("rvForFeed") as RecyclerView
        var i = 0
        while (index(host, "tvTitle", title) == 0 && i < feed.adapter!!.itemCount + 3) {
            feed.scrollToPosition(i++)
            host.waitFor(200)
            generateSequence(1) { it + 1 }.takeWhile { host.find("tvTitle", it) != null }.forEach { seen.add(text(host, "tvTitle", it) ?: "") }
        }
        return seen
    }

    private fun openFromFeed(host: Host, title: String) {
        scrollFeedTo(host, title)
        host.tap("tvTitle", index(host, "tvTitle", title))
        assertTrue(host.describe(), host.waitUntil { "MyItineraryFragment" in host.describe() && text(host, "tvDescription") != null })
    }

    @Test fun anItineraryShowsItsContentAndIsLiked() {
        val host = startApp("alice@example.com", "secret123")
        assertFalse("Beach weekend" in scrollFeedTo(host, "-"))
        (host.find("rvForFeed") as RecyclerView).scrollToPosition(0)
        openFromFeed(host, "Art and architecture walk")
        assertEquals("Museums and gardens around the Civic District.", text(host, "tvDescription"))
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvForSection") > 0 })
        host.tap("ivHeart")
        assertTrue(host.waitUntil { "alice" in store().likers(302) })
    }

    @Test fun anItineraryIsCreatedFromTheCreateSheet() {
        val host = startApp("alice@example.com", "secret123")
        host.tap("menu_create")
        host.tap("tvItinerary")
        assertFalse(host.find("btnDone")!!.isEnabled)
        host.type("edtTitle", "Hawker trail")
        assertTrue(host.find("btnDone")!!.isEnabled)
        host.tap("switchPrivate")
        host.tap("btnDone")
        assertTrue(host.describe(), host.waitUntil { store().itineraries("1").size == 2 })
        assertTrue(store().itinerary(store().itineraries("1")[1])!!.startsWith("Hawker trail||true|"))
        assertTrue(host.describe(), host.waitUntil { "MyItineraryFragment" in host.describe() && index(host, "tvTitle", "Hawker trail") > 0 })
    }

    @Test fun anItineraryIsEditedAndDeleted() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        host.tap("ivEdit")
        host.tap("tvEditItinerary")
        assertTrue(host.describe(), host.waitUntil { host.find("edtTitle") != null })
        host.type("edtTitle", "Singapore in two days")
        host.tap("btnDone")
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301)!!.startsWith("Singapore in two days|") })
        assertTrue(host.describe(), host.waitUntil { "MyItineraryFragment" in host.describe() && index(host, "tvTitle", "Singapore in two days") > 0 })
        host.tap("ivEdit")
        host.tap("tvDelete")
        host.tap("tvDelete")
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301) == null })
    }

    @Test fun aNoteIsAddedToAPlace() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        assertTrue(host.describe(), host.waitUntil { host.find("ivAddNote") != null })
        host.tap("ivAddNote")
        ((host.find("custom") as ViewGroup).getChildAt(0) as EditText).setText("Take the MRT")
        host.tap("button1")
        assertTrue(host.describe(), host.waitUntil { "(Take the MRT)" in store().itinerary(301)!! })
    }

}
