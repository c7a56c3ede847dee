/*
 * Walks a new user, erin, through onboarding: paged interests, people to follow, push settings and
 * location, ending on the main screen. It also reopens the interests screen from alice's settings.
 * The helpers chain in order: newUser reaches the interests step, toFollowPeople picks an interest
 * and moves on, and toPushStep continues to the push step. Each tap on btnToolBar advances one
 * step. erin() reads the store afresh on every call, so the checks see what the app has sent to
 * the server.
 */
package sg.peltetia.string

import android.location.LocationManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner

/** Onboarding after sign-up, and the interests screen opened again from the settings. */
@RunWith(HostTestRunner::class)
class OnboardingTest {
    /**
     * The keys of erin's notification settings that the push step sets, checked below in this
     * order.
     */
    private val pushKeys = listOf("likes", "comments", "new_followes", "contact_joins_string", "near_you", "app_update", "post_saves", "string")
    private fun erin() = Backend.server.store().userByEmail("erin@example.com")!!
    private fun list(host: Host, id: String) = host.find(id) as? RecyclerView
    private fun count(host: Host, id: String) = list(host, id)?.adapter?.itemCount ?: 0
    /**
     * Reads each key's value as a Boolean, in pushKeys order.
     */
    private fun pushSettingsOn() = pushKeys.map { erin().notificationSettings.get(it).asBoolean }

    /** A new user (60 categories on the server, every push setting off) at the interests step. */
    private fun newUser(): Host {
        // Signs in as erin with the onboarding seed, which puts her straight into onboarding.
        val host = startApp("erin@example.com", "secret321", seed = "src/test/resources/seed-onboarding.json")
        assertTrue(host.describe(), host.waitUntil { host.find("squareInterestContainer") != null })
        return host
    }

    /** Picks the first interest and goes on to the people list. */
    private fun toFollowPeople(host: Host) {
        // Taps the first interest, then the toolbar button to go on.
        host.tap("squareInterestContainer")
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.waitUntil { host.find("btnFollow") != null })
    }

    private fun toPushStep(): Host {
        val host = newUser()
        toFollowPeople(host)
        // The toolbar button, now on the people list, moves on to the push step.
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.waitUntil { "NotificationServicePushFragment" in host.describe() })
        return host
    }

    @Test fun interestsArePagedFromTheServerAndThePickedOnesStoredForTheUser() {
        val host = newUser()
        // pages of 25: the first screen fetches the next page ahead, the third comes only on scrolling
        assertTrue(host.waitUntil { count(host, "rvSelectInterests") == 50 })
        host.waitFor(500)
        // Half a second later it still holds 50: the third page does not come without a scroll.
        assertEquals(50, count(host, "rvSelectInterests"))
        host.tap("squareInterestContainer", 1)
        host.tap("squareInterestContainer", 2)
        // Scrolling to the 50th item loads the third page, bringing the list to all 60.
        list(host, "rvSelectInterests")!!.scrollToPosition(49)
        assertTrue(host.waitUntil { count(host, "rvSelectInterests") == 60 })
        host.tap("btnToolBar")
        // The first two interests are stored as ids 1 and 2, and the people list then loads.
        assertTrue(host.describe(), host.waitUntil { erin().interests == setOf(1, 2) && count(host, "rvFollowPeople") > 0 })
    }

    @Test fun followAndUnfollowChangeWhomTheUserFollowsAndDoneGoesToNotifications() {
        val host = newUser()
        toFollowPeople(host)
        // The first suggested person's name is looked up by username to get the id that Follow
        // should store.
        val name = (host.find("tvName") as TextView).text.toString()
        val id = Backend.server.store().userByUsername(name)!!.id
        host.tap("btnFollow")
        // After following, the id is in erin's list and the button turns into Unfollow.
        assertTrue(host.describe(), host.waitUntil { id in erin().following && host.find("btnUnFollow") != null })
        host.tap("btnUnFollow")
        assertTrue(host.describe(), host.waitUntil { id !in erin().following && host.find("btnUnFollow") == null })
        host.tap("btnToolBar")
        // Done on the people list goes on to the push step.
        assertTrue(host.describe(), host.waitUntil { "NotificationServicePushFragment" in host.describe() })
    }

    @Test fun okTurnsOnEveryNotificationSettingThenLocationOkOpensTheMainScreenWhoseSettingsShowThem() {
        val host = toPushStep()
        host.tap("btnOk")
        assertTrue(host.describe(), host.waitUntil { "NotificationServiceLocationFragment" in host.describe() })
        // OK turned every listed setting on.
        assertTrue(pushSettingsOn().all { it })
        val location = host.activity!!.getSystemService(LocationManager::class.java)
        // Enables GPS on the shadowed LocationManager before the location step's OK is tapped.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        host.tap("btnOk")
        assertTrue(host.waitUntil { host.activity?.javaClass?.simpleName == "MainActivity" })
        host.tap("nav_profile")
        assertTrue(host.waitUntil { host.find("btnToolBar") != null })
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { host.find("tvPushNotification") != null })
        host.tap("tvPushNotification")
        // The likes switch in the push settings shows as on.
        assertTrue(host.describe(), (host.find("swLikes") as CompoundButton).isChecked)
    }

    @Test fun maybeLaterSkipsTheNotificationsAndTheLocationToTheMainScreen() {
        val host = toPushStep()
        host.tap("tvMaybeLater")
        assertTrue(host.describe(), host.waitUntil { "NotificationServiceLocationFragment" in host.describe() })
        // Maybe later leaves every listed setting off.
        assertTrue(pushSettingsOn().none { it })
        host.tap("tvMaybeLater")
        assertTrue(host.waitUntil { host.activity?.javaClass?.simpleName == "MainActivity" })
    }

    @Test fun openedFromTheSettingsPickingInterestsSavesThemAndCloses() {
        val host = startApp("alice@example.com", "secret123")
        host.tap("nav_profile")
        assertTrue(host.waitUntil { host.find("btnToolBar") != null })
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { host.find("tvMyInterests") != null })
        host.tap("tvMyInterests")
        // The settings open OnBoardingActivity at the interests step.
        assertEquals("OnBoardingActivity", host.activity!!.javaClass.simpleName)
        assertTrue(host.describe(), host.waitUntil { host.find("squareInterestContainer") != null })
        host.tap("squareInterestContainer", 1)
        host.tap("btnToolBar")
        assertTrue(host.describe(), host.waitUntil { host.activity?.javaClass?.simpleName == "MainActivity" })
        // Alice's stored interests must end up as 1, 2, 3 and 7 after the first interest is
        // tapped.
        assertEquals(setOf(1, 2, 3, 7), Backend.server.store().userByEmail("alice@example.com")!!.interests)
    }
}
