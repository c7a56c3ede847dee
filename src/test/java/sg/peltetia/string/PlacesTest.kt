/*
 * Tests the place page, its details, like, tag chip, comments, related posts and map, and
 * stringing a place into an itinerary from the page or from the feed. Tests reach a place either
 * through a feed row or by starting PlaceDetailActivity with a place id. They then compare the
 * page's views and the feed's counters with the backend store. The like checks sleep half a second
 * before checking the store. The feed stringing test waits for its 1.5 s message to go before
 * stringing again.
 */
package sg.peltetia.string

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.map.BaseMapFragment
import sg.peltetia.string.feature.places.PlaceDetailActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.feed.AllFeed
import stub.host.Host
import stub.host.HostTestRunner

/** The place page, its related posts and map, and stringing a place. */
@RunWith(HostTestRunner::class)
class PlacesTest {
    /** Opens a place (Gardens by the Bay, poi 101) as a notification or link does. */
    private fun placePage(id: String = "101", title: String = "Gardens by the Bay"): Host {
        val host = feed()
        // The place id is passed in the ARGUMENT extra.
        host.open(Intent(host.activity, PlaceDetailActivity::class.java).putExtra("ARGUMENT", id))
        // Waits for the title, so callers start on a page that has loaded.
        assertTrue(host.waitUntil { text(host, "tvTitle") == title })
        return host
    }

    /**
     * Returns the first view with this id as text, or null when it is missing or not a TextView.
     */
    private fun text(host: Host, id: String) = (host.find(id) as? TextView)?.text?.toString()

    @Test fun aPlaceFromTheFeedShowsItsPageAndTakesALike() {
        val host = feed()
        tapInFeedRow(host, "imgContentPoi") { it.feedId == 101 }
        assertTrue(host.waitUntil { text(host, "tvTitle") == "Gardens by the Bay" })
        assertEquals("18 Marina Gardens Dr, Singapore 018953", text(host, "tvAddress"))
        assertEquals("05:00 - 02:00", text(host, "tvTime")?.lines()?.first())  // Monday's hours
        assertEquals("https://www.gardensbythebay.com.sg", text(host, "tvWebsite"))
        assertEquals(View.VISIBLE, host.find("ivPost")!!.visibility)
        assertTrue(host.describe().contains("Go at 7:45pm for the light show"))  // the top comment
        assertTrue(host.waitUntil { ((host.find("rcvListRelated") as RecyclerView).adapter?.itemCount ?: 0) == 2 })  // 301, 302
        val likes = Backend.server.store().likers(101).size
        host.tap("ivHeart")
        // The count rises on screen at once, before the request is sent.
        assertEquals((likes + 1).toString(), text(host, "tvHeart"))
        Thread.sleep(500)  // the like goes out after half a second of no taps
        assertTrue(host.waitUntil { "alice" in Backend.server.store().likers(101) })
    }

    @Test fun aTagChipSearchesItsTag() {
        val host = feed()
        tapInFeedRow(host, "imgContentPoi") { it.feedId == 101 }
        // Waits for a tag chip to exist before reading its text.
        assertTrue(host.waitUntil { text(host, "tvTitle") == "Gardens by the Bay" && host.find("chip") != null })
        val tag = text(host, "chip")
        host.tap("chip")
        // The search screen opens with the chip's text as its query.
        assertTrue(host.describe(), host.waitUntil { "SearchResultFragment" in host.describe() && text(host, "edtSearch") == tag })
    }

    @Test fun aCommentAddedFromThePageShowsOnItBack() {
        val host = placePage("103", "Siloso Beach")  // no comments yet
        host.tap("tvComment")
        assertTrue(host.waitUntil { host.find("edtComment") != null })
        host.type("edtComment", "Great sunset")
        host.tap("tvPostComment")
        // The comment must be stored for place 103, and the popup closed, before going back.
        assertTrue(host.waitUntil { Backend.server.store().comments(103).any { "Great sunset" in it } && "PopupDialog" !in host.describe() })
        host.back()
        // Back on the page, the new comment shows.
        assertTrue(host.describe(), host.waitUntil { "Great sunset" in host.describe() })
    }

    @Test fun viewAllShowsThePlacesRelatedPostsWithTheFeedsRowActions() {
        val host = placePage()
        host.tap("tvViewAllRelatedPost")
        val related = { host.find("rcvRelatedPost") as? RecyclerView }
        assertTrue(host.describe(), host.waitUntil { (related()?.adapter?.itemCount ?: 0) == 2 })  // posts 206, 201
        // The post in the first row of the related list, read from the adapter.
        val post = (related()!!.adapter as BasePagedListAdapter).currentList!![0] as AllFeed
        // Its like state before the tap, since the heart toggles.
        val liked = "alice" in Backend.server.store().likers(post.feedId!!)
        host.tap("imgHeart")
        Thread.sleep(500)
        // Only a change in state is checked, so the test holds whether alice had liked the post or
        // not.
        assertTrue(host.waitUntil { ("alice" in Backend.server.store().likers(post.feedId!!)) != liked })
    }

