/*
 * Fetches an itinerary's organise listing and creates a section without blocking the caller. Each
 * method builds its calls on the network executor and hands them to a RetrofitByListingLiveData
 * with the caller's result LiveData and mapper. It then runs that object there, since the methods
 * themselves return nothing.
 */
package sg.peltetia.string96.repository.inMemory.byListing.nonPaging.itineraryOrganies

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.itinerary.ItineraryOrganiseApi
import sg.peltetia.string96.repository.inMemory.byListing.nonPaging.RetrofitByListingLiveData
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganiseResponse

class InMemoryByListingNonPagingItineraryOrganiseRepository(private val apiService: StringServiceApi,
                                                     private val networkExecutor: Executor) : ItineraryOrganiseApi {

    override fun getItineraryOrganise(
        id: String?,
        result: MutableLiveData<ListingBundle<Any>>?,
        handleResponseFunc: ((ListObjectResponse<ItineraryOrganiseResponse>) -> List<Any>)?
    ) {

        networkExecutor.execute {
            // A null id sends null, but a non-numeric id makes toInt throw NumberFormatException
            // on the executor thread before anything is run.
            val call = apiService.getItineraryOrganise(id?.toInt())
            // Built fresh per request, as a Retrofit Call instance can be executed only once.
            val callReTry = apiService.refreshToken()
            val data = RetrofitByListingLiveData(
                25,
                call,
                result,
                RetrofitByListingLiveData.Retry(callReTry),
                handleResponseFunc
            )
            data.run()
        }
    }

    override fun createItineraryOrganise(
        itineraryId: String?,
        title: String?,
        result: MutableLiveData<ListingBundle<Any>>?,
        handleResponseFunc: ((ListObjectResponse<ItineraryOrganiseResponse>) -> List<Any>)?
    ) {
        networkExecutor.execute {
            // Follows the same steps as the fetch, but the request comes from createSection.
            val data = RetrofitByListingLiveData(
                25,
                apiService.createSection(itineraryId, title),
                result,
                RetrofitByListingLiveData.Retry(apiService.refreshToken()),
                handleResponseFunc)

            data.run()
        }
    }
}
