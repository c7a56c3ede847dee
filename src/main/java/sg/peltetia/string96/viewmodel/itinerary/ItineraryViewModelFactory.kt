/*
 * Builds the itinerary ViewModels, giving each one the same ItineraryRepository through its
 * constructor. The requested class is matched exactly against a fixed set of classes.
 */
package sg.peltetia.string96.viewmodel.itinerary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.DeletePlaceSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseSortViewModel

/**
 * Each branch casts to T without a check, so the warning is suppressed. The cast holds for each
 * listed branch because the matched class is the one constructed.
 */
@Suppress("UNCHECKED_CAST")
class ItineraryViewModelFactory(private val repository: ItineraryRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // when compares Class objects by equality, so a subclass of a listed ViewModel does not
        // match its parent's branch. Any unlisted class falls through to a
        // CreateItineraryViewModel. ViewModelProvider calls create only when its store holds no
        // instance for that class, so repeated lookups in one scope reuse the first instance.
        return when (modelClass) {
            CreateItineraryViewModel::class.java -> CreateItineraryViewModel(repository) as T
            CopyItineraryViewModel::class.java -> CopyItineraryViewModel(repository) as T
            EditItineraryViewModel::class.java -> EditItineraryViewModel(repository) as T
            ItineraryDetailViewModel::class.java -> ItineraryDetailViewModel(repository) as T
            DeleteItineraryViewModel::class.java -> DeleteItineraryViewModel(repository) as T
            ChangeCoverImageViewModel::class.java -> ChangeCoverImageViewModel(repository) as T
            EditSectionViewModel::class.java -> EditSectionViewModel(repository) as T
            DeleteSectionViewModel::class.java -> DeleteSectionViewModel(repository) as T
            ItineraryAddNotePlaceViewModel::class.java -> ItineraryAddNotePlaceViewModel(repository) as T
            ItineraryOrganiseSortViewModel::class.java -> ItineraryOrganiseSortViewModel(repository) as T
            DeletePlaceSectionViewModel::class.java -> DeletePlaceSectionViewModel(repository) as T
            else -> CreateItineraryViewModel(repository) as T
        }
    }
}
