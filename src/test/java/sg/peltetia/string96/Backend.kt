package sg.peltetia.string96

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** The stub backend, started once per test sandbox; the app reaches it through the `string.api.url` setting. */
object Backend {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("string.api.url", it.baseUrl()); System.setProperty("string.map.url", it.mapsUrl()) }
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