    @Test fun theMapShowsThePlaceAndDirectionHandsThePickedPointToNavigation() {
        val host = placePage()
        host.tap("tvAddress")
        assertTrue(host.describe(), host.waitUntil { host.find("btnDirection") != null })
        // Looks two fragment levels below the activity's fragments for the map fragment.
        val map = (host.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.first { it is BaseMapFragment }
        // The map view's first child holds one view per point, and this place has one point.
        val points = (map.view as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(1, points.childCount)
        // Clicking the point shows its name.
        points.getChildAt(0).performClick()
        host.waitFor(200)
        assertEquals("Gardens by the Bay", text(host, "tvLocationName"))
        host.tap("btnDirection")
        // The last intent in host.outside must carry the navigation URI with the point's
        // coordinates.
        assertEquals("google.navigation:q=1.2816+103.8636", host.outside.last().data.toString())
    }

    @Test fun stringingThePlaceFromItsPageSaysSoAndRaisesTheFeedsCount() {
        val host = feed()
        val strung = tapInFeedRow(host, "imgContentPoi") { it.feedId == 103 }.strungCounter!!.toInt()  // Siloso Beach, in none of Alice's
        assertTrue(host.waitUntil { text(host, "tvTitle") == "Siloso Beach" })
        host.tap("btnString")
        assertTrue(host.waitUntil { ((host.find("rvListPlace") as? RecyclerView)?.adapter?.itemCount ?: 0) > 0 })
        (host.find("rvListPlace") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Reads the message from the app's string resource rather than a literal.
        val said = host.activity!!.getString(R.string.place_strung_to_itinerary)
        assertTrue(host.waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == said })
        assertEquals("Siloso Beach", text(host, "tvTitle"))  // still on the page
        // Waits until the popup is gone before going back.
        assertTrue(host.waitUntil { "PopupDialog" !in host.describe() })
        host.back()
        // Back on the feed, place 103's strung count is one higher.
        assertTrue(host.waitUntil { feedRows(host).first { it.feedId == 103 }.strungCounter == (strung + 1).toString() })
    }

    @Test fun stringingAPlaceFromTheFeedAddsItToAnItineraryOrANewOne() {
        val host = feed()
        val place = tapInFeedRow(host, "btnSocialInLocation") { it.feedId == 103 }  // Siloso Beach, in none of Alice's
        // The strung count before the action.
        val strung = place.strungCounter!!.toInt()
        assertTrue(host.waitUntil { ((host.find("rvListPlace") as? RecyclerView)?.adapter?.itemCount ?: 0) > 0 })
        val store = Backend.server.store()
        // Alice's itinerary ids before stringing, kept to find the new one later.
        val mine = store.itineraries("1")
        (host.find("rvListPlace") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the message shows for 1.5 s from the main screen's return: looked for first
        assertTrue(host.waitUntil { host.activity is MainActivity && text(host, "tvError") == host.activity!!.getString(R.string.place_strung_to_itinerary) })
        // The feed must be loaded again before its rows are read.
        assertTrue(host.waitUntil { feedRows(host).isNotEmpty() })
        // One of her existing itineraries now holds place 103.
        assertTrue(mine.any { store.itinerary(it)!!.contains("103(") })
        // The feed's strung count goes up by one.
        assertTrue(host.waitUntil { feedRows(host).first { it.feedId == 103 }.strungCounter == (strung + 1).toString() })
        // the message goes after its 1.5 s (its timer would hide the next message early)
        assertTrue(host.waitUntil { text(host, "tvError") == null })

        // Strings the same place again, this time into a new itinerary.
        tapInFeedRow(host, "btnSocialInLocation") { it.feedId == place.feedId }
        assertTrue(host.waitUntil { host.find("btnCreateItinerary") != null })
        host.tap("btnCreateItinerary")
        assertTrue(host.waitUntil { host.find("edtTitle") != null })
        host.type("edtTitle", "   ")
        assertFalse(host.find("btnDone")!!.isEnabled)  // a blank title is refused
        host.type("edtTitle", "Bay walk")
        host.tap("btnDone")
        // The same message, checked against a literal this time.
        assertTrue(host.waitUntil { host.activity is MainActivity && text(host, "tvError") == "Place strung to Itinerary" })
        // Removing the earlier ids leaves only the new itinerary.
        val created = store.itineraries("1") - mine
        assertEquals(1, created.size)
        assertTrue(store.itinerary(created[0])!!.startsWith("Bay walk|"))
        // The new itinerary holds place 103.
        assertTrue(store.itinerary(created[0])!!.contains("103("))
    }
}
