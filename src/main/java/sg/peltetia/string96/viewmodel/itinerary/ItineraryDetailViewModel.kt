/*
 * Loads an itinerary's detail through the repository, passing handleResponseFunction along with
 * the id, and exposes the latest request's response, network state and database state.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class ItineraryDetailViewModel(private val repository: ItineraryRepository) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    fun requestGetItineraryDetail(itineraryId: String?) {
        request.value = repository.getItineraryDetail(itineraryId, ::handleResponseFunction)
    }

    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData }!!

    val networkState = Transformations.switchMap(request) { it.networkState }!!

    /**
     * Besides response and network state, this view model also follows the bundle's dbState.
     */
    val dbState = Transformations.switchMap(request) { it.dbState }!!

    // Drops the leading default section when it has no places
    private fun handleResponseFunction(originalResponse: ObjectResponse<Itinerary>?): Any? {
        val data = originalResponse?.data
        val itinerarySection = data?.itinerarySection?.toMutableList()

        // A null list counts as -1, so null and empty lists both skip the trimming.
        if ((itinerarySection?.size ?: -1) > 0 && itinerarySection != null) {
            // Sections [default with no places, A] become [A]; a default section whose place list
            // is null is kept.
            if (itinerarySection?.get(0)?.isDefault == true &&
                itinerarySection[0].itineraryPlace?.size == 0
            ) {
                itinerarySection.removeAt(0)
            }
        }
        // The trimmed copy is written back onto the response data, so the returned object carries
        // it.
        originalResponse?.data?.itinerarySection = itinerarySection
        return originalResponse?.data
    }
}
