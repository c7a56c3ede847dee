package sg.peltetia.string96

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import stub.host.Host
import stub.host.Start
import stub.server.Store
import stub.server.StubServer
import java.nio.file.Paths

/**
 * The stub backend; the app reaches it through the `string.api.url` (`string.map.url`) setting, which its API
 * client reads once per test sandbox, so a fresh backend for a test starts on the same port.
 */
object Backend {
    private var current: StubServer? = null

    val server: StubServer
        get() = current ?: StubServer.start(0).also {
            current = it
            System.setProperty("string.api.url", it.baseUrl())
            System.setProperty("string.map.url", it.mapsUrl())
        }

    /** Starts the backend anew with the seed data (or the given seed file), changed by [edit] first. */
    fun fresh(seed: String? = null, edit: (JsonObject) -> Unit = {}): StubServer {
        val port = server.port()
        current!!.stop()
        val path = Paths.get(seed ?: "stubs/server/seed.json")
        current = StubServer.start(port, Store.load(Store.readSeed(path).also(edit), path.toAbsolutePath().parent.resolve("media")))
        return current!!
    }
}

/**
 * Observes the given live data (a view model's outputs only fetch while observed) and runs the main looper
 * until [done] holds for this one's value, or fails after [timeoutMs].
 */
fun <T> LiveData<T>.await(vararg alsoObserve: LiveData<*>, timeoutMs: Long = 15000, done: (T?) -> Boolean = { it != null }): T? {
    val observer = Observer<Any?> { }
    val all = listOf(this) + alsoObserve
    all.forEach { it.observeForever(observer) }
    try {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done(value)) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; last value: $value")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    } finally {
        all.forEach { it.removeObserver(observer) }
    }
}

/**
 * Starts the app from its launcher, as the start command does: a fresh backend first, then (when [email] is given)
 * that user's stored session, as a finished log-in leaves it, then the launcher activity, run until the splash
 * has handed over.
 */
fun startApp(email: String? = null, password: String? = null, seed: String? = null, edit: (JsonObject) -> Unit = {}): Host {
    Backend.fresh(seed, edit)
    val host = Host()
    if (email != null) Start.logIn(host, email, password!!)
    host.launch()
    host.waitUntil { host.activity?.javaClass?.simpleName != "SplashedActivity" }
    return host
}
