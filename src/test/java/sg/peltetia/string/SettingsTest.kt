/*
 * Tests the settings menu reached from the own profile's toolbar: settings() signs in and opens
 * it, and each test walks one entry and checks the result in the backend's store, in the intents
 * handed to other apps, or in the current activity's class name. Outgoing intents are read from
 * host.outside, so nothing outside the app is opened. The account is read from the store on every
 * call, so a test sees what the app changed since the last read and can also change the account
 * directly before acting.
 */
package sg.peltetia.string

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sg.peltetia.string.feature.authentication.AuthenticationActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** The settings reached from the own profile. */
@RunWith(HostTestRunner::class)
class SettingsTest {
    /**
     * Looked up afresh each time; the !! fails the test if the account is gone, so the delete test
     * queries the store directly instead.
     */
    private fun alice() = Backend.server.store().userByEmail("alice@example.com")!!
    /**
     * Compared as a string, for example AuthenticationActivity after log out.
     */
    private fun screen(host: Host) = host.activity!!.javaClass.simpleName
    private fun count(host: Host, id: String) = ((host.find(id) as? RecyclerView)?.adapter?.itemCount ?: 0)

    private fun settings(): Host {
        val host = startApp("alice@example.com", "secret123")
        host.tap("nav_profile")
        // The profile's toolbar button opens settings; the log out entry being present marks the
        // menu as shown.
        assertTrue(host.waitUntil { host.find("btnToolBar") != null })
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { host.find("tvLogOut") != null })
        return host
    }

    @Test fun theMenuOpensItsEntriesAndHandsItsIntentsOn() {
        val host = settings()
        // Checked by containment, since the label may carry more text around the version.
        assertTrue((host.find("tvVersion") as TextView).text.contains("2.0.6"))
        host.tap("tvContactUs")
        // Contact and social entries hand a view intent to other apps; the last outgoing intent's
        // data holds the mail or web address.
        assertEquals("mailto:support@app-share.example", host.outside.last().data.toString())
        host.tap("tvFollowFacebook")
        assertEquals("https://www.facebook.com/", host.outside.last().data.toString())
        host.tap("tvTermsService")
        assertTrue(host.waitUntil { host.describe().contains("ServiceAndPrivacyFragment") })
    }

    @Test fun blockedAccountsListOpensAProfileWhereUnblockingRemovesTheRow() {
        val host = settings()
        // User 4 is added to the block list directly in the store before the list is opened, so
        // the list starts with one row.
        alice().blocked.add("4")
        host.tap("tvBlockAccount")
        assertTrue(host.describe(), host.waitUntil { count(host, "rvUsers") == 1 })
        host.tap("tvName")
        // the itineraries tab's answer (refused for a blocked user) closes any popup: the user's dialog comes after it
        assertTrue(host.describe(), host.waitUntil { host.find("tvBlockAccount") != null && "No itineraries yet" in host.describe() })
        host.tap("ivMore")
        host.tap("tvBlock")
        // Two taps again: the sheet's unblock entry, then its confirmation.
        host.tap("tvBlock")
        // the profile asked for again shows its loading popup: back would close that first
        assertTrue(host.describe(), host.waitUntil { "4" !in alice().blocked && host.find("tvBlock") == null && "PopupDialog" !in host.describe() })
        host.back()
        // Back from the profile returns to the blocked list, which must have reloaded with no
        // rows.
        assertTrue(host.describe(), host.waitUntil { "BlockedAccountFragment" in host.describe() && count(host, "rvUsers") == 0 })
    }

    @Test fun accountDetailsStoreThePickedGender() {
        val host = settings()
        host.tap("tvAccountDetail")
        assertEquals("alice@example.com", (host.find("edtEmailAddress") as TextView).text.toString())
        // The gender is picked in a chooser and saved with the toolbar button; the store must then
        // hold Female.
        host.tap("btnGender")
        host.tap("tvFemale")
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { alice().gender == "Female" })
    }

    @Test fun aFieldLosesItsMessageOnceMendedAWrongCurrentPasswordShowsTheServerErrorAndAGoodOneChangesIt() {
        val host = settings()
        host.tap("tvChangePassword")
        // The new password is too short and does not match the confirmation, so saving shows two
        // field messages before anything is sent.
        host.type("edtCurrentPassword", "wrong999")
        host.type("edtNewPassword", "new")
        host.type("edtConfirmPassword", "newpass123")
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.find("tvMessageError", 2) != null)  // too short, and no match
        host.type("edtNewPassword", "newpass123")  // typed into: its message goes; the confirm field now passes
        assertTrue(host.describe(), host.find("tvMessageError", 2) == null)
        assertEquals((host.find("edtCurrentPassword") as TextView).currentTextColor, (host.find("edtNewPassword") as TextView).currentTextColor)  // and its red
        host.tap("btnToolBar")
        // A wrong current password passes the device's checks and goes to the server, whose error
        // text shows in tvError while no field message remains.
        assertTrue(host.waitUntil { (host.find("tvError") as? TextView)?.text?.toString() == "Current password is incorrect" })
        assertEquals(host.describe(), null, host.find("tvMessageError"))
        // With the right current password the change succeeds, the screen returns to the menu, and
        // the store holds the new password.
        host.type("edtCurrentPassword", "secret123")
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { host.find("tvLogOut") != null })
        assertEquals("newpass123", alice().password)
    }

    @Test fun pushNotificationSwitchesShowAndStoreTheSettings() {
        val host = settings()
        host.tap("tvPushNotification")
        val likes = host.find("swLikes") as CompoundButton
        // The switch starts from the stored likes setting; flipping it directly and saving must
        // write the flipped value.
        assertEquals(alice().notificationSettings.get("likes").asBoolean, likes.isChecked)
        likes.isChecked = !likes.isChecked
        val now = likes.isChecked
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { alice().notificationSettings.get("likes").asBoolean == now })
    }

    @Test fun helpVideoRowsExpandAndAVideoOpensInTheWebView() {
        val host = settings()
        // The first tvName is a help row; tapping it expands it, and the second tvName, the first
        // video, opens the web view activity.
        host.tap("tvName")
        assertEquals("How to get started?", (host.find("tvName", 2) as TextView).text.toString())
        host.tap("tvName", 2)
        assertTrue(host.describe(), host.waitUntil { screen(host) == "WebviewActivity" })
        // Robolectric's WebView shadow records the last URL loaded.
        assertEquals("https://guides.example/getstarted", shadowOf(host.find("web_view") as WebView).lastLoadedUrl)
        host.back()
        assertTrue(host.waitUntil { screen(host) == "MainActivity" })
    }

    @Test fun logOutTellsTheServerClearsTheUserAndShowsTheLanding() {
        val host = settings()
        val id = alice().id
        assertEquals(1, Backend.server.store().sessionCount(id))
        // Counts AuthenticationActivity creations from here on, so a second landing, which the
        // settings screen reopened below must not open, would be seen.
        var landings = 0
        host.activity!!.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is AuthenticationActivity) landings++ }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        host.tap("tvAccountDetail")
        host.back()  // the settings screen comes back: log out still opens one landing
        host.tap("tvLogOut")
        assertTrue(host.waitUntil { screen(host) == "AuthenticationActivity" })
        // Waits half a second more, so a late second landing is counted before the checks.
        host.waitFor(500)
        assertEquals(1, landings)
        // Log out must end the server session and clear the user object stored on the device.
        assertEquals(0, Backend.server.store().sessionCount(id))
        assertEquals(null, host.activity!!.getUserPrefObj())
    }

    @Test fun deleteAccountNeedsDeleteTypedAndRemovesTheAccount() {
        val host = settings()
        host.tap("tvDeleteAccount")
        host.tap("btnDeleteAccount")
        host.type("edtConfirmPassword", "delete me")
        host.tap("btnDone")
        // A confirmation other than DELETE is ignored: after a one-second wait the account still
        // exists.
        host.waitFor(1000)
        assertTrue(Backend.server.store().userByEmail("alice@example.com") != null)
        // Exactly DELETE removes the account; the OK dialog then leads to the landing activity.
        host.type("edtConfirmPassword", "DELETE")
        host.tap("btnDone")
        assertTrue(host.waitUntil { Backend.server.store().userByEmail("alice@example.com") == null })
        assertTrue(host.waitUntil { host.find("btnOk") != null })
        host.tap("btnOk")
        assertTrue(host.waitUntil { screen(host) == "AuthenticationActivity" })
    }
}
