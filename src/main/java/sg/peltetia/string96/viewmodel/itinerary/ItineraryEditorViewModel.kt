/*
 * Keeps two separate request streams, one that lists an itinerary's editors and one that searches
 * them, and exposes paged results and network state for each. Each public call stores a
 * repository-built bundle in a MutableLiveData. switchMap then moves the exposed LiveData onto
 * that bundle's pagedList or networkState, so observers subscribe once and follow every later
 * request. Because the calls assign .value, they must run on the main thread.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.EditorApi

class ItineraryEditorViewModel(private val repository: EditorApi) : ViewModel() {

    private val requestEdit = MutableLiveData<ListingBundle<Any>>()
    private val requestSearch = MutableLiveData<ListingBundle<Any>>()

    /**
     * If the bundle is null, the lambda returns null and switchMap drops the previous source
     * without emitting anything.
     */
    val editorResponseLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(requestEdit) { it?.pagedList }!!
    val editorNetworkState: LiveData<RepoState> = Transformations.switchMap(requestEdit) { it?.networkState }!!
    val searchResponseLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(requestSearch) { it?.pagedList }!!
    val searchNetworkState: LiveData<RepoState> = Transformations.switchMap(requestSearch) { it?.networkState }!!

    fun getListEditor(itinerary_id: Int?) {
        requestEdit.value = repository.getListEditor(itinerary_id)
    }

    /**
     * Unlike getListOrSearch, this always searches, even with the default empty keyword. The
     * repository takes the keyword first and the id second.
     */
    fun searchEditor(itinerary_id: Int?, keyword: String? = "") {
        requestSearch.value = repository.searchEditor(keyword, itinerary_id)
    }

    // An empty keyword loads the full list; anything else (including null) runs a search
    fun getListOrSearch(itinerary_id: Int?, keyword: String? = "") {
        if (keyword?.length == 0) getListEditor(itinerary_id) else searchEditor(itinerary_id, keyword)
    }
}
