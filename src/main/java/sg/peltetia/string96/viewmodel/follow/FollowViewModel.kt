/*
 * Loads a paged, searchable user list for a follow relation and exposes the list, its network and
 * refresh states, and the total count the server reports. getUserFollowList builds a new bundle,
 * and retry and refresh then act on that bundle.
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
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

class FollowViewModel(private val repository: FollowRepository.UserListApi) : ViewModel() {
    private val request = MutableLiveData<ListingBundle<Any>>()

    val totalCountData = MutableLiveData<Int>()

    val followUserListLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(request) {
        it?.pagedList
    }

    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it?.networkState
    }

    val refreshState: LiveData<RepoState> = Transformations.switchMap(request) {
        it?.refreshState
    }

    fun getUserFollowList(textSearch: String?, isFollowing: Boolean, otherId: String?) {
        // handleResponseFunction goes to the repository, so each response it passes back also
        // updates totalCountData.
        request.value = repository.getUserFollowList(1, 25, textSearch, isFollowing, otherId, ::handleResponseFunction)
    }

    fun retry() {
        request.value?.retry?.invoke()
    }

    fun refresh() {
        request.value?.refresh?.invoke()
    }

    private fun handleResponseFunction(original: ListObjectResponse<User>): List<Any> {
        // postValue lets this run off the main thread. A missing metadata or total posts 0, and a
        // null data list becomes an empty one.
        totalCountData.postValue(original.metadata?.total ?: 0)
        return original.data.orEmpty()
    }
}
