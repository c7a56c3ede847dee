/*
 * Drives sign-in for the UI: requestLogin puts the repository's bundle into request, and the db,
 * response and network views follow whichever bundle is current.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class SignInViewModel constructor(private val repository: AuthRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()
    /**
     * switchMap re-subscribes whenever request changes, so late updates from an earlier bundle are
     * dropped.
     */
    val dbState: LiveData<RepoState> = Transformations.switchMap(request) { it.dbState }!!
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * Calling this again starts a fresh bundle; observers then track only the newest attempt.
     */
    fun requestLogin(signInParam: SignInParam) {
        request.value = repository.signIn(signInParam)
    }
}
