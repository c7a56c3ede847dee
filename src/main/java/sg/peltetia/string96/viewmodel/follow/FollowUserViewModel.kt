/*
 * Sends a follow request for a user name through the repository and exposes the reply and network
 * state of the latest request's ObjectBundle.
 */
package sg.peltetia.string96.viewmodel.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.follow.FollowRepository

class FollowUserViewModel(private val repository: FollowRepository.FollowUserApi) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    /**
     * Switches to each new request's objectLiveData, so only the newest follow's reply reaches
     * observers.
     */
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }

    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }

    fun requestFollow(userName: String?) {
        request.value = repository.followUser(userName)
    }
}
