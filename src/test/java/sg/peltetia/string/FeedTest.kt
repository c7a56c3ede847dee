/*
 * Drives the main screen and its home feed: row types, reloads, paging, first-login banner and
 * tooltips, likes, saves, the more sheet, row navigation, comment counts, the bottom bar and an
 * empty feed. Most tests start from feed() and reach rows through feedRows and tapInFeedRow.
 * Effects are checked in the stub server's store, in the nav controller's current destination, in
 * onboarding values read with getStep, and in intents recorded in host.outside. One test stops the
 * backend and starts a new StubServer on the same port with the same store, so the app reconnects
 * to unchanged data.
 */
package sg.peltetia.string

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.feed.AllFeed
import stub.host.Host
import stub.host.HostTestRunner
import stub.server.StubServer

/** The main screen and its home feed. Alice's feed: her own and followed users' items first, newest first. */
@RunWith(HostTestRunner::class)
class FeedTest {
    /**
     * Clicks the bottom bar item at that index through the bar's first child, then gives the
     * navigation 300 ms.
     */
    private fun tab(host: Host, index: Int) {
        val bar = host.find("btnNav") as BottomNavigationView
        (bar.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        host.waitFor(300)
    }

    /** Alice logs in for the first time, her post 202 the newest. */
    private val firstLogin = { seed: JsonObject ->
        seed.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asString == "1" }.addProperty("isLoginFirst", true)
        seed.getAsJsonArray("posts").map { it.asJsonObject }.first { it["id"].asInt == 202 }.addProperty("created_at", "2026-12-15T09:00:00.000Z")
    }

    /**
     * Casts to MainActivity, so it throws while any other activity is in front.
     */
    private fun destination(host: Host) = (host.activity as MainActivity).host.navController.currentDestination?.id

