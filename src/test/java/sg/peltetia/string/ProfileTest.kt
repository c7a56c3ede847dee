/*
 * Drives the profile screens end to end: each test signs in, reaches a profile through the bottom
 * navigation or an explicit intent, taps views found by their id names, and then polls both the
 * screen and the backend's store until the expected change shows up. The helpers read a text
 * view's string, a list's row count and the store, so a test can compare what the UI shows with
 * what the server kept. Most waits pass the screen description as the assertion message, so a
 * timeout reports the screen as it was. Some tests change the store directly to set up a case
 * before tapping.
 */
package sg.peltetia.string

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sg.peltetia.string.feature.profile.ProfileDetailActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner
import stub.host.networkAnswered

/** Profiles, follow lists, block, travel status, edit profile and avatar. */
@RunWith(HostTestRunner::class)
class ProfileTest {
    /**
     * Null when the n-th view with that id is missing or is not a TextView, so a comparison with
     * an expected string fails or keeps waiting instead of throwing.
     */
    private fun text(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? TextView)?.text?.toString()
    /**
     * Counts the adapter's items, not the laid-out children, so rows off screen still count; a
     * missing list or adapter reads as 0.
     */
    private fun rows(host: Host, id: String, n: Int = 1) = (host.find(id, n) as? RecyclerView)?.adapter?.itemCount ?: 0
    /**
     * The store the app's requests reach; tests read it to confirm that a change was sent, and
     * sometimes write to it to prepare a case.
     */
    private fun store() = Backend.server.store()

