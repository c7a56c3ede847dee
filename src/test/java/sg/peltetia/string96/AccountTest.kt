package sg.peltetia.string96

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import stub.host.HostTestRunner
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.param.feature.auth.SignUpParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.viewmodel.authentication.LogOutViewModel
import sg.peltetia.string96.viewmodel.authentication.SignInViewModel
import sg.peltetia.string96.viewmodel.authentication.SignUpViewModel
import sg.peltetia.string96.vo.feature.auth.User

/** Sign-up and log-in through the app's Koin graph, view models and repositories, against the stub backend. */
@RunWith(HostTestRunner::class)
class AccountTest {
    private val koin get() = GlobalContext.get().koin
    private val app get() = MainApplication.getInstance()

    /** As LoginFragment and RegisterFragment get them. */
    private fun authRepository(): AuthRepository =
        koin.rootScope.get(parameters = { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) })

    @Before fun startBackend() { Backend.server }

    @After fun tearDown() {
        System.clearProperty("stub.token.ttl")
    }

    private fun logIn(email: String, password: String): SignInViewModel =
        koin.get<SignInViewModel> { parametersOf(authRepository()) }.apply { requestLogin(SignInParam(email, password)) }

    @Test fun registersByEmailThenLogsInAndStoresTheServersUser() {
        val email = "carol${System.nanoTime()}@example.com"
        val signUp = koin.get<SignUpViewModel> { parametersOf(authRepository()) }
        signUp.requestSignUp(SignUpParam("carol${System.nanoTime() % 100000}", email, "secret789", "secret789", "2000-01-01", "Carol"))
        val registered = signUp.responseLiveData.await(signUp.networkState) as User
        assertEquals(email, registered.email)
        assertFalse(registered.isActive)

        val signIn = logIn(email, "secret789")
        val user = signIn.responseLiveData.await(signIn.networkState) as User
        app.saveUserPrefObj(user)
        val stored = app.getUserPrefObj()!!
        assertEquals(email, stored.email)
        assertEquals(user.access_token, stored.access_token)
        assertTrue(!stored.access_token.isNullOrEmpty())
    }

    @Test fun anExpiredTokenIsRefreshedAndTheCallReplayed() {
        System.setProperty("stub.token.ttl", "1")
        val signIn = logIn("alice@example.com", "secret123")
        app.saveUserPrefObj(signIn.responseLiveData.await(signIn.networkState) as User)
        val before = app.getUserPrefObj()!!.access_token
        Thread.sleep(1500)

        val logOut = koin.get<LogOutViewModel> { parametersOf(authRepository()) }
        logOut.requestLogout()
        val state = logOut.networkState.await(logOut.responseLiveData) { it != null && it.status != Status.RUNNING }!!
        assertEquals(Status.SUCCESS, state.status)
        assertNotEquals(before, app.getUserPrefObj()!!.access_token)
    }
}
