/*
 * Tests the notifications tab, the people-to-follow screen, push messages and share links, signed
 * in as alice. Results are checked on screen, in the backend store and in the platform's
 * notification list. The labels helper reads section labels straight from the paged adapter's
 * current list, where a label is a Notification with isLabel true. Push tests either hand a
 * RemoteMessage to the messaging service or use host.push. They then read the posted notifications
 * through the Robolectric NotificationManager shadow and open their intents as a tap would.
 */
package sg.peltetia.string

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sg.peltetia.string.feature.service.StringFireBaseMessageService
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import sg.peltetia.string96.vo.feature.notification.Notification
import stub.host.Host
import stub.host.HostTestRunner

/** The notifications tab, people to follow, push messages and links. */
@RunWith(HostTestRunner::class)
class NotificationsTest {
    private fun rows(host: Host, id: String) = (host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0
    private fun store() = Backend.server.store()
    /**
     * Names the current activity by its simple class name, which is how screen changes are checked
     * here.
     */
    private fun name(host: Host) = host.activity!!.javaClass.simpleName
    /**
     * Reads the labels in list order from the paged list itself, so labels on rows not yet bound
     * are included.
     */
    private fun labels(host: Host) = ((host.find("rvNotification") as RecyclerView).adapter as PagedListAdapter<*, *>)
        .currentList.orEmpty().filter { (it as Notification).isLabel == true }.map { (it as Notification).label }

    /**
     * Starts signed in as alice, with the given seed file if one is passed, and opens the
     * notifications tab.
     */
    private fun notificationsTab(seed: String? = null): Host {
        val host = startApp("alice@example.com", "secret123", seed)
        host.tap("fragment_notification")
        return host
    }

    @Test fun theTabListsThisWeeksAndEarlierNotificationsAndRefreshes() {
        val host = notificationsTab()
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvNotification") > 2 })
        // The rows are grouped under two labels, This Week first and then Earlier.
        assertEquals(listOf("This Week", "Earlier"), labels(host))
        val before = rows(host, "rvNotification")
        store().userById("1").blocked.add("4")  // the server leaves out dan's notifications
        // Dragging the list down by 600 pulls it to refresh.
        host.drag("rvNotification", 600)
        // After the refresh there are fewer rows, since dan's notifications are now left out.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvNotification") < before })
    }

    @Test fun noNotificationsShowsTheEmptyView() {
        // The seed with no content gives alice no notifications.
        val host = notificationsTab("src/test/resources/seed-no-content.json")
        assertTrue(host.describe(), host.waitUntil { host.find("tvTitleEmpty") != null })
    }

    @Test fun followBackFromAFollowNotificationThenOpenAPostNotification() {
        val host = startApp("alice@example.com", "secret123")
        // Alice stops following user "3" before the tab opens, so the follow notification offers a
        // Follow button.
        store().userById("1").following.remove("3")
        host.tap("fragment_notification")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvNotification") > 2 })
        host.scroll(host.find("rvNotification")!!, 0)  // follows are the oldest: scroll down to them
        assertTrue(host.describe(), host.waitUntil { host.find("btnFollow") != null })
        host.tap("btnFollow")
        // the follow's answer closes any popup: the post is opened once the row shows it
        assertTrue(host.describe(), host.waitUntil { "3" in store().userById("1").following && host.find("btnFollow") == null })
        // Taps the parent of the post notification's text, the row that opens the post.
        host.tap(host.findText("Best chicken rice in town")!!.parent as View)
        // The opened post's text must show.
        assertTrue(host.describe(), host.waitUntil { "Chicken rice at Maxwell, worth the queue" in host.describe() })
    }

    @Test fun anInfluencersFollowReadsNameStarMessage() {
        val host = notificationsTab()
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvNotification") > 2 })
        host.scroll(host.find("rvNotification")!!, 0)
        // Reads the name line of the last row, taken at the item count. It is a Spanned that must
        // hold exactly one image span.
        val text = host.row("rvNotification", rows(host, "rvNotification"))!!.findViewById<TextView>(R.id.tvName).text as Spanned
        val star = text.getSpans(0, text.length, ImageSpan::class.java).single()
        // Replaces the image span's characters with "*" so that the whole line can be compared as
        // plain text.
        assertEquals("carol * started following you", text.replaceRange(text.getSpanStart(star), text.getSpanEnd(star), "*").toString())
    }

    @Test fun thePlusOpensPeopleToFollowWhereFollowingWorksAndDoneCloses() {
        val host = notificationsTab()
        host.tap("ivToolbar")
        // The plus opens a separate activity for people to follow.
        assertEquals("NotificationActivity", name(host))
        assertTrue(host.describe(), host.waitUntil { host.find("btnFollow") != null })
        host.tap("btnFollow")
        // Following writes user "5" into alice's following list.
        assertTrue(host.describe(), host.waitUntil { "5" in store().userById("1").following })
        host.waitFor(600)
        host.tap("btnToolBar")
        // Done on that screen returns to MainActivity.
        assertEquals("MainActivity", name(host))
    }

    @Test fun aPushAboutAPostShowsANotificationThatOpensThePostAndBadgesTheTab() {
        val host = startApp("alice@example.com", "secret123")
        val service = Robolectric.setupService(StringFireBaseMessageService::class.java)
        // The gcm.n.* keys fill the message's notification fields: title and body. ippID, type and
        // userID become its data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "String")
            putString("gcm.n.body", "carol liked your post")
            putString("ippID", "202")
            putString("type", "post")
            putString("userID", "3")
        }))
        host.waitFor(200)
        // A badge count is expected on the tab after 200 ms.
        assertTrue(host.describe(), host.find("tvNumber") != null)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification must have been posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("carol liked your post", shadowOf(shown).contentText)
        // Opens the last intent saved in the notification's PendingIntent, as tapping it would.
        host.open(shadowOf(shown.contentIntent).savedIntents.last())
        // That intent leads to the post's detail screen.
        assertEquals("ProfilePostDetailActivity", name(host))
    }

    @Test fun eachPushNotificationOpensItsOwnPost() {
        val host = startApp("alice@example.com", "secret123")
        host.push(mapOf("body" to "carol liked your post", "ippID" to "205", "type" to "post", "userID" to "3"))
        host.push(mapOf("body" to "dan liked your post", "ippID" to "208", "type" to "post", "userID" to "4"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // tapNotification takes a position that counts from 1, hence + 1 on the zero-based index.
        // A missing match would give 0.
        host.tapNotification(manager.activeNotifications.indexOfFirst { shadowOf(it.notification).contentText == "carol liked your post" } + 1)
        // The text of post 205, carol's, must show rather than that of post 208, so each
        // notification keeps its own post.
        assertTrue(host.describe(), host.waitUntil { "TreeTop Walk before the heat" in host.describe() })
    }

    @Test fun aLinkToAPostOpensMainActivityWhichOpensThePost() {
        val host = startApp("alice@example.com", "secret123")
        // Opens a share link for post 202 as a VIEW intent. The post's detail screen must follow.
        host.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-share.example/a1b2?type=post&id=202")))
        assertTrue(host.describe(), host.waitUntil { name(host) == "ProfilePostDetailActivity" })
    }
}
