/*
 * Sends a verification code through the repository and exposes the returned bundle's response and
 * network state through switchMap views that follow the latest request.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class VerifyEmailViewModel constructor(private val repository: AuthRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()
    /**
     * Only the most recent request's bundle feeds this view.
     */
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * A null code is handed to the repository as is.
     */
    fun requestVerifyEmail(code: String?) {
        request.value = repository.verifyEmail(code)
    }
}
