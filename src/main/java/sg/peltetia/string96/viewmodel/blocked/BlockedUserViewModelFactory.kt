/*
 * Hands the one repository to each BlockedUserViewModel it creates.
 */
package sg.peltetia.string96.viewmodel.blocked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.blocked.BlockedUserRepository

class BlockedUserViewModelFactory(private val repository: BlockedUserRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both branches build a BlockedUserViewModel, so every requested class gets that type
        // through an unchecked cast.
        return when (modelClass) {
            BlockedUserViewModel::class.java -> BlockedUserViewModel(repository) as T
            else -> BlockedUserViewModel(repository) as T
        }
    }
}
