/*
 * Drives the app, signed in as alice, through the itinerary screens: viewing, liking, the map,
 * comments, creating, editing, deleting, notes, adding places, organising, editors, the cover and
 * stringing. Each step acts on views found by their id names through Host. Each result is checked
 * both on screen and in the backend store. The private helpers read texts and list sizes, find the
 * n-th view that shows a given text, and scroll lists until a wanted row is bound. The store
 * returns an itinerary as one pipe-separated string, read here by position: title, description,
 * private flag, cover, source itinerary, editor ids, then sections written as name:poi(note),…;
 * entries.
 */
package sg.peltetia.string

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import sg.peltetia.string.databinding.FragmentMyItineraryBinding
import sg.peltetia.string.databinding.ItemManageEditorsBinding
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.myItinerary.MyItineraryDetailActivity
import sg.peltetia.string.feature.myItinerary.MyItineraryFragment
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** Itineraries: view, create, edit, delete, add places, organise, editors, cover, stringing. */
@RunWith(HostTestRunner::class)
class ItineraryTest {
    private fun store() = Backend.server.store()
    /**
     * Returns the text of the n-th view with this id, counting from 1, which index() relies on.
     * Returns null when no such view is found or it is not a TextView.
     */
    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    /**
     * Counts the adapter's items rather than the bound children, so rows scrolled off screen still
     * count. Gives 0 when the list or its adapter is missing, which keeps waitUntil conditions
     * from throwing while a screen loads.
     */
    private fun rows(host: Host, id: String) = (host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0

    /**
     * Builds the failure message for assertions: the screen description followed by the latest
     * toast text. A toast can carry a server error that the screen itself no longer shows.
     */
    private fun why(host: Host) = host.describe() + "toast: " + ShadowToast.getTextOfLatestToast()

    /** The itinerary the shown itinerary screen holds. */
    private fun shownItinerary(host: Host) = (host.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.filterIsInstance<MyItineraryFragment>()?.firstOrNull()?.view
        ?.let { DataBindingUtil.getBinding<FragmentMyItineraryBinding>(it)?.itinerary }

    /** The n-th shown view with [id] whose text is [value], or 0. */
    private fun index(host: Host, id: String, value: String): Int =
        generateSequence(1) { it + 1 }.takeWhile { host.find(id, it) != null }.firstOrNull { text(host, id, it) == value } ?: 0

    /** Scrolls the feed down until a row titled [title] shows. */
    private fun scrollFeedTo(host: Host, title: String) {
        // Waits until the feed holds at least one row first, so the adapter is set before the loop
        // below reads its itemCount with !!.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvForFeed") > 0 })
        val feed = host.find("rvForFeed") as RecyclerView
        var i = 0
        // Stops once the title is shown, or after itemCount + 3 attempts. itemCount is read again
        // on every pass, so rows added while scrolling extend the bound. The 200 ms pause lets the
        // newly scrolled rows bind before index() looks again.
        while (index(host, "tvTitle", title) == 0 && i < feed.adapter!!.itemCount + 3) {
            feed.scrollToPosition(i++)
            host.waitFor(200)
        }
    }

    /** Scrolls the list [list] until a row whose [id] reads [value] shows. */
    private fun scrollTo(host: Host, list: String, id: String, value: String) {
        val rv = host.find(list) as RecyclerView
        var i = 0
        // The loop is bounded by the item count, so a value that never shows still ends it. The
        // caller then sees index 0.
        while (index(host, id, value) == 0 && i < rv.adapter!!.itemCount) {
            rv.scrollToPosition(i++)
            host.waitFor(100)
        }
    }

    /** Taps the [id] button of the organise row whose [rowId] reads [value] (the toolbar has an ivRemove too). */
    private fun tapInRow(host: Host, id: String, rowId: String, value: String) {
        scrollTo(host, "rcvOrganiseItinerary", rowId, value)
        // The row is taken to be the parent of the matched text view. If the value never showed,
        // coerceAtLeast(1) falls back to the first such view.
        val row = host.find(rowId, index(host, rowId, value).coerceAtLeast(1))!!.parent
        // Walks the views with [id] from position 1 and taps the first one whose parent is that
        // row, which skips the toolbar's view with the same id. first() throws if the row holds no
        // such view.
        host.tap(id, generateSequence(1) { it + 1 }.takeWhile { host.find(id, it) != null }.first { host.find(id, it)!!.parent == row })
    }

    /**
     * Taps the itinerary's title in the feed. It then waits until the itinerary fragment is
     * described and its tvDescription exists, so later reads see the opened itinerary and not the
     * feed.
     */
    private fun openFromFeed(host: Host, title: String) {
        scrollFeedTo(host, title)
        host.tap("tvTitle", index(host, "tvTitle", title))
        assertTrue(host.describe(), host.waitUntil { "MyItineraryFragment" in host.describe() && text(host, "tvDescription") != null })
    }

    @Test fun anItineraryShowsItsContentAndIsLiked() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Art and architecture walk")
        // The description comes from the opened itinerary, which shows that the feed row led to
        // the right one.
        assertEquals("Museums and gardens around the Civic District.", text(host, "tvDescription"))
        // The section list must hold rows before the heart is tapped, so the screen has loaded.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvForSection") > 0 })
        host.tap("ivHeart")  // alice liked it: unlike
        Thread.sleep(500)  // the like goes out after half a second of no taps
        // likers(302) is the walk opened above. waitUntil allows for the request still being in
        // flight after the delay.
        assertTrue(host.waitUntil { "alice" !in store().likers(302) })
    }

    @Test fun theMapOfAnItineraryShowsOnlyItsOwnToolbar() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        host.tap("tvViewMap")
        assertTrue(why(host), host.waitUntil { host.find("btnBack") != null })
        // While the map shows, none of the itinerary screen's toolbar buttons can be found.
        assertEquals(listOf(null, null, null), listOf("ivBack", "ivHeart", "ivMore").map { host.find(it) })
        host.tap("btnBack")
        // Back returns to the itinerary: its heart can be found again and the map's back button is
        // gone.
        assertTrue(why(host), host.waitUntil { host.find("ivHeart") != null && host.find("btnBack") == null })
    }

