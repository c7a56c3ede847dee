package stub.host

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
 * or from the file named by -Dstart.commands:
 *   login EMAIL PASSWORD   before launch: sign in through the backend and store the user, as a finished log-in does
 *   launch                 start the launcher activity (done by the first screen command if not given)
 *   tap ID [N]             tap the N-th shown view with that id        type ID TEXT    type into a text field
 *   swipe ID next|prev     move a pager one page                       back            the back button
 *   wait MS                let MS of time pass                          show            activity, fragments, texts with ids
 *   home                   the home button (the app goes to the background)
 *   shot FILE              save a screenshot PNG                        quit            stop
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun run() {
        val server = StubServer.start(Integer.getInteger("start.port", 0))
        System.setProperty("string.api.url", server.baseUrl())
        System.setProperty("string.map.url", server.mapsUrl())
        println("stub backend: ${server.baseUrl()}")
        val host = Host()
        var launched = false
        val input = System.getProperty("start.commands")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        for (raw in input.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val words = line.split(Regex("\\s+"))
            println("> $line")
            try {
                if (words[0] != "login" && words[0] != "quit" && !launched) {
                    launched = true
                    host.launch()
                }
                when (words[0]) {
                    "login" -> println("signed in as " + logIn(host, words[1], words[2]).email)
                    "launch" -> Unit
                    "tap" -> host.tap(words[1], words.getOrNull(2)?.toInt() ?: 1)
                    "type" -> host.type(words[1], line.split(Regex("\\s+"), 3).getOrElse(2) { "" })
                    "swipe" -> host.swipe(words[1], words.getOrNull(2) != "prev")
                    "back" -> host.back()
                    "home" -> host.home()
                    "wait" -> host.waitFor(words[1].toLong())
                    "show" -> print(host.describe())
                    "shot" -> host.screenshot(File(words[1])).also { println("saved ${words[1]}") }
                    "quit" -> { launched = true; break }
                    else -> println("unknown command")
                }
            } catch (e: Exception) {
                println("error: $e")
                if (System.getProperty("start.trace") != null) e.printStackTrace(System.out)
            }
        }
        if (!launched) host.launch()
        server.stop()
    }

    companion object {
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
