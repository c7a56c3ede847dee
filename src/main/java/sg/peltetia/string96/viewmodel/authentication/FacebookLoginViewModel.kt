/*
 * Sends a Facebook token to the repository's facebook call and exposes the returned bundle's
 * result and network state as LiveData.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class FacebookLoginViewModel(private val repository: AuthRepository) : ViewModel() {
    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()

    /**
     * Each new request swaps the source, so observers only see results for the latest token sent.
     */
    val facebookLiveData: LiveData<Any?> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestFacebook(fbToken: String) {
        request.value = repository.facebook(fbToken)
    }
}
