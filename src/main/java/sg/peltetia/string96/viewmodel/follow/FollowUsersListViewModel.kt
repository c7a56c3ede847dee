/*
 * Loads a paged user list from the repository and exposes the list and network state of the most
 * recent request.
 */
package sg.peltetia.string96.viewmodel.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.follow.FollowRepository

class FollowUsersListViewModel(private val repository: FollowRepository.UserListApi) : ViewModel() {
    private val request = MutableLiveData<ListingBundle<Any>>()

    val followUserListLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(request) {
        it?.pagedList
    }

    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it?.networkState
    }

    /**
     * Each call replaces the bundle, so observers move to a fresh list built with the arguments 1
     * and 25.
     */
    fun getFollowUserList() {
        request.value = repository.getUserList(1, 25)
    }

    fun refresh() {
        // No effect until getFollowUserList has run.
        request.value?.refresh?.invoke()
    }
}
