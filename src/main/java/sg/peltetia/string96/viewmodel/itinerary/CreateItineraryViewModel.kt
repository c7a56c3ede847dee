package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

/**
 * Both public LiveData are silent until requestCreateItinerary runs. They then track only the
 * latest request.
 */
class CreateItineraryViewModel (
    private val repository: ItineraryRepository
) : ViewModel() {

    /**
     * request create itinerary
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
     * create new itinerary
     */
    fun requestCreateItinerary(createItineraryParam: EditItineraryParam) {
        // Calling again replaces the bundle, so observers switch to the new create request and
        // drop the previous one's updates.
        request.value = repository.createItinerary(param = createItineraryParam)
    }
}
