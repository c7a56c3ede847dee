/*
 * Asks the repository to delete the account with a confirming password and exposes the returned
 * bundle's result, database state and network state as LiveData.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class DeleteAccountViewModel(private val repository: AuthRepository) : ViewModel() {
    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    val dbState: LiveData<RepoState> = Transformations.switchMap(request) { it.dbState }!!

    val responseLiveData: LiveData<Any?> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * A null password is passed on as is; setting request.value must happen on the main thread, as
     * LiveData.setValue requires.
     */
    fun deleteAccount(confirmPassword: String?) {
        request.value = repository.deleteAccount(confirmPassword)
    }
}
