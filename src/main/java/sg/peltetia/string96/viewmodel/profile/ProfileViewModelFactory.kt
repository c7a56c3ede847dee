/*
 * Builds the profile view models for ViewModelProvider and hands each one the same
 * ProfileRepository that the factory was given.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.profile.ProfileRepository

class ProfileViewModelFactory(
    private val repository: ProfileRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unknown classes fall back to EditProfileViewModel
        val countryViewModel = when (modelClass) {
            EditProfileViewModel::class.java -> EditProfileViewModel(repository)
            UpdatePushNotificationViewModel::class.java -> UpdatePushNotificationViewModel(repository)
            UpdateAccountViewModel::class.java -> UpdateAccountViewModel(repository)
            UsersProfileViewModel::class.java -> UsersProfileViewModel(repository)
            ProfileWanderlustViewModel::class.java -> ProfileWanderlustViewModel(repository)
            ProfileBaseContentViewModel::class.java -> ProfileBaseContentViewModel(repository)
            else -> EditProfileViewModel(repository)
        }
        // Each branch builds a new instance; reuse across configuration changes comes from the
        // provider's store, not from this factory.
        return countryViewModel as T
    }
}
