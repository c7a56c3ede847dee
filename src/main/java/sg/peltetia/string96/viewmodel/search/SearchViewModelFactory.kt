/*
 * Picks the view model to build from the requested class and passes each one the same repository;
 * a class not listed falls back to SearchAllViewModel.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.place.SearchSource

/**
 * Creates the search view models from the search repository
 */
class SearchViewModelFactory(private val repository: SearchSource) :
    ViewModelProvider.NewInstanceFactory() {

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // when compares Class objects by equality, so only these exact classes match, and a
        // subclass request takes the else branch.
        return when (modelClass) {
            SearchAllViewModel::class.java -> {
                SearchAllViewModel(repository) as T
            }
            SearchBaseViewModel::class.java -> {
                SearchBaseViewModel(
                    repository
                ) as T
            }
            SearchUserViewModel::class.java -> {
                SearchUserViewModel(
                    repository
                ) as T
            }
            else -> {
                SearchAllViewModel(repository) as T
            }
        }
    }
}