    @Test fun theFeedRowKeepsItsCountsAndTakesTheNewCommentAfterTheItinerarysComments() {
        val host = startApp("alice@example.com", "secret123")
        // A lambda, so each call reads the feed rows afresh after the screens have changed.
        val row = { feedRows(host).first { it.title == "Singapore in a day" } }
        // The row must be loaded before its counters are read.
        assertTrue(host.waitUntil { feedRows(host).any { it.title == "Singapore in a day" } })
        // Holds the like, comment and strung counters as strings. Index 1, the comment count, is
        // also the number of rows the comment list starts with.
        val before = row().let { listOf(it.likeCounter, it.commentCounter, it.strungCounter) }
        openFromFeed(host, "Singapore in a day")
        host.tap("tvComment")
        assertTrue(why(host), host.waitUntil { rows(host, "rcvComments") > 0 })
        host.type("edtComment", "See you there")
        host.tap("tvPostComment")
        // The list must grow by exactly the new comment; for example, a count of "2" before means
        // 3 rows. The popup must also be gone, so the post has finished before going back.
        assertTrue(why(host), host.waitUntil { rows(host, "rcvComments") == before[1]!!.toInt() + 1 && "PopupDialog" !in host.describe() })
        host.back()
        // The first back leaves the comments for the itinerary screen.
        assertTrue(why(host), host.waitUntil { "MyItineraryFragment" in host.describe() && "PopupDialog" !in host.describe() })
        host.back()
        // The second back reaches the feed, whose row must show the comment count one higher.
        assertTrue(why(host), host.waitUntil { "FeedFragment" in host.describe() && row().commentCounter == "${before[1]!!.toInt() + 1}" })
        // The like and strung counters must be unchanged.
        assertEquals(listOf(before[0], before[2]), row().let { listOf(it.likeCounter, it.strungCounter) })
    }