    /**
     * Casts without a null check and throws if the view is missing, so callers wait for the view
     * first.
     */
    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as TextView).text.toString()

    /** A shown tooltip's title and description: each line holds its widest word, in three lines at most. */
    private fun tooltipReads(host: Host) = listOf("tvTitleTooltip", "tvDescriptionTooltip").all { id ->
        (host.find(id) as TextView).let { view -> view.width >= view.text.split(" ").maxOf { view.paint.measureText(it) } && view.lineCount <= 3 }
    }

    @Test fun theFeedShowsEachRowTypeAndReloadsFromTheTabOrAfterLosingTheConnection() {
        val host = feed()
        // The seeded feed holds all three row types.
        assertEquals(setOf("post", "poi", "itinerary"), feedRows(host).map { it.typeFeed }.toSet())
        assertEquals(208, feedRows(host)[0].feedId)  // Alice's newest post leads
        feedList(host).scrollToPosition(5)
        host.waitFor(200)
        // Tapping the feed tab while scrolled down first returns the list to the top.
        tab(host, 0)  // the feed tab again: back to the top first
        assertTrue(host.waitUntil { (feedList(host).layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() == 0 })

        // The store is kept so a new server can serve the same data later.
        val store = Backend.server.store()
        Backend.server.stop()
        val connectivity = host.activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Stops the backend and clears the active network, so the app sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // This tab tap, made with the list already at the top, refreshes; with no server the
        // refresh fails and the reload button appears.
        tab(host, 0)  // at the top: refresh
        assertTrue(host.waitUntil { host.find("btnReloadPage") != null })

        // Same port and same store, so the app's reload reaches the data it had before.
        val again = StubServer.start(Backend.server.port(), store)  // the connection is back
        try {
            host.tap("btnReloadPage")
            assertTrue(host.waitUntil { host.find("rvForFeed") != null && host.find("btnReloadPage") == null })
        } finally {
            again.stop()
        }
    }

    @Test fun pullingTheFeedDownReloadsIt() {
        val host = feed()
        assertTrue(feedRows(host).any { it.user?.username == "carol" })
        // The rename changes only the store; the feed shows it after a pull to refresh.
        Backend.server.store().userById("3").username = "carol_ng"
        host.drag("srlContainer", host.find("srlContainer")!!.height / 2)
        assertTrue(host.waitUntil { feedRows(host).any { it.user?.username == "carol_ng" } })
    }

    @Test fun scrollingFoldsTheFirstTimeBannerAndTheCreateTooltipShowsUntilCreateIsTapped() {
        val host = feed(firstLogin)
        // A first login shows the banner above the feed.
        assertEquals(View.VISIBLE, host.find("appbarFirstTime")!!.visibility)
        // A negative drag moves the content up, scrolling the list and folding the banner away.
        host.drag("rvForFeed", -feedList(host).height / 2)
        assertTrue(host.describe(), host.waitUntil { host.find("appbarFirstTime") == null })
        // Once the banner folds, the create step is 3 and the create tooltip appears.
        assertEquals(3f, host.activity!!.getStep("create_post_or_itinerary"))
        assertTrue(host.describe(), host.waitUntil { (host.find("tvTitleTooltip") as? TextView)?.text == host.activity!!.getString(R.string.tap_to_create) })
        assertTrue(host.describe(), tooltipReads(host))
        tab(host, 2)
        // Tapping create moves the step to 10, which ends that tooltip.
        assertEquals(10f, host.activity!!.getStep("create_post_or_itinerary"))
    }

    @Test fun scrollingLoadsTheNextPage() {
        // Adds posts 401 to 420, each padded into the month's day field, so post 1 is the oldest.
        val host = feed { seed ->  // 20 older posts by carol
            for (i in 1..20) seed.getAsJsonArray("posts").add(JsonParser().parse(
                """{"id": ${400 + i}, "userID": "3", "poiID": 101, "description": "Extra post $i", "tags": [7, 6], "photos": ["post-201-1.jpg"], "created_at": "2026-10-${"%02d".format(i)}T10:00:00.000Z"}"""))
        }
        assertTrue(feedRows(host).size >= 25)
        // Scrolling to the last loaded row makes the feed fetch the next page, which holds the
        // oldest extra post.
        feedList(host).scrollToPosition(feedRows(host).size - 1)
        assertTrue(host.waitUntil { feedRows(host).any { it.description == "Extra post 1" } })  // the oldest, on page 2
    }

    @Test fun aFirstLoginShowsTheBannerAndTheSaveTooltipThenTheProfileTooltip() {
        val host = feed(firstLogin)
        // Reads the tooltip in the row at position 0, which the seed change makes post 202.
        val tooltip = { feedList(host).layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.blTooltip).visibility }
        assertEquals(View.VISIBLE, tooltip())  // on the first row, post 202
        tapInFeedRow(host, "btnSave") { it.feedId == 202 }
        assertEquals(View.GONE, tooltip())
        // Saving hides the row tooltip, sets the save step to 2.1 and brings up the profile
        // tooltip.
        assertEquals(2.1f, host.activity!!.getStep("save_post"))
        assertTrue(host.waitUntil { host.find("tvTitleTooltip") != null })
        assertEquals(host.activity!!.getString(R.string.view_your_profile), text(host, "tvTitleTooltip"))
        assertTrue(host.describe(), tooltipReads(host))
        tab(host, 4)
        // Opening the profile tab moves the step to 2.2 and removes the tooltip.
        assertEquals(2.2f, host.activity!!.getStep("save_post"))
        assertNull(host.find("tvTitleTooltip"))
    }

    @Test fun aLikeFlipsTheHeartAtOnceAndReachesTheServer() {
        val host = feed()
        val before = Backend.server.store().likers(208).size
        val heart = host.find("imgHeart")!!
        val was = heart.isSelected
        val counter = text(host, "numberHeart")
        host.tap("imgHeart")
        // The heart and its counter change before anything reaches the server.
        assertNotEquals(was, heart.isSelected)
        assertNotEquals(counter, text(host, "numberHeart"))
        // Waits out the half-second quiet period after which the like is sent.
        Thread.sleep(500)  // the like goes out after half a second of no taps
        // The expected count depends on the starting state: one less if the post was already
        // liked, one more if not.
        assertTrue(host.waitUntil { Backend.server.store().likers(208).size == before + if (was) -1 else 1 })
        host.tap("imgComment")
        assertTrue(host.waitUntil { host.find("edtComment") != null })
        host.back()  // the feed comes back: its like is not sent again
        assertTrue(host.waitUntil { host.find("imgHeart") != null })
        host.waitFor(1000)
        // After a full second back on the feed, the server count is unchanged, so returning did
        // not send the like again.
        assertEquals(before + if (was) -1 else 1, Backend.server.store().likers(208).size)
        host.tap("imgHeart")
        Thread.sleep(500)
        assertTrue(host.waitUntil { Backend.server.store().likers(208).size == before })
        // The second tap undoes the first, bringing both the server count and the counter back.
        assertEquals(counter, text(host, "numberHeart"))
    }

    @Test fun aSavedPostIsRecordedCountedAndAnnounced() {
        val host = feed()
        val alice = Backend.server.store().userByEmail("alice@example.com").id
        // Picks the first post that is not saved, so the tap adds a save.
        val post = tapInFeedRow(host, "btnSave") { it.typeFeed == "post" && it.isSaved != true }
        assertTrue(host.waitUntil { post.feedId in Backend.server.store().saved(alice) })
        assertTrue(host.waitUntil { text(host, "tvError") == host.activity!!.getString(R.string.post_saved) })
        // The same AllFeed instance tapInFeedRow returned now reads saved, so the item was updated
        // in place.
        assertEquals(true, post.isSaved)
        host.waitFor(500)
        // A saved row shows btnUnSave in place of btnSave.
        tapInFeedRow(host, "btnUnSave") { it.feedId == post.feedId }
        assertTrue(host.waitUntil { post.feedId !in Backend.server.store().saved(alice) && post.isSaved == false })
    }

    @Test fun theMoreSheetSharesCopiesAndReports() {
        val host = feed()
        host.tap("imgMore")
        host.tap("tvCopyLink")
        val clip = (host.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        // The copied link ends with the post's id parameter.
        assertTrue(clip!!.getItemAt(0).text.endsWith("id=208"))
        host.tap("imgMore")
        host.tap("tvShareTo")
        assertNull(host.find("tvShareTo"))
        // The last outside intent wraps the shared intent in EXTRA_INTENT, and the shared text
        // ends with the post link.
        assertTrue(host.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=208"))
        host.tap("imgMore")
        host.tap("tvReport")
        // A post report carries no "comment_id" key.
        assertTrue(host.waitUntil { Backend.server.store().reports().any { !it.has("comment_id") && it.get("ipps_id").asInt == 208 } })
        // The server's answer closes the sheet, and opening it again shows it normally.
        assertTrue(host.waitUntil { host.find("tvReport") == null })  // the answer closes the sheet
        host.tap("imgMore")  // and the next one stays open
        assertTrue(host.describe(), host.find("tvReport") != null)
    }

    @Test fun eachRowActionOpensItsTarget() {
        val host = feed()
        // Taps the view in the first row that matches, waits for the destination without a popup,
        // then goes back and waits for the feed to reload.
        fun opens(id: String, dest: Int, which: (AllFeed) -> Boolean) {
            tapInFeedRow(host, id, which)
            assertTrue("$id opens ${host.activity!!.resources.getResourceEntryName(dest)}", host.waitUntil { destination(host) == dest && "PopupDialog" !in host.describe() })
            host.back()
            assertTrue(host.waitUntil { destination(host) == R.id.fragment_feed && feedRows(host).isNotEmpty() })
        }
        opens("imgComment", R.id.fragment_comments) { it.typeFeed == "post" }
        // A post with no videos opens its photo screen; one with videos opens the video screen.
        opens("ivImageFirst", R.id.fragment_post_photo) { it.typeFeed == "post" && it.videos == null }
        opens("ivImageFirst", R.id.fragment_video) { it.typeFeed == "post" && it.videos != null }
        opens("imgContentPoi", R.id.fragment_places) { it.typeFeed == "poi" }
        // Only another user's post is used, so the profile opened is someone else's.
        opens("userName", R.id.fragment_profile) { it.typeFeed == "post" && it.user?.id != "1" }
        tapInFeedRow(host, "tvTitle") { it.typeFeed == "itinerary" }
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_my_itinerary && "PopupDialog" !in host.describe() })
        host.back()
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_feed && feedRows(host).isNotEmpty() })
        tapInFeedRow(host, "btnSocialInLocation") { it.typeFeed == "poi" }
        // Place and itinerary shares start separate activities instead of nav destinations.
        assertTrue(host.waitUntil { host.activity!!.javaClass.simpleName == "StringPlaceActivity" })
        // Goes back inside the poll until MainActivity is in front again with feed rows.
        assertTrue(host.waitUntil { if (host.activity !is MainActivity) host.back(); host.activity is MainActivity && feedRows(host).isNotEmpty() })
        tapInFeedRow(host, "btnSocialInShare") { it.typeFeed == "itinerary" }
        assertTrue(host.waitUntil { host.activity!!.javaClass.simpleName == "StringItineraryActivity" })
        assertTrue(host.waitUntil { if (host.activity !is MainActivity) host.back(); host.activity is MainActivity && feedRows(host).isNotEmpty() })
    }

    @Test fun aCommentWrittenOnTheCommentsScreenIsCountedInTheFeedOnReturn() {
        val host = feed()
        // The count before is kept to compare after returning.
        val comments = text(host, "numberComment")
        host.tap("imgComment")
        assertTrue(host.waitUntil { host.find("edtComment") != null })
        host.type("edtComment", "Lovely light")
        host.tap("tvPostComment")
        assertTrue(host.waitUntil { Backend.server.store().comments(208).any { "Lovely light" in it } })
        // The cleared field shows the app has its reply for the new comment.
        assertTrue(host.waitUntil { (host.find("edtComment") as EditText).text.isEmpty() })  // the app has the reply
        host.back()
        // Back on the feed, the comment counter has gone up by exactly one.
        assertTrue(host.waitUntil { host.find("numberComment") != null && text(host, "numberComment") == (comments.toInt() + 1).toString() })
    }

    @Test fun theBottomBarOpensEachTabTheCreateSheetAndClearsThePushBadge() {
        val host = feed()
        tab(host, 1)
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_search })
        tab(host, 4)
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_profile })
        tab(host, 2)
        // The create tab opens the create sheet, not a nav destination, and back closes it.
        assertTrue(host.waitUntil { "NewFragment" in host.describe() })
        host.back()
        tab(host, 0)
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_feed })
        // A local "data" broadcast makes the push badge appear.
        LocalBroadcastManager.getInstance(host.activity!!).sendBroadcast(Intent("data"))
        assertTrue(host.waitUntil { host.find("tvNumber") != null })
        tab(host, 3)
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_notification })
        // Opening the notification tab removes the badge.
        assertNull(host.find("tvNumber"))
    }

    @Test fun anEmptyFeedOffersPeopleToFollow() {
        // The seed without content leaves the feed empty, so the follow-people offer appears.
        val host = startApp("alice@example.com", "secret123", seed = "src/test/resources/seed-no-content.json")
        assertTrue(host.waitUntil { host.find("btnFollowPeople") != null })
        host.tap("btnFollowPeople")
        // The offer opens NotificationActivity.
        assertEquals("NotificationActivity", host.activity!!.javaClass.simpleName)
    }
}
