/*
 * Builds PoiDetailViewModel instances that share the PoiSource given to the factory.
 */
package sg.peltetia.string96.viewmodel.poi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import sg.peltetia.string96.repository.poi.PoiSource

class POIViewModelFactory(private val repository: PoiSource) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both branches build PoiDetailViewModel, so the unchecked cast hands one back for any
        // requested class.
        return if (modelClass == PoiDetailViewModel::class.java) {
            PoiDetailViewModel(repository) as T
        } else {
            PoiDetailViewModel(repository) as T
        }
    }
}