    /**
     * Opens the profile activity by intent; extra says how the user is given (ARGUMENT with an id,
     * KEY_USER_NAME with a user name), and FOLLOW is set to true in every call here.
     */
    private fun openProfile(host: Host, extra: String, value: String) {
        host.open(Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity::class.java)
            .putExtra(extra, value).putExtra("FOLLOW", true))
    }

    /**
     * Signs in, lets [edit] change the seed JSON before the app starts, and returns only once the
     * profile tab shows the account's full name, so callers start from a loaded own profile.
     */
    private fun ownProfile(edit: (JsonObject) -> Unit = {}): Host {
        val host = startApp("alice@example.com", "secret123", edit = edit)
        host.tap("nav_profile")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvName") == "Alice Tan" })
        return host
    }

    @Test fun ownProfileShowsTheHeaderAndTabsFromTheServerAndOpensAPost() {
        val host = ownProfile { seed ->  // her post 202 has no place
            seed.getAsJsonArray("posts").map { it.asJsonObject }.first { it["id"].asInt == 202 }.remove("poiID")
        }
        assertEquals("https://alicetan.example", text(host, "tvLinkProfile"))
        assertEquals("3", text(host, "tvPostNumber"))
        // Waiting for a third imgPost as well as 3 adapter items makes sure the grid has bound its
        // cells, not only received its data, before a cell is tapped.
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvProfileContent") == 3 && host.find("imgPost", 3) != null })
        // Taps the first post image; the detail fragment's name in the description proves the
        // navigation happened.
        host.tap("imgPost")
        assertTrue(host.describe(), host.waitUntil { host.describe().contains("ProfilePostDetailsFragment") })
    }

    @Test fun anotherUsersProfileFollowsAndUnfollows() {
        val host = startApp("alice@example.com", "secret123")
        // User 2 is opened by id; the name check waits for the profile to load before the follow
        // button is tapped.
        openProfile(host, "ARGUMENT", "2")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvName") == "Bob Lim" })
        // The same toolbar button toggles following: the first tap adds user 2 to user 1's
        // following list in the store, the second removes it.
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { "2" in store().userById("1").following })
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { "2" !in store().userById("1").following })
    }

    @Test fun anUnknownUserNameSaysSo() {
        val host = startApp("alice@example.com", "secret123")
        // Looked up by a user name that matches no account, so the screen has to cope with a
        // lookup that finds no one.
        openProfile(host, "KEY_USER_NAME", "nobody")
        // the tabs' "user does not exist" state, and no one to follow or block
        assertTrue(host.describe(), host.waitUntil { "No itineraries yet" in host.describe() && "Nothing here yet" in host.describe() })
        assertEquals(null, host.find("btnToolBar"))
        assertEquals(null, host.find("ivMore"))
    }

    @Test fun followersListFromTheServerSearchesAndOpensAProfile() {
        val host = ownProfile()
        // The seed gives user 1 two followers, which both the row count and the tab title must
        // reflect.
        host.tap("lnFollower")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvUserFollow") == 2 })
        assertTrue(host.describe(), host.waitUntil { "2 Followers" in host.describe() })  // the followers tab's title
        // Typing alone is not relied on to filter: the search key action on the next line runs it,
        // after which one row remains.
        host.type("edtSearch", "carol")
        (host.find("edtSearch") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(host.describe(), host.waitUntil { rows(host, "rvUserFollow") == 1 })
        // Tapping the remaining row's name opens that user's profile, confirmed by the full name
        // in its header.
        host.tap("tvName")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvName") == "Carol Ng" })
    }

    @Test fun blockingAFollowedUserUnfollowsAndShowsTheBlockedState() {
        val host = startApp("alice@example.com", "secret123")
        openProfile(host, "ARGUMENT", "3")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvName") == "Carol Ng" })
        host.tap("ivMore")
        // Two taps on tvBlock: the entry in the more sheet, then the confirmation after it, which
        // uses the same id.
        host.tap("tvBlock")
        host.tap("tvBlock")
        assertTrue(host.describe(), host.waitUntil { "3" in store().userById("1").blocked })
        // Blocking a user who was followed also removes them from following; this is read right
        // after the block is seen, without waiting.
        assertTrue("3" !in store().userById("1").following)
        // the sheet closes when the app has the answer, and the reloaded itineraries tab's answer (refused for a
        // blocked user) closes any popup: the user's next dialog comes after both
        assertTrue(host.describe(), host.waitUntil {
            host.find("tvBlockAccount") != null && host.find("tvBlock") == null && "No itineraries yet" in host.describe()
        })
        // Unblocking goes through the same sheet and confirmation, after which the blocked-state
        // view must go away.
        host.tap("ivMore")
        host.tap("tvBlock")
        host.tap("tvBlock")
        assertTrue(host.describe(), host.waitUntil { "3" !in store().userById("1").blocked })
        assertTrue(host.describe(), host.waitUntil { host.find("tvBlockAccount") == null })
    }

    @Test fun aRefusedUnfollowBeforeTheBlockClosesTheLoadingPopup() {
        val host = startApp("alice@example.com", "secret123")
        openProfile(host, "ARGUMENT", "3")
        assertTrue(host.describe(), host.waitUntil { text(host, "tvName") == "Carol Ng" })
        networkAnswered()
        // Called before the store is changed, so the profile's own loading is answered against the
        // data as it was.
        store().userById("3").blocked.add("1")  // carol blocks alice meanwhile: the server refuses alice's unfollow
        host.tap("ivMore")
        host.tap("tvBlock")
        host.tap("tvBlock")
        // The confirmation's requests are answered here; the test then expects the loading popup
        // to close even though the unfollow is refused.
        networkAnswered()
        assertTrue(host.describe(), host.waitUntil { "PopupDialog" !in host.describe() })
        // No block is expected in the store once the unfollow before it has been refused.
        assertTrue("3" !in store().userById("1").blocked)
    }

    @Test fun travelStatusTurnedOffIsStoredAndShown() {
        val host = ownProfile()
        // The airplane icon is present while travel status is on; switching it off and pressing
        // done must both update the store and remove the icon.
        assertTrue(host.find("ivAirplane") != null)
        host.tap("ivAirplane")
        host.tap("switchWanderlust")
        host.tap("btnDone")
        assertTrue(host.describe(), host.waitUntil { !store().userById("1").isWanderlust })
        assertTrue(host.describe(), host.waitUntil { host.find("ivAirplane") == null })
    }

    @Test fun editProfileRejectsABadUserNameThenStoresTheFields() {
        val host = ownProfile()
        host.tap("btnToolBar")
        host.tap("tvEditProfile")
        // A user name with a space and an exclamation mark is refused on the device: the error
        // icon is checked at once, with no wait.
        host.type("edtUserName", "alice tan!")
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.find("ivErrorUserName") != null)
        host.type("edtUserName", "alicet")
        host.type("edtName", "Alice T")
        host.type("edtDescription", "Hiker")
        host.tap("btnToolBar")
        // The name and bio are read without waiting, only after the new user name has reached the
        // store.
        assertTrue(host.describe(), host.waitUntil { store().userById("1").username == "alicet" })
        assertEquals("Alice T", store().userById("1").name)
        assertEquals("Hiker", store().userById("1").bio)
    }

    @Test fun aPictureFromTheDeviceCroppedAndAppliedIsUploadedOnDone() {
        // Storage permissions are granted up front, so the photo library can list device pictures
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val host = ownProfile()
        host.tap("btnToolBar")
        host.tap("tvEditProfile")
        // The bitmap the avatar view shows, or null while it is loading or is not a bitmap.
        fun avatar() = ((host.find("ivAvatar") as ImageView).drawable as? BitmapDrawable)?.bitmap
        assertTrue(host.waitUntil { avatar() != null })
        // Kept to compare by identity: a different Bitmap object later means the cropped picture
        // replaced it.
        val shown = avatar()
        host.tap("tvChangProfilePhoto")
        assertTrue(host.describe(), host.waitUntil { rows(host, "rcvSelectLibrary") > 0 })
        // Taps the second library cell, picking a device picture, which opens the crop screen.
        host.tap("clMainContainer", 2)
        assertTrue(host.describe(), host.waitUntil { (host.find("cropImageView") as? ImageView)?.drawable != null })
        // This toolbar tap applies the crop and returns to edit profile; the stored photo is not
        // checked until the next toolbar tap.
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.waitUntil { host.find("tvChangProfilePhoto") != null })
        assertTrue(host.waitUntil { avatar().let { it != null && it !== shown } })
        // Read after the cropped picture is shown, so the check below proves the upload happens on
        // the second toolbar tap, the save.
        val before = store().userById("1").profilePhoto
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.waitUntil { store().userById("1").profilePhoto != before })
    }

}
