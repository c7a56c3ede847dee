/*
 * Holds one add-place request at a time and exposes its response and network state as LiveData.
 * Each call to requestAddPlace replaces the stored bundle, and both exposed streams switch to that
 * bundle's sources, so observers see nothing before the first request.
 */
package sg.peltetia.string96.viewmodel.place

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItinerarySource

class AddPlaceViewModel(private val repository: ItinerarySource) : ViewModel() {

    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }


    /**
     * Assigning request.value needs the main thread; sectionId is passed on as null when omitted.
     */
    fun requestAddPlace(itineraryId : String, itinerary_places : List<String>, sectionId: String? = null){
        request.value = repository.addPlace(itineraryId, itinerary_places, sectionId)
    }

}
