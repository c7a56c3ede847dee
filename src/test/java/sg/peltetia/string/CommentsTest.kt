/*
 * Drives the comments screen through the host runner and checks results on two sides. Each test
 * signs in and reaches a post's comment list in one of two ways: through the feed's first row, or
 * by starting the post-detail activity directly. It then taps, types, scrolls or drags. Results
 * are read from the stub backend's store (comments, reports) and from the rendered screen through
 * describe() and view lookups. Seed data can be changed before launch through the edit lambda,
 * which fromFeed hands on to startApp. Every check after an action sits behind waitUntil, because
 * loads and posts land asynchronously.
 */
package sg.peltetia.string

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string.feature.profile.ProfilePostDetailActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** Comments: read, write with @mentions, reply, edit, delete, report, open profiles. */
@RunWith(HostTestRunner::class)
class CommentsTest {
    /**
     * A missing view, a view that is not a RecyclerView and an unset adapter all count as 0, so a
     * wait on "> 0" keeps polling instead of throwing.
     */
    private fun rows(host: Host, id: String) = (host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0

    /** Alice's newest post (208, one comment by dan) is the feed's first row; its comment button opens its comments. */
    private fun fromFeed(edit: (JsonObject) -> Unit = {}): Host {
        // edit gets the seed JSON before the app starts, so a test can add comments or replies
        // that the stub server will then serve.
        val host = startApp("alice@example.com", "secret123", edit = edit)
        assertTrue(host.waitUntil { host.find("imgComment") != null })
        host.tap("imgComment")
        // At least one comment row means the list has loaded, so later taps on row views such as
        // replyComment or ivMore find something.
        assertTrue(host.waitUntil { rows(host, "rcvComments") > 0 })
        return host
    }

    /** The post's detail screen, as a notification opens it, then its comment button. */
    private fun fromPostDetail(postId: String, emptyList: Boolean = false): Host {
        val host = startApp("alice@example.com", "secret123")
        // The post id goes in the "ARGUMENT" extra of the detail activity's intent, which skips
        // the feed entirely.
        host.activity!!.startActivity(Intent(host.activity, ProfilePostDetailActivity::class.java).putExtra("ARGUMENT", postId))
        // The wait needs both the comment button and a non-empty message, so the post itself has
        // loaded before its comments are opened.
        assertTrue(host.waitUntil { host.find("ivComment") != null && host.find("tvMessage").let { it is TextView && it.text.isNotEmpty() } })
        host.tap("ivComment")
        // A post without comments never gets rows, so the empty case waits for incEmpty instead;
        // passing the wrong flag makes this wait time out.
        assertTrue(host.waitUntil { if (emptyList) host.find("incEmpty") != null else rows(host, "rcvComments") > 0 })
        return host
    }

    /**
     * Returns the wait's result instead of asserting, so callers wrap it in assertTrue.
     */
    private fun shows(host: Host, text: String) = host.waitUntil { text in host.describe() }

    /** Waits for [done]; on failure the message is the screen as it was then. */
    private fun until(host: Host, done: () -> Boolean) = host.waitUntil(done = done).let { assertTrue(host.describe(), it) }

    @Test fun commentsAndTheirRepliesComeFromTheServer() {
        val host = fromPostDetail("201")
        assertTrue(shows(host, "That sky!"))
        assertTrue(shows(host, "Went last week, even better in person"))
        // The comment is written straight into the store, so it is on the server but not yet on
        // screen.
        Backend.server.store().addComment(201, "dan", "Saving this one")
        // Dragging the refresh layout down by half its height pulls to refresh; only after that
        // does the new comment appear.
        host.drag("srlComment", host.find("srlComment")!!.height / 2)
        until(host) { "Saving this one" in host.describe() }
    }

    @Test fun scrollingLoadsTheNextPage() {
        // Adds 30 comments to post 208, so it has 31 with the one already seeded; each minute
        // field is i - 1 padded to two digits, so i = 1 gives "00" and i = 30 gives "29".
        val host = fromFeed { seed ->  // 30 more comments on the first post
            for (i in 1..30) seed.getAsJsonArray("comments").add(JsonParser().parse(
                """{"ipps_id": 208, "userID": "3", "comment": "Comment number $i", "created_at": "2026-12-14T00:${"%02d".format(i - 1)}:00.000Z"}"""))
        }
        val list = host.find("rcvComments") as RecyclerView
        // Four scrolls to the current last row, each followed by a pause, give the list repeated
        // chances to request the next page as rows arrive.
        repeat(4) { list.scrollToPosition(list.adapter!!.itemCount - 1); host.waitFor(300) }
        // 31 is the 30 seeded comments plus the existing one, so every page has been loaded.
        assertTrue(host.waitUntil { list.adapter!!.itemCount == 31 })
    }

    @Test fun aPostWithNoCommentsShowsTheEmptyView() {
        val host = fromPostDetail("205", emptyList = true)
        // fromPostDetail has already waited for incEmpty, so the adapter here must hold no rows at
        // all.
        assertEquals(0, rows(host, "rcvComments"))
    }

    @Test fun aCommentWithAMentionIsPosted() {
        val host = fromFeed()
        host.type("edtComment", "  ")
        // Whitespace-only input leaves the send view off the screen.
        assertNull(host.find("tvPostComment"))  // nothing to send
        // Typing replaces the field's text; the cursor is then set to 3, the end of "@ca", so the
        // mention suggestions open.
        host.type("edtComment", "@ca")
        (host.find("edtComment") as EditText).setSelection(3)  // the cursor after the typed letters
        assertTrue(host.waitUntil { rows(host, "rcvTagUser") > 0 })
        (host.find("rcvTagUser") as RecyclerView).getChildAt(0).performClick()
        val field = host.find("edtComment") as EditText
        // Picking the first suggestion swaps the partial "@ca" for the full name plus a trailing
        // space, ready for more text.
        assertEquals("@carol ", field.text.toString())
        field.append("see you there")
        host.tap("tvPostComment")
        // The store lists each comment on a post as "name: text".
        assertTrue(host.waitUntil { "alice: @carol see you there" in Backend.server.store().comments(208) })
        // until puts the screen description into the failure message, so a miss shows what was on
        // screen.
        until(host) { field.text.isEmpty() && "@carol see you there" in host.describe() }  // sent, shown, and the field cleared
    }

    @Test fun aReplyGoesUnderItsComment() {
        val host = fromFeed()
        // The first reply button belongs to the post's only comment, so the field is filled with
        // that commenter's @name.
        host.tap("replyComment")
        val field = host.find("edtComment") as EditText
        assertEquals("@dan ", field.text.toString())
        field.append("yes!")
        host.tap("tvPostComment")
        // The leading ">" marks an entry the store lists as a reply, unlike the top-level entry
        // checked in the mention test.
        assertTrue(host.waitUntil { ">alice: @dan yes!" in Backend.server.store().comments(208) })
        // rvComment is the reply list inside the first comment row; one row there means the reply
        // sits under its comment.
        assertTrue(host.waitUntil { rows(host, "rvComment") == 1 })  // the first comment row's reply list
    }

    @Test fun ownCommentIsEditedThenDeletedAfterAsking() {
        val host = fromPostDetail("204")
        host.tap("ivMore")
        host.tap("tvEdit")
        // Choosing edit loads the comment's current text into the input field.
        assertEquals("Thanks for the tag!", (host.find("edtComment") as EditText).text.toString())
        host.type("edtComment", "Thanks again")
        host.tap("tvPostComment")
        // Comparing to a one-element list shows the edit replaced the comment instead of adding a
        // second one.
        assertTrue(host.waitUntil { Backend.server.store().comments(204) == listOf("alice: Thanks again") })
        until(host) { (host.find("tvComment") as? TextView)?.text?.toString() == "Thanks again" }  // the list came back
        host.tap("ivMore")
        host.tap("tvDelete")
        // The first delete tap only asks; the store still holds the comment.
        assertTrue(Backend.server.store().comments(204).isNotEmpty())  // asks first
        until(host) { "PopupDialog" in host.describe() }
        // The second tvDelete is the confirm button inside the dialog.
        host.tap("tvDelete")
        assertTrue(host.waitUntil { Backend.server.store().comments(204).isEmpty() })
        // With its only comment gone, the post falls back to the empty view.
        assertTrue(host.waitUntil { host.find("incEmpty") != null })
    }

    @Test fun anotherUsersCommentIsReported() {
        val host = fromFeed()
        host.tap("ivMore")
        // The sheet for another user's comment has no edit entry.
        assertNull(host.find("tvEdit"))
        host.tap("tvReport")
        // Checking for a "comment_id" key separates a comment report from a post report, which the
        // feed test checks by its absence.
        assertTrue(host.waitUntil { Backend.server.store().reports().any { it.has("comment_id") && it.get("ipps_id").asInt == 208 } })
    }

    @Test fun aCommenterOrAnAtNameOpensTheirProfile() {
        // Attaches one reply to the first seeded comment on post 208; the reply's text opens with
        // an @mention.
        val host = fromFeed { seed ->  // alice's reply to dan's comment names him
            seed.getAsJsonArray("comments").map { it.asJsonObject }.first { it.get("ipps_id").asInt == 208 }.add("replies", JsonParser().parse(
                """[{"userID": "1", "comment": "@dan rematch", "created_at": "2026-12-13T11:00:00.000Z"}]"""))
        }
        // The first tvName is the commenter's name on the top-level comment.
        host.tap("tvName")
        // The profile must show, name the commenter, and have no PopupDialog left on screen.
        until(host) { "ProfileFragment" in host.describe() && "dan" in host.describe() && "PopupDialog" !in host.describe() }
        host.back()
        // tvComment number 2 is the reply, since the top-level comment's text comes first.
        until(host) { (host.find("tvComment", 2) as? TextView)?.text?.toString() == "@dan rematch" }
        val text = host.find("tvComment", 2) as TextView
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        until(host) { "ProfileFragment" in host.describe() && "dan" in host.describe() }
    }
}
