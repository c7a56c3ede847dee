/*
 * Starts a password change through the repository and exposes the returned bundle's result,
 * database state and network state as LiveData that follow the most recent request.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.param.feature.auth.ChangePasswordParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class ChangePasswordViewModel(private val repository: AuthRepository) : ViewModel() {
    /**
     * Holds the bundle of the latest request; when it changes, each switchMap below moves to the
     * new bundle's LiveData and stops following the previous one.
     */
    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    val dbState: LiveData<RepoState> = Transformations.switchMap(request) { it.dbState }!!

    val responseLiveData: LiveData<Any?> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestChangePassword(changePassword: ChangePasswordParam) {
        request.value = repository.changePassword(changePassword)
    }
}
