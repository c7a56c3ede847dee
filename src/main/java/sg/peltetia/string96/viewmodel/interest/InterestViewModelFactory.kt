/*
 * Builds interest view models by comparing the requested class, then casting the one repository to
 * the API type that view model takes.
 */
package sg.peltetia.string96.viewmodel.interest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.interest.InterestRepository

/**
 * Factory for ViewModels
 */
class InterestViewModelFactory<out T>(private val repository: T) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return when {
            modelClass == InterestCategoriesListViewModel::class.java -> {
                // The cast throws ClassCastException if the repository does not implement this
                // API.
                InterestCategoriesListViewModel(repository as InterestRepository.InterestCategoriesApi)
            }
            modelClass == SelectInterestCategoryViewModel::class.java -> {
                SelectInterestCategoryViewModel(repository as InterestRepository.InterestSelectApi)
            }
            else -> {
                // Any other requested class also gets a categories list view model.
                InterestCategoriesListViewModel(repository as InterestRepository.InterestCategoriesApi)
            }
        } as VM
    }
}
