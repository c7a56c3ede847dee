package sg.peltetia.string

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.feed.AllFeed
import stub.host.Host

/** Alice's app started on the home feed, its rows shown. */
fun feed(edit: (JsonObject) -> Unit = {}): Host {
    val host = startApp("alice@example.com", "secret123", edit = edit)
    assertTrue(host.waitUntil { feedRows(host).isNotEmpty() && host.find("imgHeart") != null })
    return host
}

fun feedList(host: Host) = host.find("rvForFeed") as RecyclerView

fun feedRows(host: Host): List<AllFeed> =
    ((host.find("rvForFeed") as? RecyclerView)?.adapter as? BasePagedListAdapter)?.currentList?.map { it as AllFeed } ?: emptyList()

/** Scrolls the feed to the first row [which] picks and taps the view [id] in it; gives the row's item. */
fun tapInFeedRow(host: Host, id: String, which: (AllFeed) -> Boolean): AllFeed {
    val position = feedRows(host).indexOfFirst(which)
    assertTrue("a row for $id", position >= 0)
    assertTrue(host.waitUntil { feedList(host).scrollToPosition(position); feedList(host).layoutManager?.findViewByPosition(position) != null })
    val item = feedRows(host)[position]
    val row = feedList(host).layoutManager!!.findViewByPosition(position)!!
    val view = row.findViewById<View>(host.activity!!.resources.getIdentifier(id, "id", host.activity!!.packageName))
    // a ShadowButton's tap lands on the button inside it
    if (!view.performClick() && (view as? ViewGroup)?.getChildAt(0)?.performClick() != true) (view.parent as ViewGroup).performClick()
    host.waitFor(200)
    return item
}
