/*
 * Turns the server's section list for an itinerary into a flat list of display rows and exposes it
 * as paged data with its load state. requestCreateSection gives the repository both the request
 * LiveData and the row mapper. responseLiveData and networkState follow whichever bundle is set on
 * that LiveData through switchMap, so they emit nothing until one is set. refresh and retry act on
 * the current bundle.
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

class CreateSectionViewModel (private val repository: ItineraryOrganiseApi) : ViewModel() {
    private val request = MutableLiveData<ListingBundle<Any>>()
    val responseLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(request) { it?.pagedList }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it?.networkState }!!

    fun requestCreateSection(itineraryId: String?) {
        repository.createItineraryOrganise(itineraryId, null, request, ::handleResponseFunction)
    }

    /**
     * Does nothing while no bundle has been set yet, since value is then null; retry below behaves
     * the same way.
     */
    fun refresh(){
        request.value?.refresh?.invoke()
    }

    fun retry(){
        request.value?.retry?.invoke()
    }

    /**
     * Each non-default section becomes a header row followed by one row per place, and each place
     * row carries its section's id and title. Rows follow response order, with no sorting by
     * orderNo. For sections A (default, place p1) and B (places p2, p3) the result is p1, B, p2,
     * p3. A null response or null data gives an empty list.
     */
    private fun handleResponseFunction(originalResponse: ListObjectResponse<ItineraryOrganiseResponse>?): MutableList<Any>{
        val itineraryList: MutableList<Any> = arrayListOf()

        originalResponse?.data?.toMutableList()?.forEach { sectionResponse ->
            val section = ItineraryOrganise(sectionResponse.id, sectionResponse.title, sectionResponse.orderNo, isSection = true, isDefault = sectionResponse.isDefault)
            // The default section has no header row; its places are still listed
            if(!sectionResponse.isDefault){
                itineraryList.add(section)
            }

            sectionResponse.itineraryPlace?.forEach { placeResponse ->
                itineraryList.add(
                    ItineraryOrganise(
                        sectionResponse.id,
                        sectionResponse.title,
                        isSection = false,
                        itinerariesId = placeResponse.itinerariesId,
                        poiID = placeResponse.poiID,
                        titlePlace = placeResponse.title,
                        orderNoPlace = placeResponse.orderNo,
                        photos = placeResponse.photos,
                        likeCounter = placeResponse.likeCounter,
                        commentCounter = placeResponse.commentCounter,
                        placeID = placeResponse.placeID,
                        note = placeResponse.note
                    )
                )
            }
        }
        return itineraryList
    }
}
