/*
 * Runs user searches through the repository and exposes the paged users with their network and
 * refresh states. Each search replaces the current bundle, and all three outputs switch to it;
 * retry and refresh invoke the current bundle's actions and do nothing before any search.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.place.SearchSource

class SearchUserViewModel(private val repository: SearchSource) : ViewModel() {
    private val requestSearchUsersList = MutableLiveData<ListingBundle<Any>>()

    val searchUsersListLiveData: LiveData<PagedList<Any>> =
        Transformations.switchMap(requestSearchUsersList) { it?.pagedList }!!

    val networkState: LiveData<RepoState> =
        Transformations.switchMap(requestSearchUsersList) { it?.networkState }!!

    val refreshState: LiveData<RepoState> =
        Transformations.switchMap(requestSearchUsersList) { it?.refreshState }!!


    fun searchUsersList(keyword: String) {
        requestSearchUsersList.value = repository.searchUsers(keyword, 1, 25)
    }

    fun searchUserTagging(keyword: String) {
        // Tagging results go into the same LiveData, so they replace any list search being shown,
        // and the reverse.
        requestSearchUsersList.value = repository.searchUsersTagging(keyword)
    }

    fun retry() {
        requestSearchUsersList.value?.retry?.invoke()
    }

    fun refresh() {
        requestSearchUsersList.value?.refresh?.invoke()
    }
}
