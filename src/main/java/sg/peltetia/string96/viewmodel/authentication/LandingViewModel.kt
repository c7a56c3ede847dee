/*
 * Sends a Facebook token to the repository's register call, unlike the login view model's plain
 * facebook call, and exposes the returned bundle's result and network state.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class LandingViewModel(private val repository: AuthRepository) : ViewModel() {
    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    /**
     * Once a new token is sent, only the latest bundle's result is followed.
     */
    val facebookLiveData: LiveData<Any?> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestFacebook(fbToken: String) {
        request.value = repository.facebookRegister(fbToken)
    }
}
