/*
 * Exposes a logout call as observable state: requestLogout stores the bundle the repository
 * returns, and three switchMap views follow that bundle's db state, response and network state.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class LogOutViewModel constructor(private val repository: AuthRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()
    /**
     * Each new request detaches the previous bundle's sources, so observers see only the latest
     * call; nothing is emitted before the first request.
     */
    val dbState: LiveData<RepoState> = Transformations.switchMap(request) { it.dbState }!!
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestLogout() {
        request.value = repository.logOut()
    }
}
