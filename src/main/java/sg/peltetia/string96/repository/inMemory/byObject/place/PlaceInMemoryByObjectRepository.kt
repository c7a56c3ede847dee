/*
 * Sends an add-places request to the string service and returns the reply as LiveData, paired with
 * the error LiveData that RetrofitByObjectLiveData receives as its network state.
 */
package sg.peltetia.string96.repository.inMemory.byObject.place

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.itinerary.ItinerarySource

class PlaceInMemoryByObjectRepository(val apiService: StringServiceApi)
    : ItinerarySource {

    override fun addPlace(itineraryId: String, itinerary_places: List<String>, sectionId: String?): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val response = apiService.addPlaces(itineraryId, itinerary_places, sectionId)
        // The identity map changes nothing. switchMap runs AddPlaceSetter on each emitted value,
        // and the chain observes the source only while the returned LiveData has active observers.
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = null)) { it }, AddPlaceSetter(result))
        return ObjectBundle(placeLiveData, error)
    }


    /**
     * Returning the same result instance lets switchMap keep a single inner source, and each
     * value, including null, reaches observers through it.
     */
    private class AddPlaceSetter(val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }
}
