/*
 * Deletes one section of an itinerary through the repository. Each request replaces the stored
 * bundle, and both public LiveData switch to that bundle's response and network state.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class DeleteSectionViewModel(private val repository: ItineraryRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()

    fun requestDeleteSection(itineraryId: String?, sectionId: String?) {
        request.value = repository.deleteSection(itineraryId, sectionId)
    }

    /**
     * Emits nothing until requestDeleteSection has run once, because request starts without a
     * value.
     */
    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState = Transformations.switchMap(request) { it.networkState }!!
}
