package sg.peltetia.string

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.feature.map.BaseMapFragment
import sg.peltetia.string.feature.places.PlaceDetailActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.feed.AllFeed
import stub.host.Host
import stub.host.HostTestRunner

/** The place page, its related posts and map, and stringing a place (issue 9). */
@RunWith(HostTestRunner::class)
class PlacesTest {
    private fun feed(): Host {
        val host = startApp("alice@example.com", "secret123")
        assertTrue(host.waitUntil { rows(host).isNotEmpty() && host.find("imgHeart") != null })
        return host
    }

    private fun rows(host: Host): List<AllFeed> =
        ((host.find("rvForFeed") as? RecyclerView)?.adapter as? BasePagedListAdapter)?.currentList?.map { it as AllFeed } ?: emptyList()

    private fun tapInRow(host: Host, id: String, which: (AllFeed) -> Boolean): AllFeed {
        val list = host.find("rvForFeed") as RecyclerView
        val position = rows(host).indexOfFirst(which)
        list.scrollToPosition(position)
        host.waitFor(200)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val view = row.findViewById<View>(host.activity!!.resources.getIdentifier(id, "id", host.activity!!.packageName))
        if (!view.performClick()) (view.parent as ViewGroup).performClick()
        host.waitFor(200)
        return rows(host)[position]
    }

    /** Opens Gardens by the Bay (poi 101) as a notification or link does. */
    private fun placePage(): Host {
        val host = feed()
        host.open(Intent(host.activity, PlaceDetailActivity::class.java).putExtra("ARGUMENT", "101"))
        assertTrue(host.waitUntil { (host.find("tvTitle") as? TextView)?.text == "Gardens by the Bay" })
        return host
    }

    private fun text(host: Host, id: String) = (host.find(id) as? TextView)?.text?.toString()

    @Test fun viewAllShowsThePlacesRelatedPosts() {
        val host = placePage()
        host.tap("tvViewAllRelatedPost")
        assertTrue(host.describe(), host.waitUntil { ((host.find("rcvRelatedPost") as? RecyclerView)?.adapter?.itemCount ?: 0) > 0 })
        assertTrue(host.find("imgHeart") != null)
    }

}
