package sg.peltetia.string

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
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

/** The search tab, its results by kind, and users (issue 10). */
@RunWith(HostTestRunner::class)
class SearchTest {
    private fun feed(): Host {
        val host = startApp("alice@example.com", "secret123")
        assertTrue(host.waitUntil { host.find("rvForFeed") != null && host.find("imgHeart") != null })
        return host
    }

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
        assertTrue(host.waitUntil { host.find("vpSearch") != null })
    }

    private fun destination(host: Host) = (host.activity as MainActivity).host.navController.currentDestination?.id

    private fun pager(host: Host) = host.find("vpSearch") as ViewPager

    /** The shown page's list (results or users). */
    private fun page(host: Host): RecyclerView {
        val pager = pager(host)
        val fragment = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
        return fragment.view!!.findViewById(if (pager.currentItem == 4) R.id.rvSearchUser else R.id.rvSearchResult)
    }

    private fun count(host: Host) = page(host).adapter?.itemCount ?: 0

    private fun rows(host: Host) = (page(host).adapter as BasePagedListAdapter).currentList!!.map { it as AllFeed }

    @Test fun theSearchTabShowsRecentSearchesAndNearbyAndRemembersASearch() {
        val host = searchTab()
        assertTrue(host.find("tvNearBy") != null)
        search(host, "Beach")
        host.tap("tvCancel")
        assertTrue(host.waitUntil { destination(host) == R.id.fragment_search })
        val recent = host.find("lnRecent") as ViewGroup
        assertEquals("Beach", (recent.getChildAt(0) as TextView).text.toString())
    }

    @Test fun aTagChipOnAFeedRowOpensSearchWithTheTag() {
        val host = feed()
        val chip = host.find("chip") as TextView
        val tag = chip.text.toString()
        chip.performClick()
        assertTrue(host.waitUntil { host.find("vpSearch") != null })
        assertEquals(tag, (host.find("edtSearch") as EditText).text.toString())
        assertTrue(host.waitUntil { count(host) > 0 })
    }
}
