/*
 * Adds a note to a place through the repository. Each call stores the returned bundle, and the two
 * switchMap properties then follow that bundle's response and network state.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class ItineraryAddNotePlaceViewModel(private val repository: ItineraryRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()

    fun requestAddNotePlace(placeId: String?, note: String?) {
        request.value = repository.addNotePlace(placeId, note)
    }

    /**
     * Observers attached before the first call stay silent until request gets a value.
     */
    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState = Transformations.switchMap(request) { it.networkState }!!
}
