/*
 * Deletes an itinerary through the repository and exposes the outcome as LiveData that follows
 * whichever request bundle was set last.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class DeleteItineraryViewModel(private val repository: ItineraryRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()

    fun requestDeleteItinerary(itineraryId: String?) {
        request.value = repository.deleteItinerary(itineraryId)
    }

    /**
     * switchMap drops the previous bundle's source when a new request arrives, so observers see
     * only the latest call.
     */
    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState = Transformations.switchMap(request) { it.networkState }!!
}
