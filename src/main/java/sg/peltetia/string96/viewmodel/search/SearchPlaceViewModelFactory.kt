/*
 * Supplies ViewModelProvider with SearchPlacesViewModel instances built on the given place search
 * callback, and returns that type for every requested class.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.place.PlaceSearchCallback

class SearchPlaceViewModelFactory(
    private val repository: PlaceSearchCallback
) : ViewModelProvider.NewInstanceFactory() {

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchPlacesViewModel(
            repository
        ) as T
    }
}
