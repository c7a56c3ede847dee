/*
 * Runs a copy-itinerary request and exposes its result and network state as LiveData. Each call
 * stores the repository's new ObjectBundle, and both outputs switch to that bundle's sources, so
 * observers only see the latest request.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.param.feature.itinerary.CopyItineraryParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class CopyItineraryViewModel (
    private val repository: ItineraryRepository
) : ViewModel() {

    /**
     * request copy itinerary
     */
    private val request =
        MutableLiveData<ObjectBundle<Any>>()

    /**
     * observe live data changes from request Itinerary
     */
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) {
        it.objectLiveData
    }

    /**
     * observe networkState the live data changing from request Itinerary
     */
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it.networkState
    }

    /**
     * request current param
     */
    fun requestCopyItinerary(copyItineraryParam: CopyItineraryParam) {
        // Setting value directly means this must be called on the main thread.
        request.value = repository.copyItinerary(param = copyItineraryParam)
    }
}
