/*
 * Builds the place view models for ViewModelProvider, handing each one the PlaceSource given to
 * the factory. create compares the requested class by exact equality, so a subclass of either
 * model does not match its own branch.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.place.PlaceSource

class SearchMapViewModelFactory constructor(
    private val repository: PlaceSource
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == SearchPlaceAutoCompleteViewModel::class.java -> {
                SearchPlaceAutoCompleteViewModel(
                    repository
                ) as T
            }
            modelClass == PlaceDetailMapViewModel::class.java -> {
                PlaceDetailMapViewModel(
                    repository
                ) as T
            }
            // Any other class falls back to the autocomplete model
            else -> {
                SearchPlaceAutoCompleteViewModel(
                    repository
                ) as T
            }
        }
    }
}
