/*
 * Robolectric tests that drive the authentication screens through Host by tapping, typing and
 * waiting against Backend.server. Each test then checks both the shown screen and the server's
 * store. Helpers walk a fresh install to the landing screen, fill forms and read views by id.
 * Every test starts its own app, and system properties set by tests are cleared afterwards.
 */
package sg.peltetia.string

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sg.peltetia.string.feature.authentication.AuthenticationActivity
import sg.peltetia.string96.Backend
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.startApp
import stub.host.Host
import stub.host.HostTestRunner
import java.util.Calendar

/** Sign up, log in and account recovery in AuthenticationActivity's graph nav_auth. */
@RunWith(HostTestRunner::class)
class AuthTest {

    /**
     * Runs after each test so a property such as facebook.local.email does not carry into the next
     * test.
     */
    @After fun clearSettings() {
        listOf("facebook.local.email", "stub.token.ttl", "stub.refresh.ttl").forEach { System.clearProperty(it) }
    }

    /** Fresh install: through the intro to the landing screen. */
    private fun landing(): Host {
        val host = startApp()
        // Three taps on Next pass the intro, and the assertion fails at once if that count
        // changes.
        repeat(3) { host.tap("btnIntroNext") }
        assertEquals("LandingFragment", screen(host))
        return host
    }

