/*
 * Drives a paged keyword search. searchAllList asks the repository for a ListingBundle starting at
 * page 1 with 25 items per page and stores it. The paged-list, network-state and refresh-state
 * streams follow the latest bundle through switchMap. retry and refresh call the callbacks of
 * whichever bundle is current.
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

class SearchAllViewModel(
    private val repository: SearchSource
) : ViewModel() {

    private val requestSearchAllList = MutableLiveData<ListingBundle<Any>>()

    @Suppress("UNCHECKED_CAST")
    val searchAllListLiveData =
        Transformations.switchMap(requestSearchAllList) { it?.pagedList } as LiveData<PagedList<Any>?>

    @Suppress("UNCHECKED_CAST")
    val networkState =
        Transformations.switchMap(requestSearchAllList) { it?.networkState } as LiveData<RepoState?>

    @Suppress("UNCHECKED_CAST")
    val refreshState =
        Transformations.switchMap(requestSearchAllList) { it?.refreshState } as LiveData<RepoState?>

    fun searchAllList(keyword: String, lat: Double?, lng: Double?) {
        requestSearchAllList.value = repository.searchAll(keyword, lat, lng, page = 1, pageSize = 25)
    }

    fun retry() {
        // Before the first searchAllList call there is no bundle, so retry does nothing.
        val listing = requestSearchAllList.value
        listing?.retry?.invoke()
    }

    fun refresh() {
        requestSearchAllList.value?.refresh?.invoke()
    }
}
