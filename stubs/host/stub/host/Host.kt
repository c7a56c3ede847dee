package stub.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/**
 * Stand-in for the Android device and its activity manager, over Robolectric: starts the launcher activity,
 * starts the activities the app asks for (Robolectric only records those intents), finishes and resumes them,
 * delivers results, and lets a caller tap, type, go back, wait, read the screen and take a screenshot.
 */
class Host {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()  // controller, request code

    val activity: Activity? get() = stack.lastOrNull()?.first?.get()

    /** The intents the app sent outside itself (another app's activity), oldest first. */
    val outside = ArrayList<Intent>()

    init {
        DevicePictures.install()
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("no launcher activity in the manifest")
        start(intent, -1)
        settle()
    }

    /** Starts the activity an outside intent names (a link, a tapped notification), as the activity manager does. */
    fun open(intent: Intent) {
        start(intent, -1)
        settle()
    }

    /** Runs the main thread for [ms] of clock time, with real pauses so the app's network threads can answer. */
    fun waitFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            endAnimations()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
            endAnimations()
            settle()
        } while (System.currentTimeMillis() < end)
    }

    /** Lets time pass until [done] holds (true), or [ms] have gone by (false). */
    fun waitUntil(ms: Long = 30000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            waitFor(50)
        }
        return true
    }

    /** Finds the [n]-th shown view with the id named [id] (any of the app's or a library's R ids), topmost window first. */
    fun find(id: String, n: Int = 1): View? = shown().filter { idName(it) == id }.drop(n - 1).firstOrNull()

    fun tap(id: String, n: Int = 1) {
        val view = find(id, n) ?: throw IllegalArgumentException("no shown view with id $id (#$n)")
        if (!view.performClick()) (view.parent as? ViewGroup)?.takeIf { it.isClickable }?.performClick()
        settle()
    }

    fun type(id: String, text: String) {
        val view = find(id) as? EditText ?: throw IllegalArgumentException("no shown text field with id $id")
        view.requestFocus()
        view.setText(text)
        settle()
    }

    /** Presses the keyboard's action key (search, done, ...) while the text field [id] has focus. */
    fun imeAction(id: String, action: Int = android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, n: Int = 1) {
        val view = find(id, n) as? EditText ?: throw IllegalArgumentException("no shown text field with id $id")
        view.onEditorAction(action)
        settle()
    }

    /** A finger put on the [n]-th view [id], moved [dy] pixels down (up if negative) in small steps, and lifted. */
    fun drag(id: String, dy: Int, n: Int = 1) {
        val view = find(id, n) ?: throw IllegalArgumentException("no shown view with id $id (#$n)")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, moved: Float) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y + moved, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            for (v in shown()) v.animation?.takeIf { !it.hasEnded() }?.let { animating[v] = it }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..20) send(android.view.MotionEvent.ACTION_MOVE, dy * i / 20f)
        send(android.view.MotionEvent.ACTION_UP, dy.toFloat())
        settle()
    }

    /** Moves a ViewPager one page on (or back). */
    fun swipe(id: String, forward: Boolean) {
        val pager = find(id) as? ViewPager ?: throw IllegalArgumentException("no shown pager with id $id")
        pager.currentItem = pager.currentItem + if (forward) 1 else -1
        settle()
    }

    /** The home button: the app's activity goes to the background (paused and stopped). */
    fun home() {
        stack.lastOrNull()?.first?.pause()?.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun back() {
        activity?.onBackPressed()
        settle()
    }

    /** The screen: activity, shown fragments, and each shown text with its view id. */
    fun describe(): String {
        val out = StringBuilder("activity: ${activity?.javaClass?.name}\n")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { fragments(it, "  ", out) }
        shown().filter { it is TextView && it.text.isNotEmpty() }.forEach {
            out.append("  [").append(idName(it) ?: "-").append("] ").append((it as TextView).text.toString().replace('\n', ' ')).append('\n')
        }
        return out.toString()
    }

    /** Draws the top activity's window into a PNG (needs Robolectric's native graphics). */
    fun screenshot(file: File) {
        val decor = activity?.window?.decorView ?: throw IllegalStateException("no activity shown")
        val bitmap = Bitmap.createBitmap(maxOf(1, decor.width), maxOf(1, decor.height), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun fragments(f: Fragment, indent: String, out: StringBuilder) {
        if (!f.isAdded || f.isHidden) return
        out.append(indent).append("fragment: ").append(f.javaClass.name).append('\n')
        f.childFragmentManager.fragments.forEach { fragments(it, "$indent  ", out) }
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Every shown view of every window (activities, dialogs, popups), topmost window first. */
    private fun shown(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (field.get(instance) as List<View>).filter { it.isShown }.distinct().reversed()
        val all = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            all.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return all
    }

    private val animating = java.util.WeakHashMap<View, android.view.animation.Animation>()

    /**
     * Robolectric runs a view animation (View.startAnimation) to its end and clears it, but, drawing nothing, never
     * makes the end call that drawing makes (ViewGroup.finishAnimatingView -> View.onAnimationEnd): made here for the
     * animations a drag started (a pull-to-refresh spinner starts the refresh at its end).
     */
    private fun endAnimations() {
        val more = android.view.animation.Animation::class.java.getDeclaredField("mMore").apply { isAccessible = true }
        for ((v, a) in animating.entries.toList()) {
            if (!a.hasEnded()) continue
            animating.remove(v)
            // ran out (a cleared or replaced one is not ended by drawing either)
            if (!more.getBoolean(a)) View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(v)
        }
    }

    /** Starts what the app asked for and closes what it finished, until nothing is pending. */
    private fun settle() {
        endAnimations()
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val top = activity
            val forResult = top?.let { shadowOf(it).nextStartedActivityForResult }
            // Robolectric logs each start in both lists (started, and started for a result): take it once
            if (forResult != null) shadowOf(app).nextStartedActivity
            val next = forResult?.intent ?: shadowOf(app).nextStartedActivity
            when {
                next != null -> start(next, forResult?.requestCode ?: -1)
                top != null && top.isFinishing -> finishTop()
                else -> return
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun start(intent: Intent, requestCode: Int) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (name == null) {
            println("(outside the app: ${intent.action} ${intent.data ?: ""})")
            outside.add(intent)
            // The outside app (mail, share) comes back at once with no answer, as after its back button.
            if (requestCode >= 0) activity?.let { shadowOf(it).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null) }
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).first.pause().stop().destroy()
        }
        stack.lastOrNull()?.first?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent)
        stack.add(controller to requestCode)
        controller.setup()
        if (stack.size > 1) stack[stack.size - 2].first.stop()
    }

    private fun finishTop() {
        val (controller, requestCode) = stack.removeAt(stack.size - 1)
        val finished = controller.get()
        controller.pause().stop().destroy()
        val below = stack.lastOrNull()?.first ?: return
        if (requestCode >= 0) {
            shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        }
        below.restart().resume()
    }
}