    @Test fun anotherUsersPrivateItineraryIsRefusedAndLeft() {
        val host = startApp("alice@example.com", "secret123")
        // Opens itinerary 303 directly by putting its id in the ARGUMENT extra of
        // MyItineraryDetailActivity, with no feed tap.
        host.activity!!.startActivity(Intent(host.activity, MyItineraryDetailActivity::class.java).putExtra("ARGUMENT", "303"))
        assertTrue(why(host), host.waitUntil {
            // The message comes as a custom toast view, so its text is read from tvMessage inside
            // that view.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "This item does not exist or is not visible"
        })
        // After the refusal the detail screen is left and MainActivity is current again.
        assertTrue(why(host), host.waitUntil { host.activity is MainActivity })
    }

    @Test fun anItineraryIsCreatedFromTheCreateSheet() {
        val host = startApp("alice@example.com", "secret123")
        host.tap("menu_create")
        host.tap("tvItinerary")
        // Done stays disabled while the title is empty.
        assertFalse(host.find("btnDone")!!.isEnabled)
        host.type("edtTitle", "Hawker trail")
        assertTrue(host.find("btnDone")!!.isEnabled)
        host.tap("switchPrivate")
        host.tap("btnDone")
        // The new itinerary must appear as the second id in user "1"'s list.
        assertTrue(host.describe(), host.waitUntil { store().itineraries("1").size == 2 })
        // The title comes first, then an empty description, then true from the private switch.
        assertTrue(store().itinerary(store().itineraries("1")[1])!!.startsWith("Hawker trail||true|"))
        // After saving, the app lands on the new itinerary's screen showing its title.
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
        // The stored string's first field, the title, must now read the new name.
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301)!!.startsWith("Singapore in two days|") })
        assertTrue(host.describe(), host.waitUntil { "MyItineraryFragment" in host.describe() && index(host, "tvTitle", "Singapore in two days") > 0 })
        host.tap("ivEdit")
        // The first tvDelete is in the edit menu.
        host.tap("tvDelete")
        assertTrue(host.describe(), host.waitUntil { "PopupDialog" in host.describe() })
        // The second tvDelete, in the confirmation popup that shares the id, confirms the
        // deletion.
        host.tap("tvDelete")
        // The store returns null for the deleted itinerary.
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301) == null })
    }

    @Test fun aNoteIsAddedToAPlace() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        assertTrue(host.describe(), host.waitUntil { host.find("ivAddNote") != null })
        host.tap("ivAddNote")
        host.type("field", "Take the MRT")
        // button1 is the platform's id for a dialog's positive button.
        host.tap("button1")
        // A place's note is stored in the parentheses after its poi id.
        assertTrue(host.describe(), host.waitUntil { "(Take the MRT)" in store().itinerary(301)!! })
    }

    @Test fun placesAreSearchedPickedAndAddedToTheChosenSection() {
        val host = startApp("alice@example.com", "secret123")
        // Adds a Night section on the server before the itinerary opens, so the screen loads it
        // with the other sections.
        store().addSection(301, "Night")
        openFromFeed(host, "Singapore in a day")
        (host.find("rvForSection") as RecyclerView).scrollToPosition(3)
        // The list was scrolled so that the add-places button further down is bound; the wait lets
        // it appear.
        assertTrue(host.describe(), host.waitUntil { host.find("btnAddPlaces") != null })
        host.tap("btnAddPlaces")
        assertTrue(host.describe(), host.waitUntil { host.find("edtSearch") != null })
        host.type("edtSearch", "Singapore")
        // Sends the keyboard action from the search field, which runs the search.
        host.imeAction("edtSearch")
        val beach = "Sentosa's liveliest beach: volleyball, kayaks and sunsets."
        val gallery = "Southeast Asian art in the former Supreme Court and City Hall."
        // Waits for at least five results before picking. The picks below are matched by the text
        // in tvPlacesName, which for these two rows is a description.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvPlaces") >= 5 })
        for (place in listOf(beach, gallery)) {
            scrollTo(host, "rcvPlaces", "tvPlacesName", place)
            // Taps the row container at the same position as the matched text among the bound
            // rows.
            host.tap("ctlItemSearchContainer", index(host, "tvPlacesName", place))
        }
        host.tap("btnDone")
        // Both picks land in Night in the order they were picked, with empty notes, and Night ends
        // the stored string.
        assertTrue(why(host), host.waitUntil { store().itinerary(301)!!.endsWith(";Night:103(),105(),;") })
        assertTrue(host.describe(), host.waitUntil { "MyItineraryFragment" in host.describe() })
    }

    @Test fun sectionsAreAddedRenamedAndReordered() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        host.tap("ivEdit")
        host.tap("tvOrganiseIti")
        // Six rows in all: the organise list shows sections and places together, as the counts
        // below show when a section or a place is added or removed.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvOrganiseItinerary") == 6 })
        host.tap("tvNext")
        host.tap("tvNewSection")
        // A new section is stored with an empty name and no places, hence the ending ";:;", and it
        // adds one row.
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301)!!.endsWith(";:;") && rows(host, "rcvOrganiseItinerary") == 7 })
        (host.find("edtSectionName", 2) as EditText).apply { requestFocus(); setText("Brunch") }
        // Renames the second section field to Brunch and sends Done from the keyboard. The store
        // then shows Brunch directly before place 102.
        host.imeAction("edtSectionName", EditorInfo.IME_ACTION_DONE, 2)
        assertTrue(host.describe(), host.waitUntil { ";Brunch:102(" in store().itinerary(301)!! })
        // Gardens by the Bay leaves Evening, then Evening goes
        tapInRow(host, "ivRemove", "tvPlacesName", "Gardens by the Bay")
        // Removing place 101 drops its row, taking the list from 7 rows to 6.
        assertTrue(why(host), host.waitUntil { "101(" !in store().itinerary(301)!! && rows(host, "rcvOrganiseItinerary") == 6 })
        // A section's own remove button has the id imgRemove, not ivRemove.
        tapInRow(host, "imgRemove", "edtSectionName", "Evening")
        // Removing the emptied Evening section takes the list from 6 rows to 5.
        assertTrue(why(host), host.waitUntil { "Evening:" !in store().itinerary(301)!! && rows(host, "rcvOrganiseItinerary") == 5 })
        // the Maxwell row's handle is dragged above the Brunch row, into Morning
        val list = host.find("rcvOrganiseItinerary") as RecyclerView
        // Drags the second handle up by the gap between the third and fourth rows' tops plus 10
        // px. For example, with tops at 300 and 400 the drag is -110, just past the row above.
        host.drag("ivMenu", list.getChildAt(2).top - list.getChildAt(3).top - 10, 2)
        host.waitFor(1000)
        assertEquals("Brunch", text(host, "edtSectionName", 2))  // the renamed row keeps its name
        host.tap("btnDone")
        // Place 102 must now sit in Morning's list. [^;]* keeps the match inside that one section.
        assertTrue(why(host), host.waitUntil { Regex(";Morning:[^;]*102\\(").containsMatchIn(store().itinerary(301)!!) })
        // The itinerary bound to the shown screen must also have 102 in Morning, so the screen
        // reloaded after Done.
        assertTrue(host.describe(), host.waitUntil {
            shownItinerary(host)?.itinerarySection?.firstOrNull { it.title == "Morning" }?.itineraryPlace?.any { it.poiID == "102" } == true
        })
    }

    @Test fun theOwnerAddsAndRemovesAnEditor() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        host.tap("tvViewEditors")
        // The editors list starts with alice first and dan second.
        assertTrue(host.describe(), host.waitUntil { index(host, "tvUserName", "alice") == 1 && index(host, "tvUserName", "dan") == 2 })
        host.type("edtSearch", "carol")
        host.imeAction("edtSearch")
        // Searching for carol shows her as the only, first row.
        assertTrue(host.describe(), host.waitUntil { index(host, "tvUserName", "carol") == 1 })
        host.tap("ivAddOrRemove")
        // The sixth field lists editor ids. Adding carol appends 3 after dan's 4.
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301)!!.split("|")[5] == "[4, 3]" })
        // The row's bound user must be marked as an editor and the popup closed before the same
        // button is tapped again.
        assertTrue(why(host), host.waitUntil {
            DataBindingUtil.findBinding<ItemManageEditorsBinding>(host.find("ivAddOrRemove")!!)?.user?.editor == true && "PopupDialog" !in host.describe()
        })
        host.tap("ivAddOrRemove")
        // The second tap removes carol, leaving only dan.
        assertTrue(why(host), host.waitUntil { store().itinerary(301)!!.split("|")[5] == "[4]" })
    }

    @Test fun theCoverIsChangedFromADevicePicture() {
        val host = startApp("alice@example.com", "secret123")
        openFromFeed(host, "Singapore in a day")
        host.tap("ivEdit")
        host.tap("tvChangeCoverImg")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvSelectLibrary") > 0 })
        // Picks the second entry of the device picture list.
        host.tap("clMainContainer", 2)
        assertTrue(host.describe(), host.waitUntil { host.find("btnEdit") != null })
        host.tap("btnEdit")
        assertTrue(host.describe(), host.waitUntil { host.find("cropImageView") != null })
        // Rotates the picture in the crop view, and Next returns to the edit step.
        host.tap("btnRotate")
        host.tap("btnNext")
        assertTrue(host.describe(), host.waitUntil { host.find("btnEdit") != null })
        // The second Next uploads the picture and sets it as the cover.
        host.tap("btnNext")
        // The cover is the fourth field, which must now hold a name starting with "upload-".
        assertTrue(host.describe(), host.waitUntil { store().itinerary(301)!!.split("|")[3].startsWith("upload-") })
        // The shown itinerary's cover must change too, not only the store.
        assertTrue(host.describe(), host.waitUntil { "upload-" in shownItinerary(host)?.coverImage.toString() })
    }

    @Test fun anotherUsersItineraryIsStrungFromTheFeed() {
        val host = startApp("alice@example.com", "secret123")
        scrollFeedTo(host, "Art and architecture walk")
        var row = host.find("tvTitle", index(host, "tvTitle", "Art and architecture walk"))!!
        // Climbs from the title to the feed row, the view whose parent is the feed list itself.
        while ((row.parent as View).id != R.id.rvForFeed) row = row.parent as View
        // the String button passes its taps to the button inside it
        row.findViewById<ViewGroup>(R.id.btnSocialInShare).getChildAt(0).performClick()
        host.waitFor(100)
        // The string sheet opens with the source itinerary's name filled in.
        assertTrue(host.describe(), host.waitUntil { text(host, "edtItineraryName") == "Art and architecture walk" })
        // The source's description is filled in as well.
        assertEquals("Museums and gardens around the Civic District.", text(host, "edtDescription"))
        host.type("edtItineraryName", "My art walk")
        host.tap("switchPrivate")
        host.tap("btnDone")
        assertTrue(host.describe(), host.waitUntil { store().itineraries("1").size == 2 })
        // The copy takes the new name, the source's description, private set to true, no cover,
        // 302 as its source and no editors. It also takes the source's unnamed section with its
        // places and the note.
        assertEquals("My art walk|Museums and gardens around the Civic District.|true||302|[]|:105(),101(Flower Dome first, then the Supertrees),;",
            store().itinerary(store().itineraries("1")[1]))
    }
}
