/*
 * Searches places without blocking the caller, returning nothing directly. On the network executor
 * it builds the search call and a refresh-token call. It passes both, with the result LiveData and
 * mapper, to RetrofitByListingLiveData and runs it there.
 */
package sg.peltetia.string96.repository.inMemory.byListing.nonPaging.place

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.place.PlaceSearchCallback
import sg.peltetia.string96.repository.inMemory.byListing.nonPaging.RetrofitByListingLiveData
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.poi.Poi

class InMemoryByListingNonPagingSearchPlaceRepository(private val apiService: StringServiceApi,
                                                      private val networkExecutor: Executor) : PlaceSearchCallback {

    override fun searchPlaces(
        query: String?,
        limit: Int?,
        result: MutableLiveData<ListingBundle<Any>>?,
        handleResponseFunc: ((ListObjectResponse<Poi>) -> List<Any>?)?
    ) {
        networkExecutor.execute {
            val data = RetrofitByListingLiveData(
                25,
                apiService.searchPlaces(query, limit?.toString()),
                result,
                RetrofitByListingLiveData.Retry(apiService.refreshToken()),
                handleResponseFunc
            )
            data.run()
        }
    }
}
