/*
 * Builds AddPlaceViewModel instances that share the ItinerarySource given to the factory.
 */
package sg.peltetia.string96.viewmodel.place

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import sg.peltetia.string96.repository.itinerary.ItinerarySource

class PlaceViewModelFactory(private val repository: ItinerarySource) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both branches build AddPlaceViewModel, so under the unchecked cast any requested class
        // receives one.
        return if (modelClass == AddPlaceViewModel::class.java) {
            AddPlaceViewModel(repository) as T
        } else {
            AddPlaceViewModel(repository) as T
        }
    }
}