    /** The shown destination of the activity's nav host. */
    private fun screen(host: Host): String? =
        (host.activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName

    /**
     * Null when the id is missing or the view is not a TextView.
     */
    private fun text(host: Host, id: String) = (host.find(id) as? TextView)?.text?.toString()

    /**
     * Reads the tvMessage view of the latest toast; null when no toast was shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /**
     * False for hidden views and for missing ones.
     */
    private fun shown(host: Host, id: String) = host.find(id)?.isShown == true

    /** Taps the date field and sets the date in its picker dialog. */
    private fun pickDate(host: Host, field: String, year: Int) {
        host.tap(field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based, so 4 is May and the date becomes 20 May of the given year.
        dialog.updateDate(year, 4, 20)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitFor(100)
    }

    /**
     * Calls the n-th ClickableSpan's onClick directly. The tests pass 0 for the terms of service
     * and 1 for the privacy policy.
     */
    private fun tapLink(host: Host, id: String, n: Int) {
        val view = host.find(id) as TextView
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java)[n].onClick(view)
        host.waitFor(100)
    }

    private fun logIn(host: Host, email: String, password: String) {
        host.type("edtEmail", email)
        host.type("edtPassword", password)
        host.tap("btnLogin")
    }

    /** Fills the sign-up form with a good birth date, password and terms ticked, then signs up. */
    private fun signUp(email: String, userName: String): Host {
        // Only email and user name vary. The 1990 birth date, secret777 in both password fields
        // and the ticked box are meant to pass every form check. The method returns without
        // waiting for the reply.
        val host = landing()
        host.tap("btnSignUpEmail")
        host.type("edtEmail", email)
        host.type("edtUserName", userName)
        pickDate(host, "edtDateOfBirth", 1990)
        host.type("edtPassword", "secret777")
        host.type("edtConfirmPassword", "secret777")
        host.tap("ivSelected")
        host.tap("btnSignUp")
        return host
    }

    /**
     * Checks the screen, the email shown on it and the new account in the server store.
     */
    @Test fun aGoodSignUpCreatesTheAccountAndShowsTheVerifyScreenWithThatEmail() {
        val host = signUp("gina@example.com", "gina7")
        assertTrue(host.waitUntil { screen(host) == "VerifyAccountFragment" })
        assertEquals("gina@example.com", text(host, "tvEmail"))
        assertEquals("gina7", Backend.server.store().userByEmail("gina@example.com")?.username)
    }

    @Test fun signUpWithATakenEmailShowsTheServersMessage() {
        val host = signUp("alice@example.com", "alice2")
        assertTrue(host.waitUntil { text(host, "tvError") == "Email has already been taken" })
        assertEquals("RegisterFragment", screen(host))
    }

    /**
     * Each field is invalid in its own way: an email with no top-level part, a space and '!' in
     * the name, a birth year five years back, a three-letter password and a mismatched
     * confirmation.
     */
    @Test fun signUpAndLogInMarkTheBadFieldsAndSendNothing() {
        val host = landing()
        host.tap("btnSignUpEmail")
        host.type("edtEmail", "gina@example")
        host.type("edtUserName", "gina 7!")
        pickDate(host, "edtDateOfBirth", Calendar.getInstance().get(Calendar.YEAR) - 5)
        host.type("edtPassword", "abc")
        host.type("edtConfirmPassword", "abcdefg")
        host.tap("ivSelected")
        host.tap("btnSignUp")
        // Every error icon must be shown; each id is the assertion message, so a failure names its
        // field.
        listOf("ivErrorEmail", "ivErrorUserName", "ivErrorDateOfBirth", "ivErrorPassowrd", "ivErrorConfirmPassword")
            .forEach { assertTrue(it, shown(host, it)) }
        // Half a second is left for any reply; a null tvError means the server never answered.
        host.waitFor(500)
        assertNull("a request sent would show the server's refusal", text(host, "tvError"))
        // With the password emptied, the button stays disabled, which is a separate check from the
        // error icons.
        host.type("edtPassword", "")
        assertFalse("an empty password leaves Sign up disabled", host.find("btnSignUp")!!.isEnabled)

        host.tap("tvHaveAccount")
        assertEquals("LoginFragment", screen(host))
        // The same checks on the log-in form: a bad email, a short password and no request sent.
        logIn(host, "alice@example", "abc")
        assertTrue(shown(host, "ivErrorEmail"))
        assertTrue(shown(host, "ivErrorPassword"))
        host.waitFor(500)
        assertNull("a request sent would show the server's refusal", text(host, "tvError"))
    }

    @Test fun anUnverifiedUserLogsInToTheVerifyScreenWhoseResendMailsAgain() {
        val host = landing()
        host.tap("btnLogIn")
        logIn(host, "bob@example.com", "secret456")
        assertTrue(host.waitUntil { screen(host) == "VerifyAccountFragment" })
        assertEquals("bob@example.com", text(host, "tvEmail"))
        // bob is unverified. His mail count is taken before the tap, so the wait can demand
        // exactly one new mail.
        val mails = Backend.server.store().outbox().count { it.to == "bob@example.com" }
        host.tap("tvRecentEmail")
        assertTrue(host.waitUntil { Backend.server.store().outbox().count { it.to == "bob@example.com" } == mails + 1 })
    }

    /**
     * alice is active, so the app switches to MainActivity and keeps her in user preferences.
     */
    @Test fun anActiveUserLogsInToTheMainScreenAndIsStored() {
        val host = landing()
        host.tap("btnLogIn")
        logIn(host, "alice@example.com", "secret123")
        assertTrue(host.waitUntil { host.activity?.javaClass?.simpleName == "MainActivity" })
        assertEquals("alice@example.com", MainApplication.getInstance().getUserPrefObj()?.email)
    }

    /**
     * erin is active but new, so log-in leads to interest selection instead of the main screen.
     */
    @Test fun aNewActiveUserLogsInToOnboarding() {
        val host = landing()
        host.tap("btnLogIn")
        logIn(host, "erin@example.com", "secret321")
        assertTrue(host.waitUntil { screen(host) == "SelectInterestsFragment" })
        assertEquals("erin@example.com", MainApplication.getInstance().getUserPrefObj()?.email)
    }

    /**
     * The error text must be the server's own message, and the log-in screen stays.
     */
    @Test fun aWrongPasswordShowsTheServersError() {
        val host = landing()
        host.tap("btnLogIn")
        logIn(host, "alice@example.com", "secret999")
        assertTrue(host.waitUntil { text(host, "tvError") == "Email or password is incorrect" })
        assertEquals("LoginFragment", screen(host))
    }

    @Test fun aNewFacebookUserFinishesRegistrationAndGoesToOnboarding() {
        System.setProperty("facebook.local.email", "frank@example.com")
        val host = landing()
        host.tap("btnSignUpFacebook")
        assertTrue(host.waitUntil { screen(host) == "RegisterFbFragment" })
        host.type("edtUserName", "frank9")
        host.type("edtName", "Frank")
        pickDate(host, "edtDateOfBirth", 1995)
        host.tap("ivSelected")
        host.tap("btnToolBar")
        assertTrue(host.waitUntil { screen(host) == "SelectInterestsFragment" })
        val user = Backend.server.store().userByEmail("frank@example.com")!!
        assertEquals("frank9", user.username)
        assertEquals("Frank", user.name)
    }

    @Test fun aKnownFacebookUserGoesToTheMainScreen() {
        // With a stored email, the Facebook route skips registration and signs straight in.
        System.setProperty("facebook.local.email", "alice@example.com")
        val host = landing()
        host.tap("btnSignUpFacebook")
        assertTrue(host.waitUntil { host.activity?.javaClass?.simpleName == "MainActivity" })
        assertEquals("alice@example.com", MainApplication.getInstance().getUserPrefObj()?.email)
    }

    @Test fun termsAndPrivacyOpenFromTheSignUpForm() {
        val host = landing()
        host.tap("btnSignUpEmail")
        // Each link opens ServiceAndPrivacyFragment with its own title and asset page; ticking the
        // box and continuing returns to the form.
        tapLink(host, "tvTermListing", 0)
        assertEquals("ServiceAndPrivacyFragment", screen(host))
        assertEquals(host.activity!!.getString(R.string.terms_service), text(host, "tvTitleToolbar"))
        assertEquals("file:///android_asset/terms_of_service.html", shadowOf(host.find("wvTerms") as WebView).lastLoadedUrl)
        host.tap("ivSelected")
        host.tap("btnContinue")
        assertEquals("RegisterFragment", screen(host))
        tapLink(host, "tvTermListing", 1)
        assertEquals(host.activity!!.getString(R.string.privacy_policy), text(host, "tvTitleToolbar"))
        assertEquals("file:///android_asset/privacy_of_policy.html", shadowOf(host.find("wvTerms") as WebView).lastLoadedUrl)
    }

    @Test fun aSessionTheServerEndsSignsOutThroughThePopupToTheLanding() {
        // startApp with credentials begins signed in, and revoking alice's sessions makes the next
        // authorised call fail.
        val host = startApp("alice@example.com", "secret123")
        Backend.server.store().revokeSessions(Backend.server.store().userByEmail("alice@example.com")!!.id)
        assertTrue(host.waitUntil { host.find("imgHeart") != null })
        host.tap("imgHeart")  // a like: the server refuses the token, then its refresh (HTTP 401)
        Thread.sleep(500)  // the like goes out after half a second of no taps
        // host.describe() is the failure message if the popup never appears.
        assertTrue(host.describe(), host.waitUntil { host.find("btnOk") != null })
        assertEquals(host.activity!!.getString(R.string.popup_logout_message), text(host, "tvDescription"))
        host.tap("btnOk")
        assertTrue(host.waitUntil { screen(host) == "LandingFragment" })
        // Signing out through the popup clears the stored user.
        assertNull(MainApplication.getInstance().getUserPrefObj())
    }

    @Test fun forgotPasswordMailsTheResetLinkWhichSetsTheNewPassword() {
        val host = landing()
        host.tap("btnLogIn")
        host.tap("tvForgotPassword")
        assertEquals("ForgotPasswordFragment", screen(host))
        host.type("edtEmail", "alice@example.com")
        host.tap("btnSendEmail")
        // Waits for a mail to alice whose link contains reset-password, then for the sent toast.
        assertTrue(host.waitUntil { Backend.server.store().outbox().any { it.to == "alice@example.com" && "reset-password" in it.link } })
        assertTrue(host.waitUntil { toast() == host.activity!!.getString(R.string.forgot_password_sent) })
        val link = Backend.server.store().outbox().last { it.to == "alice@example.com" }.link

        // The mailed link is opened as a VIEW intent aimed at AuthenticationActivity to reach the
        // reset screen.
        host.open(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(host.activity!!, AuthenticationActivity::class.java))
        assertTrue(host.waitUntil { screen(host) == "ResetPasswordFragment" })
        host.type("edtNewPassword", "newsecret1")
        host.type("edtConfirmPassword", "newsecret1")
        host.tap("btnToolBar")
        // The server must hold the new password, and then the app must return to landing.
        assertTrue(host.waitUntil { Backend.server.store().userByEmail("alice@example.com")!!.password == "newsecret1" })
        assertTrue(host.waitUntil { screen(host) == "LandingFragment" })

        // Logging in with the new password checks the reset end to end.
        host.tap("btnLogIn")
        logIn(host, "alice@example.com", "newsecret1")
        assertTrue(host.waitUntil { host.activity?.javaClass?.simpleName == "MainActivity" })
    }

}
