// The start program (scripts/start.sh), over the device's stand-in (stubs/host): see Start.
package stub.host

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.ext.saveIntroPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.viewmodel.authentication.SignInViewModel
import sg.peltetia.string96.vo.feature.auth.User
import stub.server.StubServer
import java.io.File

/**
 * The start command's program (scripts/start.sh): starts the stub backend, then the app as Android does
 * (MainApplication, then the launcher activity), and carries out typed commands, one a line, from standard input
 * or from the file named by -Dstart.commands. The commands, and how a VIEW is named, are listed in the README
 * ("Start the app"), one line each.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun run() {
        var server = StubServer.start(Integer.getInteger("start.port", 0))
        System.setProperty("string.api.url", server.baseUrl())
        System.setProperty("string.map.url", server.mapsUrl())
        println("stub backend: ${server.baseUrl()}")
        val host = Host()
        var launched = false
        var mails = 0
        val input = System.getProperty("start.commands")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        for (raw in input.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val words = line.split(Regex("\\s+"))
            println("> $line")
            try {
                if (words[0] != "login" && words[0] != "launch" && words[0] != "quit" && !launched) {
                    launched = true
                    host.launch()
                }
                val rest = line.substringAfter(' ', "").trim()
                when (words[0]) {
                    "login" -> println("signed in as " + logIn(host, words[1], words[2]).email)
                    "launch" -> { launched = true; host.launch() }
                    "tap" -> view(host, rest, 0).let { (v, _, text) -> host.tap(v, text?.takeIf { v is TextView && v.text.toString() != it }) }
                    "type" -> view(host, rest, 1).let { (v, more) -> host.type(v, more) }
                    "ime" -> view(host, rest, 0).let { (v, more) ->
                        host.imeAction(v, more.takeIf { it.isNotEmpty() }?.let { imeActions.getValue(it.lowercase()) })
                    }
                    "focus" -> host.focus(view(host, rest, 0).first)
                    "scroll" -> view(host, rest, -1).let { (v, more) ->
                        host.scroll(v, when (more) { "", "end" -> 0; "top" -> -1; else -> more.toInt() })
                    }
                    "drag" -> view(host, rest, 2).let { (v, more) ->
                        val (dx, dy) = more.split(Regex("\\s+")).map { it.toInt() }
                        host.drag(v, dx, dy)
                    }
                    "swipe" -> host.swipe(words[1], words.getOrNull(2) != "prev")
                    "open" -> host.open(intent(words[1], values(words.drop(2).joinToString(" "))))
                    "allow", "deny" -> host.permissions(words[0] == "allow", words.drop(1))
                    // off the network, the backend cannot be reached either
                    "network" -> if (words[1] == "on") {
                        server = StubServer.start(server.port(), server.store()).also { host.network(true) }
                    } else {
                        host.network(false)
                        server.stop()
                    }
                    "location" -> host.location(words[1].toDouble(), words[2].toDouble())
                    "push" -> host.push(values(line))
                    "notification" -> host.tapNotification(words.getOrNull(1)?.toInt() ?: 1)
                    "back" -> host.back()
                    "home" -> host.home()
                    "wait" -> host.waitFor(words[1].toLong())
                    // a look at the screen takes a moment: what the app finishes off the main thread or on a short timer
                    // (a list's diff after a drag, the video's time) is on the screen by then, as on a device
                    "show" -> { host.waitFor(300); print(host.describe()) }
                    "shot" -> { host.waitFor(300); host.screenshot(File(words[1])); println("saved ${words[1]}") }
                    "quit" -> { launched = true; break }
                    else -> println("unknown command")
                }
            } catch (e: Exception) {
                println("error: $e")
                if (System.getProperty("start.trace") != null) e.printStackTrace(System.out)
            }
            // the mails the backend sent (a reset link, a verification link), as their reader sees them
            server.store().outbox().drop(mails).forEach { println("(mail to ${it.to}: ${it.subject} ${it.link})") }
            mails = server.store().outbox().size
        }
        if (!launched) host.launch()
        server.stop()
    }

    companion object {
        private val imeActions = mapOf("go" to EditorInfo.IME_ACTION_GO, "search" to EditorInfo.IME_ACTION_SEARCH,
            "send" to EditorInfo.IME_ACTION_SEND, "next" to EditorInfo.IME_ACTION_NEXT, "done" to EditorInfo.IME_ACTION_DONE)

        /**
         * The view that [spec] names ("TEXT" [N], ID/N, or ID [N] when [after] words follow N; never if negative),
         * the words after it, and the text it was named by.
         */
        private fun view(host: Host, spec: String, after: Int): Triple<View, String, String?> {
            val quoted = Regex("^\"([^\"]*)\"\\s*(\\d+)?\\s*(.*)$").find(spec)?.groupValues
            if (quoted != null) {
                val n = quoted[2].ifEmpty { "1" }.toInt()
                val v = host.findText(quoted[1], n) ?: throw IllegalArgumentException("no shown view with text \"${quoted[1]}\" (#$n)")
                return Triple(v, quoted[3], quoted[1])
            }
            val words = spec.split(Regex("\\s+"), 2)
            val more = words.getOrElse(1) { "" }
            if ('/' in words[0]) {
                val (id, n) = words[0].split('/')
                return Triple(host.row(id, n.toInt()) ?: throw IllegalArgumentException("no row $n laid out in $id"), more, null)
            }
            val n = more.split(Regex("\\s+")).takeIf { after >= 0 && it.size > after }?.first()?.toIntOrNull()
            val v = host.find(words[0], n ?: 1) ?: throw IllegalArgumentException("no shown view with id ${words[0]} (#${n ?: 1})")
            return Triple(v, if (n != null) more.substringAfter(' ', "") else more, null)
        }

        /** The KEY=VALUE (or KEY="VALUE WITH SPACES") words of a line. */
        private fun values(line: String): Map<String, String> =
            Regex("(\\w+)=(\"[^\"]*\"|\\S+)").findAll(line).associate { it.groupValues[1] to it.groupValues[2].removeSurrounding("\"") }

        /** A link (a VIEW intent from a browser or another app) or one of the app's activities by name, with [extras]. */
        private fun intent(target: String, extras: Map<String, String>): Intent {
            val app = MainApplication.getInstance()
            val intent = if ("://" in target) Intent(Intent.ACTION_VIEW, Uri.parse(target)).addCategory(Intent.CATEGORY_BROWSABLE)
            else Intent().setClassName(app, app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
                .map { it.name }.firstOrNull { it == target || it.endsWith(".$target") } ?: throw IllegalArgumentException("no activity $target"))
            for ((k, v) in extras) if (v == "true" || v == "false") intent.putExtra(k, v.toBoolean()) else intent.putExtra(k, v)
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /** Signs in through the app's own view model and stores the user as LoginFragment does for an active user. */
        fun logIn(host: Host, email: String, password: String): User {
            val koin = GlobalContext.get().koin
            val repository = koin.rootScope.get<AuthRepository>(parameters = { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) })
            val signIn = koin.get<SignInViewModel> { parametersOf(repository) }
            signIn.requestLogin(SignInParam(email, password))
            var user: User? = null
            signIn.responseLiveData.observeForever { user = it as? User }
            signIn.networkState.observeForever { }
            val end = System.currentTimeMillis() + 15000
            while (user == null && System.currentTimeMillis() < end) host.waitFor(50)
            val app = MainApplication.getInstance()
            app.saveUserPrefObj(user ?: throw IllegalStateException("sign-in failed: ${signIn.networkState.value?.msg}"))
            if (user!!.isActive) app.saveIntroPrefObj(true)
            return user!!
        }
    }
}
