/*
 * Base activity that connects each screen to a shared popup channel, Firebase Analytics and a
 * Firebase Performance trace, and adds helpers for profile navigation, toolbar removal, event
 * logging and an update check. Popup show and close events come through StringAppEvent while the
 * activity is registered, from onCreate or onResume until onStop or onDestroy. They become
 * PopupDialog fragments held in a list, so each new one first dismisses the old ones. On each
 * resume a background task reads the store page version and, when it is higher, shows an update
 * popup that outside taps cannot cancel. The font scale is pinned to 1 when the base context
 * attaches.
 */
package sg.peltetia.string.base

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import sg.peltetia.string.R
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.profile.ProfileDetailActivity
import sg.peltetia.string.feature.profile.ProfilePostDetailActivity
import sg.peltetia.string.widget.PopupDialog
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.removeToolbar
import sg.peltetia.string96.util.PopupListener
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.vo.popup.PopUp
import java.io.IOException

abstract class BaseActivity : AppCompatActivity(), PopupListener {

    /**
     * Null until onCreate, so logEvent called before then sends nothing.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Lazy, so the trace is named from the subclass's tag at first use in onCreate; reading tag
     * while the base class is being constructed would run before the subclass initializers set it.
     */
    private val curTrace by lazy {
        FirebasePerformance.getInstance().newTrace(tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StringAppEvent.addPopupEventListener(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The trace runs from creation until onStop or onDestroy stops it.
        curTrace.start()
    }

    override fun onResume() {
        super.onResume()
        // onStop unregisters, so an activity coming back from the stopped state must register
        // again here to keep getting popup events.
        StringAppEvent.addPopupEventListener(this)
        // Runs the store version check on every resume, so each return to the screen repeats the
        // network request.
        checkVersionCode()
    }

    private fun stopTrace() {
        curTrace.stop()
    }

    override fun onStop() {
        super.onStop()
        StringAppEvent.unRegisterPopupEventListener(this)
        stopTrace()
    }

    override fun onDestroy() {
        super.onDestroy()
        StringAppEvent.unRegisterPopupEventListener(this)
        stopTrace()
    }

    abstract var tag: String

    private var isHandleOnBackPress: Boolean = false

    fun showLoading() {
        // Posts a show-popup event carrying no PopUp on the same StringAppEvent channel that
        // onShowPopup listens to.
        StringAppEvent.notifyShowPopUp(null)
    }

    fun hidePopUp() {
        StringAppEvent.notifyClosePopUp()
    }

    override fun onBackPressed() {
        // Closes popups and broadcasts the back event before the default back handling runs.
        hidePopUp()
        StringAppEvent.backPressed()
        if (isHandleOnBackPress) return
        super.onBackPressed()
    }

    /**
     * Holds the dialogs shown by showPopup so closePopup can dismiss them; because showPopup
     * clears the list first, it holds one dialog after each showPopup call.
     */
    private var listOfPopupDialogFragment: ArrayList<PopupDialog?>? = arrayListOf()
    private fun showPopup(popup: PopUp?) {
        // Dismisses whatever is showing first, so a second show event replaces the first dialog
        // instead of stacking on top of it.
        closePopup()
        val newInstance = PopupDialog.newInstance(popup)
        newInstance.show(this.supportFragmentManager, PopupDialog().tag)
        listOfPopupDialogFragment?.add(newInstance)
    }

    private fun closePopup() {
        // dismissAllowingStateLoss lets the dismissal go ahead even after the activity has saved
        // its state, where a plain dismiss would throw.
        listOfPopupDialogFragment?.forEach { item ->
            item?.dismissAllowingStateLoss()
        }
        listOfPopupDialogFragment?.clear()
    }

    override fun onShowPopup(popup: PopUp?) {
        showPopup(popup)
    }

    override fun onClosePopup() {
        closePopup()
    }

    fun goToProfile(name: String) {
        try {
            // Picks the navigation host by the concrete activity type; any other subclass uses the
            // main navigator id.
            val navigation = when (this) {
                is MainActivity -> {
                    findNavController(R.id.frNavigator)
                }
                is ProfileDetailActivity -> {
                    findNavController(R.id.frProfileDetail)
                }
                is ProfilePostDetailActivity -> {
                    findNavController(R.id.frNavigatorPostDetail)
                }
                else -> {
                    findNavController(R.id.frNavigator)
                }
            }
            // FOLLOW is true when name differs from the stored user's username, including when no
            // user is stored, since null differs from any name; viewing your own name gives false.
            val userObj = getUserPrefObj(this)
            navigation.navigate(
                R.id.nav_profile, bundleOf(
                    "ARGUMENT" to "",
                    "FOLLOW" to (userObj?.username != name),
                    "KEY_USER_NAME" to name
                )
            )
        } catch (e: Exception) {
            // If finding the nav controller or navigating throws, this opens ProfileDetailActivity
            // with the same three arguments instead and logs the error.
            val intent = Intent(this, ProfileDetailActivity::class.java)
            intent.putExtra("ARGUMENT", "")
            val userObj = getUserPrefObj(this)
            intent.putExtra("FOLLOW", (userObj?.username != name))
            intent.putExtra("KEY_USER_NAME", name)
            startActivity(intent)
            Log.d(
                "navigate error",
                "$tag: ${supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.primaryNavigationFragment?.javaClass} ${e.message}"
            )
        }

    }

    /**
     * Both toolbar helpers call the same removeToolbar extension and differ only in the container
     * id they pass.
     */
    fun removeParentToolbar() {
        removeToolbar(R.id.clMainContainer)
    }

    fun removeChildrenToolbar() {
        removeToolbar(R.id.ctlMainContainer)
    }

    // Shows the update popup when the Play Store version is newer than this build
    private fun checkVersionCode() {
        // Runs on a background thread because getVersion makes a blocking network request; only
        // showing the popup is posted back to the UI thread.
        doAsync {
            val currentVersion = this@BaseActivity.getVersion()
            currentVersion.split(".").takeIf { it.isNotEmpty() }?.run {
                try {
                    // Compares the dot-separated parts as numbers, missing parts counting as 0.
                    // An empty or non-numeric version throws and is swallowed, so no popup.
                    val current = map { it.trim().toInt() }
                    // The scraped store version is compared with this fixed list, so a store "2.1"
                    // gives [2,1] against [2,0,6].
                    val version = "2.0.6".split(".")
                        .map { it.toInt() }
                    if (isNewerVersion(current, version))
                        uiThread { showCheckVersionPopUp() }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Decides at the first position where the parts differ: [2,1] against [2,0,6] returns true at
     * index 1, [2,0,6] against itself returns false, and [2,0] against [2,0,0] returns false
     * because the padded 0 matches.
     */
    private fun isNewerVersion(store: List<Int>, installed: List<Int>): Boolean {
        for (i in 0 until maxOf(store.size, installed.size)) {
            val s = store.getOrElse(i) { 0 }
            val c = installed.getOrElse(i) { 0 }
            if (s != c) return s > c
        }
        return false
    }

    private fun getVersion(): String {
        // Returned as is when the request throws IOException or no element matches.
        var newVersion = ""
        try {
            // Fetches the store details page for this package with a 30 second timeout, a browser
            // user agent and a referrer, and parses the HTML with Jsoup.
            val document: Document? =
                Jsoup.connect("https://play.google.com/store/apps/details?id=$packageName")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()

            // Takes the text of every sibling of each element whose own text contains "Current
            // Version"; each one overwrites newVersion, so the last sibling visited wins.
            document?.getElementsContainingOwnText("Current Version")?.forEach { element ->

                element.siblingElements()?.forEach {
                    val version = it.text()
                    newVersion = version
                }

            }
        } catch (e: IOException) {
            Log.d("Version", "error: ${e.message}")
            e.printStackTrace()
        }
        return newVersion
    }

    private fun showCheckVersionPopUp() {
        val popUp = PopUp(
            layoutId = R.layout.layout_pop_up_update,
            popupBuilder = buildPopups {
                // The update button opens the store, outside taps do not cancel the dialog, and
                // the back key finishes the activity and removes its task, consuming the key;
                // other keys go to the default handling.
                func { view, dialog ->
                    view?.findViewById<AppCompatButton>(R.id.btnUpdate)?.setOnClickListener {
                        goToPlayStore()
                    }

                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.setOnKeyListener { _, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finishAndRemoveTask()
                            return@setOnKeyListener true
                        }
                        return@setOnKeyListener false
                    }
                }

            })
        // Waits one second, then shows the popup only if the fragment manager has not saved its
        // state, since showing a dialog fragment after that throws IllegalStateException.
        Handler().postDelayed({
            if (!supportFragmentManager.isStateSaved) showPopup(popUp)
        }, 1000)
    }

    private fun goToPlayStore() {
        val appPackageName = packageName
        // Closes open popups before leaving for the store.
        hidePopUp()
        try {
            // getLaunchIntentForPackage returns null when the store app is not installed, and a
            // generic view intent for the market URI is used instead; when it is installed, its
            // launch intent is pointed at the store's URL handler activity with the details URI.
            val intent = packageManager
                .getLaunchIntentForPackage("com.android.vending")
                ?.apply {
                    component = ComponentName(
                        "com.android.vending",
                        "com.google.android.finsky.activities.LaunchUrlHandlerActivity"
                    )
                    data = Uri.parse("market://details?id=$appPackageName")
                } ?: Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // If no activity can handle the market intent, this opens the store details page over
            // https instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = newBase?.resources?.configuration
        disableDisplaySetting(configuration)
    }

    /**
     * Sets fontScale to 1 on the base context's own configuration object and applies it as the
     * override, so text sizes ignore the system font size setting.
     */
    private fun disableDisplaySetting(configuration: Configuration?) {
        configuration?.fontScale = 1.0.toFloat()
        applyOverrideConfiguration(configuration)
    }

    /**
     * Logs eventType with a single parameter named eventName holding eventValue.
     */
    fun logEvent(eventType: String, eventName: String, eventValue: String) {
        val bundle = Bundle()
        bundle.putString(eventName, eventValue)
        firebaseAnalytics?.logEvent(eventType, bundle)
    }

}
