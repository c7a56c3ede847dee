/*
 * Builds ItineraryOrganiseViewModel or CreateSectionViewModel for a ViewModelProvider, giving each
 * one the same ItineraryOrganiseApi repository.
 */
package sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import sg.peltetia.string96.repository.itinerary.ItineraryOrganiseApi

class ItineraryOrganiseViewModelFactory(private val repository: ItineraryOrganiseApi) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            ItineraryOrganiseViewModel::class.java -> {
                ItineraryOrganiseViewModel(repository)
            }
            CreateSectionViewModel::class.java -> {
                CreateSectionViewModel(repository)
            }
            else -> {
                // Any other requested class also gets an ItineraryOrganiseViewModel. The cast to T
                // is unchecked, so a mismatch shows up only where the caller uses the result.
                ItineraryOrganiseViewModel(repository)
            }
        } as T
    }
}
