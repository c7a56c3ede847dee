/*
 * Runs paged place searches through the repository and exposes the pages with their network and
 * refresh states. The repository receives the request LiveData and a callback that restores check
 * marks from selectedListId on each response. retry and refresh act on whichever bundle is current
 * and do nothing before one is set.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.place.PlaceSearchCallback
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.poi.Poi

class SearchPlacesViewModel(
    private val repository: PlaceSearchCallback
) : ViewModel() {
    private val requestSearchPlacesList = MutableLiveData<ListingBundle<Any>>()

    /**
     * Keyed by place id, which may be null; a present key copies its Boolean onto the matching
     * place's isCheck.
     */
    private var selectedListId = HashMap<Int?, Boolean>()

    val searchPlacesLiveData: LiveData<PagedList<Any>> =
        Transformations.switchMap(requestSearchPlacesList) { it?.pagedList }!!

    val networkState: LiveData<RepoState> =
        Transformations.switchMap(requestSearchPlacesList) { it?.networkState }!!

    val refreshState: LiveData<RepoState> =
        Transformations.switchMap(requestSearchPlacesList) { it?.refreshState }!!


    fun requestSearchPlaces(keyword: String?, itineraryId: Int?) {
        repository.searchPlaces(keyword, itineraryId, requestSearchPlacesList, ::handleResponseFunction)
    }


    fun retry() {
        // Null-safe calls make this a no-op while no bundle is set or the bundle has no retry
        // action.
        requestSearchPlacesList.value?.retry?.invoke()
    }

    fun refresh() {
        requestSearchPlacesList.value?.refresh?.invoke()
    }

    // restores the checked state of places that were already selected
    private fun handleResponseFunction(originalResponse: ListObjectResponse<Poi>?): List<Any>? {
        // Changes the response list in place and returns that same list; a null response or null
        // data yields null. Example: if id 7 maps to true, that place gets isCheck true, while
        // places whose ids are not in the map keep the server value.
        originalResponse?.data?.let { list ->
            list.forEachIndexed { index, place ->
                val idPoi = list[index]?.id

                if (selectedListId.containsKey(idPoi)) {
                    // get current check box
                    val currentIsCheck = selectedListId[idPoi]
                    //set value for data UI
                    currentIsCheck?.let {
                        list[index]?.isCheck = it
                    }
                }
            }
        }
        return originalResponse?.data
    }
}
