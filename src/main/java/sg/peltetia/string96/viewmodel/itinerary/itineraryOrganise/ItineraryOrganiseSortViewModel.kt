/*
 * Sends a reordered itinerary, its sections with their places, to the repository and exposes the
 * result and network state. convertOriginalList builds the JSON text from the on-screen row list,
 * and each sort request replaces the observed bundle.
 */
package sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganiseRequest
import sg.peltetia.string96.vo.feature.itinerary.ItineraryPlaceRequest

class ItineraryOrganiseSortViewModel (private val repository: ItineraryRepository) : ViewModel(){
    private val request = MutableLiveData<ObjectBundle<Any>>()
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestSortItineraryOrganise(itineraryId: String?, itinerarySections: String?){
        request.value = repository.sortItineraryOrganise(itineraryId, itinerarySections)
    }

    /**
     * Mutates the caller's list by inserting default at index 0, so calling twice with the same
     * list adds it twice. Both counters start at 0, and the place counter is not restarted per
     * section. For example, default, p1, p2, section S, p3 gives default order 0 holding p1 at 0
     * and p2 at 1, then S order 1 holding p3 at 2.
     */
    fun convertOriginalList(list: MutableList<ItineraryOrganise>, default: ItineraryOrganise): String {
        var currentSectionOrder = 0
        var currentPlaceOrder = 0
        val listRequest = ArrayList<ItineraryOrganiseRequest>()
        var listPlaceRequest = ArrayList<ItineraryPlaceRequest>()
        list.add(0 , default)

        // Places are attached to the most recently started section
        list.forEach { itineraryOrganise ->
            if(itineraryOrganise.isSection) {
                // A null sectionId gives a null ID; a non-numeric one throws
                // NumberFormatException.
                val currentSectionID = itineraryOrganise.sectionId?.toInt()
                listRequest.add(
                    ItineraryOrganiseRequest(
                        sectionID = currentSectionID,
                        orderNo = currentSectionOrder
                    )
                )
                currentSectionOrder += 1
                // A fresh list rather than clear(), so the previous section keeps its own places.
                listPlaceRequest = ArrayList()
            } else {
                val currentPlaceID = itineraryOrganise.poiID?.toInt()
                listPlaceRequest.add(
                    ItineraryPlaceRequest(
                        placeID = currentPlaceID,
                        orderNo = currentPlaceOrder,
                        note = itineraryOrganise.note ?: ""
                    )
                )
                currentPlaceOrder +=1
            }
            // Reassigned on every row so the open section always holds its place list. This needs
            // the first row, default, to be a section, or listRequest is still empty here.
            listRequest[listRequest.size - 1].itineraryPlaces = listPlaceRequest
        }

        // Gson writes a JSON array with one object per section and its nested places, leaving out
        // null fields by default.
        return Gson().toJson(listRequest)
    }
}
