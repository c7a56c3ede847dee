/*
 * Wraps a password reset in LiveData: each requestResetPassword call swaps in a new repository
 * bundle, and the two switchMap views forward its response and network state.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.param.feature.auth.ResetPasswordParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class ResetPasswordViewModel constructor(val repository: AuthRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()
    /**
     * Values flow only while this LiveData has an active observer.
     */
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * A null param is passed through unchanged; setting value must happen on the main thread.
     */
    fun requestResetPassword(param: ResetPasswordParam?) {
        request.value = repository.resetPassword(param)
    }
}
