/*
 * Turns an itinerary's sections and places into one paged list of rows for an organise screen.
 * requestItineraryOrganise gives the repository the shared bundle holder and
 * handleResponseFunction as the mapper for each raw response. The response, networkState and
 * refreshState streams follow whichever bundle the holder contains. refresh and retry act on that
 * same bundle, so they do nothing until one has been placed there.
 */
package sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryOrganiseApi
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganiseResponse

class ItineraryOrganiseViewModel(private val repository: ItineraryOrganiseApi) :
    ViewModel() {

    /**
     * Header row of the default section, which handleResponseFunction keeps out of the list. Each
     * default section seen overwrites it, and a response without one leaves the earlier value in
     * place.
     */
    var default: ItineraryOrganise? = null

    private val requestItineraryOrganise = MutableLiveData<ListingBundle<Any>>()

    /**
     * switchMap re-subscribes whenever a new bundle arrives, so observers see only the latest
     * bundle's pages. Nothing in this class sets the holder itself.
     */
    val response: LiveData<PagedList<Any>> =
        Transformations.switchMap(requestItineraryOrganise) { it?.pagedList }!!

    val networkState: LiveData<RepoState> =
        Transformations.switchMap(requestItineraryOrganise) { it?.networkState }!!

    val refreshState: LiveData<RepoState> =
        Transformations.switchMap(requestItineraryOrganise) { it?.refreshState }!!

    fun requestItineraryOrganise(itineraryId: String?) {

        repository.getItineraryOrganise(
            itineraryId, requestItineraryOrganise
        ) { list -> handleResponseFunction(list) }
    }

    fun refresh() {
        // The safe calls make this a no-op while no bundle is held.
        requestItineraryOrganise.value?.refresh?.invoke()
    }

    fun retry() {
        requestItineraryOrganise.value?.retry?.invoke()
    }

    // Flattens sections and their places into one list; the default section is kept aside in [default].
    private fun handleResponseFunction(
        originalResponse: ListObjectResponse<ItineraryOrganiseResponse>?
    ): List<Any> {
        val result = mutableListOf<Any>()
        // Rows keep the response order, with each section header before its places. For example, a
        // default section with two places followed by section S with one place gives [place,
        // place, S, place], and the default header goes to default instead.
        originalResponse?.data?.toMutableList()?.let { list ->
            for (item in list) {
                with(item) {
                    ItineraryOrganise(
                        sectionId = id,
                        sectionTitle = title,
                        orderNoSection = orderNo,
                        isSection = true,
                        isDefault = isDefault
                    ).run {
                        if (!item.isDefault)
                            result.add(this)
                        else {
                            default = this
                        }
                    }
                    itineraryPlace?.map { place ->
                        ItineraryOrganise(
                            sectionId = id,
                            sectionTitle = title,
                            isSection = false,
                            itinerariesId = place.itinerariesId,
                            poiID = place.poiID,
                            titlePlace = place.title,
                            orderNoPlace = place.orderNo,
                            photos = place.photos,
                            likeCounter = place.likeCounter,
                            commentCounter = place.commentCounter,
                            placeID = place.placeID,
                            note = place.note
                        ).run {
                            result.add(this)
                        }
                    }
                }
            }
        }
        return result
    }
}
