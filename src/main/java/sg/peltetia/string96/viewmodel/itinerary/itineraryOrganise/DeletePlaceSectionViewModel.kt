/*
 * Runs a request to remove a place from an itinerary section and exposes the outcome and its
 * network state.
 */
package sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class DeletePlaceSectionViewModel (private val repository: ItineraryRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestDeletePlaceSection(itineraryId: String?, sectionId: String?, placeId: String?) {
        // Setting a new bundle makes switchMap drop the previous one's LiveData, so observers see
        // only the result and state of the latest request.
        request.value = repository.deletePlaceSection(itineraryId, sectionId, placeId)
    }
}
