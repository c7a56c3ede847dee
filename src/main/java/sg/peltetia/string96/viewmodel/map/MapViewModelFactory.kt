package sg.peltetia.string96.viewmodel.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.location.LocationApi

class MapViewModelFactory<T>(private val repositoryMap: T) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is ignored and MapViewModel is always built; repositoryMap must be a
        // LocationApi.LocationSource or the cast throws.
        return MapViewModel(
            repositoryMap as LocationApi.LocationSource
        ) as VM
    }
}
