/*
 * Fetches a point-of-interest detail from the string service and returns it as LiveData together
 * with a separate error LiveData. Unlike the other repositories here, it forwards the caller's
 * response handler to RetrofitByObjectLiveData.
 */
package sg.peltetia.string96.repository.inMemory.byObject.poi

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.poi.PoiSource
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.poi.Poi

class PoiInMemoryByObjectRepository(val apiService: StringServiceApi)
    : PoiSource {

    override fun getPOIDetail(poiId: String?, handleResponseFunc: ((ObjectResponse<Poi>?) -> Any)?): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        // A null poiId is passed to the API as is, because nothing checks it here.
        val response = apiService.getPOIDetail(poiId)
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = handleResponseFunc)) { it }, GetPoiDetailSetter(result))
        return ObjectBundle(placeLiveData, error)
    }

    private class GetPoiDetailSetter
    /**
     * Each getPOIDetail call builds a fresh result LiveData for this setter. apply stores the
     * input there and returns that same instance, so switchMap never swaps sources.
     */
    constructor(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }
}
