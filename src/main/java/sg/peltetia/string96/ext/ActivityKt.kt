/*
 * Activity extensions that show a custom-layout toast and restyle the status bar.
 * setStatusBarColor, setTranslucentStatusBar and setLightStatusBar follow one sequence: clear
 * FLAG_TRANSLUCENT_STATUS, enable FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so statusBarColor takes
 * effect, set the colour and decor view flags, then toggle fitsSystemWindows on the content view's
 * first child and request insets again. Some helpers assign systemUiVisibility outright while
 * others OR a flag into it, so the most recent call decides the bar colour and whether its icons
 * are dark.
 */
package sg.peltetia.string96.ext

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import sg.peltetia.string96.R

fun Activity.showToast(message: String? = "", messageId: Int? = null) {
    val layout = layoutInflater
            .inflate(
                    R.layout.layout_toast,
                    findViewById<ViewGroup>(R.id.clContentToast)
            )

    // A non-null messageId is resolved as a string resource and takes priority over message.
    layout.findViewById<TextView>(R.id.tvMessage).text = if (messageId != null) getString(messageId) else message

    // The toast shows the inflated custom layout instead of the default text toast, for the short
    // duration.
    Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = layout
    }.show()
}

/**
 * Non-extension form for callers holding the activity as an argument; it always passes text, never
 * a resource id.
 */
fun showToast(activity: Activity, message: String?) = activity.showToast(message)

fun Activity.showFullScreen() {
    // Acts only when no system UI flags are set at all, so a window already carrying any flag is
    // left as it is.
    if (window?.decorView?.systemUiVisibility == View.SYSTEM_UI_FLAG_VISIBLE) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}

fun Activity.clearFullScreen() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

/**
 * color is a colour resource id resolved through ContextCompat.getColor, not an ARGB value.
 */
fun Activity.setStatusBarColor(color: Int) {
    Log.d("Status", "setStatusBarColor-----------------")
    if (window != null) {
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window!!.statusBarColor = ContextCompat.getColor(this, color)
        // Resetting visibility to VISIBLE drops SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the icons turn
        // light, which suits the black bar used by setDarkStatusBar.
        window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
    // With fitsSystemWindows true, the content's first child is padded clear of the status bar;
    // requestApplyInsets dispatches insets again so the padding updates right away.
    val mChildView = window?.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)?.getChildAt(0)
    mChildView?.fitsSystemWindows = true
    mChildView?.requestApplyInsets()
}

fun Activity.clearStatusBarColor() {
    Log.d("Status", "clearStatusBarColor-----------------")
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions are left
    // unchanged; the flag is ORed in, keeping any others.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //dark statusbar icons
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.setDarkStatusBar() {
    Log.d("Status", "setDarkStatusBar-----------------")
    setStatusBarColor(R.color.black)
}

fun Activity.setTranslucentStatusBar() {
    // Starts from the dark-bar setup, then overrides the colour with transparent and lays content
    // out behind the bar.
    setStatusBarColor(R.color.black)
    Log.d("Status", "setTranslucentStatusBar-----------------")
    if (window != null) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor = Color.TRANSPARENT
    // Assigning these two flags replaces the whole value and removes the light-status-bar flag, so
    // icons are drawn light over the content.
    window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    val mChildView = window?.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)?.getChildAt(0)
    // fitsSystemWindows false lets the first child draw under the transparent bar instead of being
    // padded below it.
    mChildView?.fitsSystemWindows = false
    mChildView?.requestApplyInsets()
}

fun Activity.clearTranslucentStatusBar(function: (() -> Unit)?) {
    Log.d("Status", "clearTranslucentStatusBar-----------------")
    // A given callback replaces the default restore entirely; null falls back to a white bar with
    // dark icons.
    if (function != null) function.invoke()
    else setLightStatusBar()
}

fun Activity.setLightStatusBar() {
    Log.d("Status", "setLightStatusBar-----------------")
    if (window != null) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // The white colour is set before changeSystemUiToLight adds dark icons, so the icons stay
    // readable on the white bar.
    window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    changeSystemUiToLight()

    val mChildView = window?.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)?.getChildAt(0)
    mChildView?.fitsSystemWindows = true
    mChildView?.requestApplyInsets()
}

fun Activity.changeSystemUiToLight() {
    Log.d("Status", "changeSystemUiToLight-----------------")
    // Below API 23 the light-status-bar flag is unavailable, so the icons stay as they are.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }
    val decorView = window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
