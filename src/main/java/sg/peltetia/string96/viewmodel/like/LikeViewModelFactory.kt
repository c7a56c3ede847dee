package sg.peltetia.string96.viewmodel.like

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import sg.peltetia.string96.repository.like.LikeDataSource

/**
 * The repository is generic, but every branch casts it to LikeDataSource. Any other type fails
 * when create runs.
 */
class LikeViewModelFactory<T>(private val repository: T) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return when (modelClass) {
            LikeViewModel::class.java -> {
                LikeViewModel(repository as LikeDataSource)
            }
            else -> {
                LikeViewModel(repository as LikeDataSource)
            }
        } as VM
    }
}
