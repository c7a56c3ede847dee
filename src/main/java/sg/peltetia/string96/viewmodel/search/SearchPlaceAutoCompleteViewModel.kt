/*
 * Sends a place autocomplete request for a text input and sectionToken, then exposes the result
 * and network state as LiveData that always follow the latest request.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.place.PlaceSource

class SearchPlaceAutoCompleteViewModel(
    val repository: PlaceSource
) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()

    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!

    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!


    fun requestSearchPlace(
        input: String?,
        sectionToken: String?
    ) {
        // Assigning value requires the main thread; switchMap then drops the older bundle's
        // sources, so only the newest search feeds both outputs.
        request.value = repository.searchPlacesAutoComplete(input, sectionToken)
    }

}
