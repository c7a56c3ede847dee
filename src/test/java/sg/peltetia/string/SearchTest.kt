/*
 * Exercises search through the main screen: a test opens the search tab from the bottom
 * navigation, types a keyword and presses the keyboard's search key, then reads the result pager.
 * The current page's list is found through the pager's adapter, and its rows are read from the
 * paged list adapter as AllFeed items, so assertions can check kinds such as poi or post and
 * titles. The navigation controller's current destination shows where a tap led, and likes and
 * saves made from rows are confirmed in the backend's store.
 */
package sg.peltetia.string

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.feed.AllFeed
import stub.host.Host
import stub.host.HostTestRunner

/** The search tab, its results by kind, and users. */
@RunWith(HostTestRunner::class)
class SearchTest {
    /**
     * Starts from the feed and taps the second item in the bottom navigation's menu view, which
     * opens the search tab; ready once the search field exists.
     */
    private fun searchTab(): Host {
        val host = feed()
        ((host.find("btnNav") as BottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertTrue(host.waitUntil { host.find("edtSearch") != null })
        return host
    }

    /** Types a keyword in the toolbar and presses the keyboard's search key. */
    private fun search(host: Host, keyword: String) {
        host.type("edtSearch", keyword)
        (host.find("edtSearch") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The pager exists only once results are shown, so its presence marks the search as
        // submitted.
        assertTrue(host.waitUntil { host.find("vpSearch") != null })
    }

    /**
     * The id of the destination MainActivity's nav host shows; null when there is none.
     */
    private fun destination(host: Host) = (host.activity as MainActivity).host.navController.currentDestination?.id

    private fun pager(host: Host) = host.find("vpSearch") as ViewPager

    /** The shown page's list (results or users). */
    private fun page(host: Host): RecyclerView {
        val pager = pager(host)
        // The fragment for the current page, taken from the adapter; page 4, the fifth tab, lists
        // users under its own list id, and every other page uses the result list.
        val fragment = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem)
        return fragment.view!!.findViewById(if (pager.currentItem == 4) R.id.rvSearchUser else R.id.rvSearchResult)
    }

    /** Taps the view [id] in the result row at [position]. */
    private fun tapInRow(host: Host, position: Int, id: Int) {
        // Scrolls before each check, because the row may not be laid out yet; the wait ends once
        // the layout manager has a view at that position.
        assertTrue(host.waitUntil { page(host).scrollToPosition(position); page(host).layoutManager?.findViewByPosition(position) != null })
        val view = page(host).layoutManager!!.findViewByPosition(position)!!.findViewById<View>(id)
        // Clicks the view, else its first child when the view is a group that takes no click
        // itself, else its parent.
        if (!view.performClick() && (view as? ViewGroup)?.getChildAt(0)?.performClick() != true) (view.parent as ViewGroup).performClick()
    }

    private fun count(host: Host) = page(host).adapter?.itemCount ?: 0

    /**
     * Every row in the paged list's current snapshot is cast to AllFeed, so a row of another type
     * would throw.
     */
    private fun rows(host: Host) = (page(host).adapter as BasePagedListAdapter).currentList!!.map { it as AllFeed }

    @Test fun theSearchTabShowsRecentSearchesAndNearbyAndRemembersASearch() {
        val host = searchTab()
        search(host, "Beach")
        host.tap("tvCancel")
        // Cancel returns to the search home, where the first child of the recent list shows the
        // last keyword.
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_search })
        val recent = host.find("lnRecent") as ViewGroup
        assertEquals("Beach", (recent.getChildAt(0) as TextView).text.toString())
        // Location permission is granted and a position set before nearby is tapped, so the nearby
        // search has a location to use.
        host.permissions(true, listOf("ACCESS_FINE_LOCATION"))
        host.location(1.2553, 103.8097)  // on Sentosa: its beach is the nearest place
        host.tap("tvNearBy")
        assertTrue(host.describe(), host.waitUntil { host.find("vpSearch") != null && count(host) > 0 })
        // Takes the first place row; rows of other kinds may come before it.
        assertEquals("Siloso Beach", rows(host).first { it.typeFeed == "poi" }.title)
    }

    @Test fun aKeywordAndCityShowResultsInEachTabAndNoMatchShowsTheEmptyView() {
        val host = searchTab()
        // The city is filled in before the keyword, so the search runs with both.
        host.type("edtSearchCity", "Singapore")
        search(host, "Gardens")
        assertTrue(host.waitUntil { count(host) > 0 })
        assertTrue(rows(host).any { it.title == "Gardens by the Bay" })
        assertTrue(rows(host).any { it.typeFeed != "poi" })
        // Two swipes reach the third tab, whose rows must all be places.
        host.swipe("vpSearch", true)
        host.swipe("vpSearch", true)
        assertTrue(host.waitUntil { count(host) > 0 && rows(host).all { it.typeFeed == "poi" } })
        host.type("edtSearch", "zzqx")
        // A keyword with no match is typed without pressing search; up to 8000 ms are allowed for
        // the list to hide, and the empty-result text must then show.
        assertTrue(host.describe(), host.waitUntil(8000) { page(host).visibility != View.VISIBLE })
        assertTrue(host.find("tvSearchResult")!!.isShown)
        host.tap("tvCancel")
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_search })
    }

    @Test fun aResultRowLikesSavesAndOpensCommentsAsAFeedRowDoes() {
        val host = searchTab()
        search(host, "Maxwell")
        assertTrue(host.waitUntil { count(host) > 0 })
        // The first post not yet saved, so the save tap below adds rather than removes; an index
        // of -1 would make the next line throw.
        val position = rows(host).indexOfFirst { it.typeFeed == "post" && it.isSaved != true }
        val item = rows(host)[position]
        // Records the current like state, so the check works whichever way the tap toggles it.
        val liked = "alice" in Backend.server.store().likers(item.feedId!!)
        tapInRow(host, position, R.id.imgHeart)
        Thread.sleep(500)  // the like goes out after half a second of no taps
        assertTrue(host.waitUntil { ("alice" in Backend.server.store().likers(item.feedId!!)) != liked })
        tapInRow(host, position, R.id.btnSave)
        assertTrue(host.waitUntil { item.feedId in Backend.server.store().saved("1") })
        tapInRow(host, position, R.id.imgComment)
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_comments })
    }

    @Test fun theUsersTabListsMatchingUsersAndOpensAProfile() {
        val host = searchTab()
        search(host, "carol")
        // Four swipes from the first tab reach page 4, the users tab, which page() reads from
        // rvSearchUser.
        repeat(4) { host.swipe("vpSearch", true) }
        assertTrue(host.waitUntil { count(host) == 1 })
        // The first laid-out row's name must start with the keyword; clicking that row then opens
        // the user's profile.
        assertTrue(host.waitUntil { page(host).getChildAt(0).findViewById<TextView>(R.id.tvName).text.startsWith("carol") })
        page(host).getChildAt(0).performClick()
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_profile })
        assertTrue(host.waitUntil { host.describe().contains("Carol Ng") })
    }

    @Test fun aTagChipOnAFeedRowOpensSearchWithTheTag() {
        // Starts from the feed rather than the search tab: a row's tag chip must open search with
        // the tag in the field and results loaded.
        val host = feed()
        val chip = host.find("chip") as TextView
        val tag = chip.text.toString()
        chip.performClick()
        assertTrue(host.waitUntil { host.find("vpSearch") != null })
        assertEquals(tag, (host.find("edtSearch") as EditText).text.toString())
        assertTrue(host.waitUntil { count(host) > 0 })
    }
}
