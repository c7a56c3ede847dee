/*
 * Exposes two separate profile lookups, one by id and one by name, as LiveData. Each request
 * method stores the repository's ObjectBundle in its own MutableLiveData, and switchMap points the
 * public result, network-state and db-state streams at that bundle's inner LiveData. Observers
 * keep one subscription while each call swaps the source. The id and name lookups share no state.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository

class UsersProfileViewModel(
    private val repository: ProfileRepository
) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    @Suppress("UNCHECKED_CAST")
    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData } as LiveData<Any?>
    val networkState = Transformations.switchMap(request) { it.networkState } as LiveData<RepoState?>
    val dbState = Transformations.switchMap(request) { it.dbState } as LiveData<RepoState?>

    fun requestGetUsersProfile(usersId: String?) {
        // Assigning value must happen on the main thread. Each call redirects all three derived
        // streams to the new bundle, and emissions from the previous bundle stop reaching
        // observers.
        request.value = repository.getUsersProfile(usersId)
    }

    private val requestByName = MutableLiveData<ObjectBundle<Any>>()

    @Suppress("UNCHECKED_CAST")
    val responseLiveDataForName = Transformations.switchMap(requestByName) { it.objectLiveData } as LiveData<Any?>

    @Suppress("UNCHECKED_CAST")
    val networkStateForName = Transformations.switchMap(requestByName) { it.networkState } as LiveData<RepoState?>

    @Suppress("UNCHECKED_CAST")
    val dbStateForName = Transformations.switchMap(requestByName) { it.dbState } as LiveData<RepoState?>

    fun requestGetUserProfileByName(userName: String?) {
        requestByName.value = repository.getUsersProfileByName(userName)
    }
}
