/*
 * Updates a user's email and gender through ProfileRepository and exposes the result and network
 * state of the latest request by switching to the ObjectBundle that it returns.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository

class UpdateAccountViewModel(private val repository: ProfileRepository) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) {
        it.objectLiveData
    }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it.networkState
    }!!

    fun updateAccount(email: String?, gender: String?) {
        // If either value is null, the method returns before making any request, so observers get
        // no new state and the previous bundle stays current.
        val notNullEmail = email ?: return
        val notNullGender = gender ?: return
        request.value = repository.updateAccountDetails(notNullEmail, notNullGender)
    }
}
