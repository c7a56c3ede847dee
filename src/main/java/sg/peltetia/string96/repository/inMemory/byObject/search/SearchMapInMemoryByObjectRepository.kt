package sg.peltetia.string96.repository.inMemory.byObject.search

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import sg.peltetia.string96.api.MapApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.place.PlaceSource

class SearchMapInMemoryByObjectRepository(private val apiService: MapApi)
    : PlaceSource {

    override fun searchPlacesAutoComplete(input: String?, sectionToken: String?): ObjectBundle<Any> {
        val placesData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()

        // Two separate Call objects are created, since a Retrofit Call can be executed only once.
        val call = apiService.getPlacesAutoComplete(input = input, sectionToken = sectionToken)
        // the retry repeats the same autocomplete request
        val retry = RetrofitByObjectLiveData.Retry(
            apiService.getPlacesAutoComplete(input = input, sectionToken = sectionToken)
        )

        val data = RetrofitByObjectLiveData(
            call,
            retry,
            failureData
        )
        val result = Transformations.map(data) { it }
        val switch = Transformations.switchMap(result, SearchMapSetter(placesData))
        return ObjectBundle(switch, failureData)
    }

    override fun getPlaceDetail(placeId: String?): ObjectBundle<Any> {
        val placeData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()

        val call = apiService.getPlaceDetail(placeId)
        // the retry repeats the same detail request
        val retry = RetrofitByObjectLiveData.Retry(
            apiService.getPlaceDetail(placeId)
        )

        val data = RetrofitByObjectLiveData(
            call,
            retry,
            failureData
        )
        val result = Transformations.map(data) { it }
        val switch = Transformations.switchMap(result, SearchMapSetter(placeData))
        return ObjectBundle(switch, failureData)
    }

    /**
     * Always returns the one LiveData it was built with, so switchMap never changes source.
     */
    private class SearchMapSetter(private val liveData: MutableLiveData<Any>)
        : Function<Any, LiveData<Any>> {

        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }
}
