/*
 * Drives the app from its launcher through startApp and Host. With no stored session, the intro
 * pager must lead to sign-in. With a stored log-in, opening the app and then pressing home must
 * put open_app and close_app tracking events in the stub server's store.
 */
package sg.peltetia.string

import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sg.peltetia.string96.Backend
import sg.peltetia.string96.startApp
import stub.host.HostTestRunner

/** The app's start from its launcher. */
@RunWith(HostTestRunner::class)
class StartTest {
    @Test fun freshInstallShowsTheIntroWhosePagesLeadToSignIn() {
        val host = startApp()
        assertEquals("IntroActivity", host.activity!!.javaClass.simpleName)
        val pager = host.find("vpIntro") as ViewPager
        // Host.swipe sets the page without animating, so currentItem is already 1 here.
        host.swipe("vpIntro", true)
        assertEquals(1, pager.currentItem)
        repeat(2) { host.tap("btnIntroNext") }  // from the second page: the third page, then sign-in
        assertEquals("AuthenticationActivity", host.activity!!.javaClass.simpleName)
    }

    @Test fun openingAndLeavingTheAppSendItsEventsToTheServer() {
        val host = startApp("alice@example.com", "secret123")
        assertTrue(host.waitUntil { Backend.server.store().trackingEvents().any { "open_app" in it.toString() } })
        host.home()
        assertTrue(host.waitUntil { Backend.server.store().trackingEvents().any { "close_app" in it.toString() } })
    }
}
