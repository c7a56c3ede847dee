/*
 * Passes an email address to the repository's forgot-password call and exposes the returned
 * bundle's result and network state as LiveData.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class ForgotPasswordViewModel(private val repository: AuthRepository) : ViewModel() {
    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()

    val responseLiveData: LiveData<Any?> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestForgotPassword(email: String?) {
        // A null email sets no request, so responseLiveData and networkState emit nothing new and
        // keep following any earlier bundle.
        email?.let {
            request.value = repository.forgotPassword(it)
        }
    }
}
