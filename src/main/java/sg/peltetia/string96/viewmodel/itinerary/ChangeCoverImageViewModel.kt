package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.param.feature.itinerary.ChangeCoverImageParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

/**
 * Both public LiveData stay silent until the first request. After that they always reflect the
 * most recent request only.
 */
class ChangeCoverImageViewModel(
    private val repository: ItineraryRepository
): ViewModel() {

    /**
     * request update cover image itinerary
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
    fun requestChangeCoverImageItinerary(changeCoverImageParam: ChangeCoverImageParam) {
        // A second call replaces the bundle. Observers then follow the new request's result and
        // state and stop hearing from the earlier one.
        request.value = repository.changeCoverImageItinerary(param = changeCoverImageParam)
    }
}
