// Part of the device's stand-in over Robolectric (stubs/host): see Host.
package stub.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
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
        // the Maps app a phone has (its navigation intents go outside the app, as mail and share do)
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("google.navigation")
        })
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does: an app left with home comes back as it was. */
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("no launcher activity in the manifest")
        if (stack.isEmpty()) start(intent, -1) else if (!activity!!.isResumed) stack.last().first.restart().resume()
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
            Thread.sleep(20)
            endAnimations()
            // the main thread's clock moves on with the real one (Date(), the network threads), never ahead
            val behind = System.currentTimeMillis() - realStart - (android.os.SystemClock.uptimeMillis() - clockStart)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(maxOf(0, behind)))
            endAnimations()
            if (System.currentTimeMillis() - fixed >= 1000) fix()
            settle()
        } while (System.currentTimeMillis() < end)
    }

    private val realStart = System.currentTimeMillis()
    private val clockStart = android.os.SystemClock.uptimeMillis()

    /** Lets time pass until [done] holds (true), or [ms] have gone by (false). */
    fun waitUntil(ms: Long = 30000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            waitFor(50)
        }
        return true
    }

    /** Finds the [n]-th shown view with the id named [id] (any of the app's or a library's R ids; "field": a text field), topmost window first. */
    fun find(id: String, n: Int = 1): View? = shown().filter { idName(it) == id || id == "field" && it is EditText }.drop(n - 1).firstOrNull()

    /** The [n]-th shown view whose text, hint or description is [text] (else that holds it in its text), topmost window first. */
    fun findText(text: String, n: Int = 1): View? {
        fun labels(v: View) = listOfNotNull((v as? TextView)?.text, (v as? TextView)?.hint, v.contentDescription).map { it.toString() }
        val views = shown()
        return (views.filter { text in labels(it) }.ifEmpty { views.filter { it is TextView && text in it.text.toString() } })
            .drop(n - 1).firstOrNull()
    }

    /** The [n]-th row of the shown list (or other view group) [id], if laid out. */
    fun row(id: String, n: Int): View? = when (val list = find(id)) {
        is RecyclerView -> list.findViewHolderForAdapterPosition(n - 1)?.itemView
        is AdapterView<*> -> list.getChildAt(n - 1 - list.firstVisiblePosition)
        is ViewGroup -> list.getChildAt(n - 1)
        else -> null
    }

    fun tap(id: String, n: Int = 1) = tap(find(id, n) ?: throw IllegalArgumentException("no shown view with id $id (#$n)"))

    /**
     * A finger put down and lifted on [view] (at the middle of its shown part, or on [word] of its text), through its
     * window's touch dispatch: the view under the finger gets it (told if another view lies over it), a disabled
     * one does nothing. A view out of its list's shown part is first brought into it, as a finger would scroll to it.
     */
    fun tap(view: View, word: String? = null) {
        var (x, y) = point(view, word)
        fun over() = walk(view.rootView).lastOrNull {
            (it.isClickable || it is RecyclerView || it is AdapterView<*>) && Rect().also { r -> it.getGlobalVisibleRect(r) }.contains(x.toInt(), y.toInt())
        }?.takeIf { top -> generateSequence(view) { it.parent as? View }.none { it == top } && generateSequence(top) { it.parent as? View }.none { it == view } }
        if (over() != null) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            settle()
            point(view, word).let { x = it.first; y = it.second }
        }
        over()?.let { println("(the tap lands on ${idName(it) ?: it.javaClass.simpleName}, over ${idName(view) ?: view.javaClass.simpleName})") }
        touch(view, x, y, 0f, 0f)
    }

    fun type(id: String, text: String) = type(find(id) ?: throw IllegalArgumentException("no shown text field with id $id"), text)

    /** Types [text] into the field [view] key by key, after emptying it: the cursor stays at the end. */
    fun type(view: View, text: String) {
        val field = view as? EditText ?: throw IllegalArgumentException("not a text field: ${idName(view) ?: view.javaClass.simpleName}")
        field.requestFocus()
        field.setText("")
        for (c in text) {
            field.text.insert(maxOf(0, field.selectionEnd), c.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
    }

    /** Gives the focus to [view] (a finger on another field): the field that had it is left. */
    fun focus(view: View) {
        view.requestFocus()
        settle()
    }

    /** Presses the keyboard's action key (search, done, ...) while the text field [id] has focus. */
    fun imeAction(id: String, action: Int = android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, n: Int = 1) =
        imeAction(find(id, n) ?: throw IllegalArgumentException("no shown text field with id $id"), action)

    /** Presses the keyboard's action key on the field [view]: [action], else the one the field asks for (done if none). */
    fun imeAction(view: View, action: Int? = null) {
        val field = view as? EditText ?: throw IllegalArgumentException("not a text field: ${idName(view) ?: view.javaClass.simpleName}")
        field.requestFocus()
        field.onEditorAction(action ?: (field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it > EditorInfo.IME_ACTION_NONE }
            ?: EditorInfo.IME_ACTION_DONE)
        settle()
    }

    /** A finger put on the [n]-th view [id], moved [dy] pixels down (up if negative) in small steps, and lifted. */
    fun drag(id: String, dy: Int, n: Int = 1) = drag(find(id, n) ?: throw IllegalArgumentException("no shown view with id $id (#$n)"), 0, dy)

    /** A finger put on the middle of [view], moved [dx], [dy] pixels in small steps, and lifted. */
    fun drag(view: View, dx: Int, dy: Int) {
        val (x, y) = point(view, null)
        touch(view, x, y, dx.toFloat(), dy.toFloat())
    }

    /**
     * Drags the shown list [view] by most of its height (width, if it scrolls only sideways) until its row [n] is
     * shown, or to its end ([n] = 0), or to its start ([n] = -1), or until it moves no more.
     */
    fun scroll(view: View, n: Int) {
        val sideways = !view.canScrollVertically(1) && !view.canScrollVertically(-1) && (view.canScrollHorizontally(1) || view.canScrollHorizontally(-1))
        for (i in 1..50) {
            val shownRow = (view as? RecyclerView)?.let { list ->
                if (n <= 0) null else list.findViewHolderForAdapterPosition(n - 1)?.itemView?.let { it.top >= 0 && it.top < list.height }
            }
            if (shownRow == true) break
            val before = (view as? RecyclerView)?.let { (it.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() } ?: 0
            val back = n == -1 || (view as? RecyclerView)?.let { n > 0 && n - 1 < before } == true
            val dir = if (back) -1 else 1
            if (if (sideways) !view.canScrollHorizontally(dir) else !view.canScrollVertically(dir)) break
            val step = -dir * (if (sideways) view.width else view.height) * 2 / 3
            if (sideways) drag(view, step, 0) else drag(view, 0, step)
            waitFor(100)
        }
        settle()
    }

    private fun point(view: View, word: String?): Pair<Float, Float> {
        val shownPart = Rect()
        if (!view.getGlobalVisibleRect(shownPart) || shownPart.width() < view.width / 2 || shownPart.height() < view.height / 2) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            settle()
            if (!view.getGlobalVisibleRect(shownPart)) throw IllegalStateException("${idName(view) ?: view.javaClass.simpleName} is not on the screen (no size, or out of sight)")
        }
        val layout = (view as? TextView)?.layout
        val at = word?.let { (view as TextView).text.indexOf(it) }?.takeIf { it >= 0 }
        if (layout == null || at == null) return shownPart.exactCenterX() to shownPart.exactCenterY()
        val line = layout.getLineForOffset(at + word.length / 2)
        val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
        return inWindow[0] + view.totalPaddingLeft - view.scrollX + layout.getPrimaryHorizontal(at + word.length / 2) to
            inWindow[1] + view.totalPaddingTop - view.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
    }

    /** A finger put down at [x], [y] of [view]'s window, moved [dx], [dy] in 20 steps (none if it does not move), and lifted. */
    private fun touch(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        val root = view.rootView
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, part: Float) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            for (v in shown()) v.animation?.takeIf { !it.hasEnded() }?.let { animating[v] = it }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        // while the finger is down, a frame comes each frame time, as on a device, not at once: a frame that asks for
        // the next (a list scrolling under a row held at its edge) would keep the main thread from ever being idle
        ShadowChoreographer.setPaused(true)
        try {
            send(android.view.MotionEvent.ACTION_DOWN, 0f)
            if (dx != 0f || dy != 0f) for (i in 1..20) send(android.view.MotionEvent.ACTION_MOVE, i / 20f)
            send(android.view.MotionEvent.ACTION_UP, 1f)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())  // the frame last asked for
        settle()
    }

    /**
     * The user's answer in the system's permission dialog to the top activity's last request: all it asked for
     * allowed or denied, and the activity told (onRequestPermissionsResult). With no request open, [names]
     * (CAMERA or android.permission.CAMERA) are allowed or denied beforehand, as in the device's settings.
     */
    fun permissions(allow: Boolean, names: List<String>) {
        val top = activity ?: throw IllegalStateException("no activity shown")
        val asked = asking ?: shadowOf(top).lastRequestedPermission?.takeIf { answered.add(it) }?.let { it.requestCode to it.requestedPermissions }
        asking = null
        val all = asked?.second ?: names.map { if ('.' in it) it else "android.permission.$it" }.toTypedArray()
        if (allow) shadowOf(app).grantPermissions(*all) else shadowOf(app).denyPermissions(*all)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (asked != null) top.onRequestPermissionsResult(asked.first, all, IntArray(all.size) { result })
        println("${if (allow) "allowed" else "denied"}: ${all.joinToString()}")
        settle()
    }

    private val answered = HashSet<Any>()
    private var asking: Pair<Int, Array<String>>? = null  // the system's permission dialog: request code, permissions

    /** Takes the device off the network (no active network) or back on it, and tells the app's receivers. */
    @Suppress("DEPRECATION")
    fun network(on: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!on) offNetwork = manager.activeNetworkInfo ?: offNetwork
        shadowOf(manager).setActiveNetworkInfo(if (on) offNetwork else null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
    }

    @Suppress("DEPRECATION")
    private var offNetwork: android.net.NetworkInfo? = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)

    /**
     * A push message as Firebase hands it to the app's messaging service (the manifest's MESSAGING_EVENT service):
     * [values] are its data, but "title" and "body", which are its notification's.
     */
    fun push(values: Map<String, String>) {
        val bundle = Bundle()
        for ((k, v) in values) if (k == "title" || k == "body") bundle.putString("gcm.n.$k", v) else bundle.putString(k, v)
        if ("title" in values || "body" in values) bundle.putString("gcm.n.e", "1")
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.name ?: throw IllegalStateException("no messaging service in the manifest")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<out FirebaseMessagingService>).create()
        service.get().onMessageReceived(RemoteMessage(bundle))
        service.destroy()
        settle()
    }

    /** A tap on the [n]-th notification shown (newest last): its intent is sent, and it goes if it cancels itself. */
    fun tapNotification(n: Int) {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = manager.activeNotifications.getOrNull(n - 1) ?: throw IllegalArgumentException("no notification $n")
        shown.notification.contentIntent?.send()
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(shown.tag, shown.id)
        settle()
    }

    /**
     * The device's position ([lat], [lng]), as its GPS and network providers find it: a fix goes to the app's
     * location requests now, and again each second that passes.
     */
    fun location(lat: Double, lng: Double) {
        position = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 10f }
        fix()
        settle()
    }

    private var position: Location? = null
    private var fixed = 0L

    private fun fix() {
        val at = position ?: return
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(Location(at).apply { this.provider = provider; time = System.currentTimeMillis() })
        }
        fixed = System.currentTimeMillis()
    }

    /** Moves a ViewPager one page on (or back). */
    fun swipe(id: String, forward: Boolean) {
        val pager = find(id) as? ViewPager ?: throw IllegalArgumentException("no shown pager with id $id")
        // at once: a pager's scroll to the page moves only as it is drawn
        pager.setCurrentItem(pager.currentItem + if (forward) 1 else -1, false)
        settle()
    }

    /** The home button: the app's activity goes to the background (paused and stopped). */
    fun home() {
        stack.lastOrNull()?.first?.pause()?.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The back button: its key goes to the topmost window that takes keys (a dialog, a sheet), else to the activity. */
    fun back() {
        val top = windows().entries.firstOrNull { (it.value?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }?.key
        if (top == null || top == activity?.window?.decorView) activity?.onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /**
     * The screen: activity, shown fragments, each shown text with its view id under the window that shows it
     * (activity, dialog, sheet, popup) and the page each web view has loaded, the toasts shown since the last look, and
     * the notifications.
     */
    fun describe(): String {
        val out = StringBuilder("activity: ${activity?.javaClass?.name}\n")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { fragments(it, "  ", out) }
        for (root in windows().keys) {
            if (root != activity?.window?.decorView) out.append("  ").append(kind(root)).append(":\n")
            walk(root).filter { it is TextView && it.text.isNotEmpty() || it is WebView }.forEach {
                val text = (it as? TextView)?.text ?: "page ${(it as WebView).url}"
                out.append("  [").append(idName(it) ?: "-").append("] ").append(text.toString().replace('\n', ' ')).append('\n')
            }
        }
        val toasts = shadowOf(app).shownToasts
        val text = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
        for (t in toasts.drop(toastsSeen)) {
            fun texts(v: View): List<CharSequence> = (v as? TextView)?.let { listOf(it.text) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            out.append("  toast: ").append((text.get(shadowOf(t)) as String?)?.ifEmpty { null } ?: t.view?.let { texts(it).joinToString(" ") }).append('\n')
        }
        toastsSeen = toasts.size
        notifications().forEachIndexed { i, n ->
            out.append("  notification ${i + 1}: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE) ?: "").append(" | ")
                .append(n.extras.getCharSequence(Notification.EXTRA_TEXT) ?: "").append('\n')
        }
        return out.toString()
    }

    private var toastsSeen = 0

    /**
     * Draws the shown windows (the activity's, then its dialogs, sheets and popups, dimmed behind as they ask) into a
     * PNG. A screen draws all the time, and a loaded photo's cross-fade (TransitionDrawable) starts at its first
     * drawing: a first frame is drawn, and the shot taken when such fades are over.
     */
    fun screenshot(file: File) {
        val decor = activity?.window?.decorView ?: throw IllegalStateException("no activity shown")
        val bitmap = Bitmap.createBitmap(maxOf(1, decor.width), maxOf(1, decor.height), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        waitFor(400)
        bitmap.eraseColor(Color.TRANSPARENT)
        draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun draw(canvas: Canvas) {
        val screen = Rect(0, 0, canvas.width, canvas.height)
        for ((root, params) in windows().entries.reversed()) {
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            if (params == null) at.set(0, 0, root.width, root.height)
            else Gravity.apply(params.gravity, root.width, root.height, screen, params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
    }

    private fun fragments(f: Fragment, indent: String, out: StringBuilder) {
        if (!f.isAdded || f.isHidden) return
        out.append(indent).append("fragment: ").append(f.javaClass.name).append('\n')
        f.childFragmentManager.fragments.forEach { fragments(it, "$indent  ", out) }
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Every shown view of every window (activities, dialogs, popups), topmost window first. */
    private fun shown(): List<View> = windows().keys.flatMap { walk(it) }

    private fun walk(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()

    /** The shown windows of the top activity (its own, its dialogs, sheets and popups) with their layout, topmost first. */
    private fun windows(): Map<View, WindowManager.LayoutParams?> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        fun <T> list(name: String) = @Suppress("UNCHECKED_CAST") (global.getDeclaredField(name).apply { isAccessible = true }.get(instance) as List<T>)
        val roots = list<View>("mViews")
        val params = list<WindowManager.LayoutParams>("mParams")
        val out = LinkedHashMap<View, WindowManager.LayoutParams?>()
        for (i in roots.indices.reversed()) {
            val root = roots[i]
            // an activity's or a dialog's window has the activity in its context, a popup in its view's
            var owner = runCatching { (root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window).context }
                .getOrNull() ?: root.context
            while (owner !is Activity && owner is ContextWrapper) owner = owner.baseContext
            // a finished activity's window, or one under the top activity, is not on the screen
            if (root.isShown && (owner !is Activity || owner == activity) && root !in out) out[root] = params.getOrNull(i)
        }
        return out
    }

    private fun kind(root: View): String = when {
        root.javaClass.name.contains("Popup") -> "popup"
        root.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) != null -> "sheet"
        else -> "dialog"
    }

    private fun notifications(): List<Notification> =
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.notification }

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

    /** Starts what the app asked for and closes what it finished (wherever it is in the stack), until nothing is pending. */
    private fun settle() {
        endAnimations()
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val top = activity
            val forResult = top?.let { shadowOf(it).nextStartedActivityForResult }
            // Robolectric logs each start in both lists (started, and started for a result): take it once
            if (forResult != null) shadowOf(app).nextStartedActivity
            val next = forResult?.intent ?: shadowOf(app).nextStartedActivity
            val finishing = stack.indexOfLast { it.first.get().isFinishing }
            when {
                next != null -> start(next, forResult?.requestCode ?: -1)
                finishing >= 0 -> finish(finishing)
                else -> return
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun start(intent: Intent, requestCode: Int) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            asking = requestCode to (intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray<String>()).map { it }.toTypedArray()
            println("(the app asks for ${asking!!.second.joinToString()}: allow or deny)")
            return
        }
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
        // a single-task activity already running gets the intent (onNewIntent), with what was above it closed
        val running = stack.indexOfFirst { it.first.get().javaClass.name == name }
        if (running >= 0 && app.packageManager.getActivityInfo(ComponentName(app.packageName, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            val top = running == stack.size - 1
            while (stack.size > running + 1) stack.removeAt(stack.size - 1).first.pause().stop().destroy()
            if (!top) stack[running].first.restart()
            stack[running].first.newIntent(intent)
            if (!top) stack[running].first.resume()
            return
        }
        stack.lastOrNull()?.first?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent)
        stack.add(controller to requestCode)
        controller.setup()
        if (stack.size > 1) stack[stack.size - 2].first.stop()
    }

    private fun finish(at: Int) {
        val (controller, requestCode) = stack.removeAt(at)
        val finished = controller.get()
        if (at < stack.size) { controller.destroy(); return }  // under the top (stopped already), it only goes
        controller.pause().stop().destroy()
        val below = stack.lastOrNull()?.first ?: return
        if (requestCode >= 0) {
            shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        }
        below.restart().resume()
    }
}

/**
 * Runs the main thread until none of the app's network calls is in flight (OkHttp names the thread that runs a call
 * after its URL) for 100 ms: their answers have then reached the main thread. HostTestRunner calls it at each test's
 * end, so no answer of one start lands in the next.
 */
fun networkAnswered() {
    val end = System.currentTimeMillis() + 10000
    var quiet = System.currentTimeMillis()
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val threads = arrayOfNulls<Thread>(Thread.activeCount() + 10)
        if (threads.take(Thread.enumerate(threads)).any { it!!.name.startsWith("OkHttp http") }) quiet = System.currentTimeMillis()
        else if (System.currentTimeMillis() - quiet >= 100) return
        Thread.sleep(10)
    }
}
