/*
 * Sends an itinerary edit, along with place names taken from its description, and exposes the
 * response and network state of the latest request.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class EditItineraryViewModel(private val repository: ItineraryRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()

    fun requestEditItinerary(editItineraryParam: EditItineraryParam) {
        // Words starting with "@" in the description are sent as place names without the "@"
        val fullMentions = editItineraryParam.description?.split(" ")?.filter { it.startsWith("@") }
        when {
            // Only a null description skips the request; a description with no "@" words still
            // sends one, with an empty list.
            fullMentions != null -> {
                // For "go @Park @Zoo" the list is ["Park", "Zoo"]; replace strips every "@", so
                // "@a@b" becomes "ab".
                val placeNameList = fullMentions.map {v-> v.replace("@","") }
                request.value = repository.editItinerary(editItineraryParam, placeNameList)
            }
        }
    }

    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState = Transformations.switchMap(request) { it.networkState }!!
}
