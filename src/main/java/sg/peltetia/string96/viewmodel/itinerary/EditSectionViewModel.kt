/*
 * Renames a section of an itinerary through the repository and exposes the response and network
 * state of the bundle set by the most recent call.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class EditSectionViewModel(private val repository: ItineraryRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()

    fun requestEditSection(itineraryId: String?, sectionId: String?, title: String?) {
        // Setting value must happen on the main thread, as with any MutableLiveData.setValue call.
        request.value = repository.editSection(itineraryId, sectionId, title)
    }

    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState = Transformations.switchMap(request) { it.networkState }!!
}
