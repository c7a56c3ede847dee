/*
 * Logs in through SignInViewModel with the stub's token lifetime cut to 1 and saves the returned
 * User to user preferences. It waits past that lifetime, then logs out and expects success and a
 * new stored access token, which shows the expired token was refreshed and the call replayed.
 */
package sg.peltetia.string96

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import stub.host.HostTestRunner
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.viewmodel.authentication.LogOutViewModel
import sg.peltetia.string96.viewmodel.authentication.SignInViewModel
import sg.peltetia.string96.vo.feature.auth.User

/** Log-in and token refresh through the app's Koin graph, view models and repositories, against the stub backend. */
@RunWith(HostTestRunner::class)
class AccountTest {
    /**
     * These are getters, so each use reads the Koin context and application of the current test
     * sandbox.
     */
    private val koin get() = GlobalContext.get().koin
    private val app get() = MainApplication.getInstance()

    /** As LoginFragment and RegisterFragment get them. */
    private fun authRepository(): AuthRepository =
        koin.rootScope.get(parameters = { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) })

    /**
     * Touching Backend.server starts the stub server and sets string.api.url before any view model
     * builds the API client.
     */
    @Before fun startBackend() { Backend.server }

    @After fun tearDown() {
        // Keeps the short token lifetime from carrying into later tests in the same JVM.
        System.clearProperty("stub.token.ttl")
    }

    private fun logIn(email: String, password: String): SignInViewModel =
        koin.get<SignInViewModel> { parametersOf(authRepository()) }.apply { requestLogin(SignInParam(email, password)) }

    @Test fun anExpiredTokenIsRefreshedAndTheCallReplayed() {
        System.setProperty("stub.token.ttl", "1")
        val signIn = logIn("alice@example.com", "secret123")
        app.saveUserPrefObj(signIn.responseLiveData.await(signIn.networkState) as User)
        val before = app.getUserPrefObj()!!.access_token
        Thread.sleep(1500)

        val logOut = koin.get<LogOutViewModel> { parametersOf(authRepository()) }
        logOut.requestLogout()
        // Waits until the status leaves RUNNING, where null means nothing is reported yet;
        // observing responseLiveData as well keeps the view model fetching.
        val state = logOut.networkState.await(logOut.responseLiveData) { it != null && it.status != Status.RUNNING }!!
        assertEquals(Status.SUCCESS, state.status)
        assertNotEquals(before, app.getUserPrefObj()!!.access_token)
    }
}
