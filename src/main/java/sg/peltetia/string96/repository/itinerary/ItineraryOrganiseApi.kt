/*
 * Both methods return nothing. Instead they take a caller-supplied, nullable
 * MutableLiveData<ListingBundle<Any>> and a mapper from ItineraryOrganiseResponse lists to items,
 * so any result has to reach the caller through that LiveData.
 */
package sg.peltetia.string96.repository.itinerary

import androidx.lifecycle.MutableLiveData
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganiseResponse

interface ItineraryOrganiseApi {
    /**
     * itinerary_id is a String here, whereas EditorApi types it as Int.
     */
    fun createItineraryOrganise(
        itinerary_id: String?,
        section_name: String?,
        result: MutableLiveData<ListingBundle<Any>>?,
        handleResponseFunc: ((ListObjectResponse<ItineraryOrganiseResponse>) -> List<Any>)?
    )

    fun getItineraryOrganise(
        itinerary_id: String?,
        result: MutableLiveData<ListingBundle<Any>>?,
        handleResponseFunc: ((ListObjectResponse<ItineraryOrganiseResponse>) -> List<Any>)?
    )
}
