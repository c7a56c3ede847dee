/*
 * Sends add-or-remove requests for a user on an itinerary and exposes the repository's resulting
 * object and network state. switchMap follows the most recent request bundle.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class ItineraryManageViewModel(private val repository: ItineraryRepository) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * action defaults to true and is passed as the repository's second argument, so the repository
     * decides what each value does.
     */
    fun requestAddOrRemove(itinerary_id: Int?, users_id: Int?, action: Boolean = true) {
        request.value = repository.getManagerEditor(itinerary_id, action, users_id)
    }
}
