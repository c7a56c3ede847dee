/*
 * Builds the authentication screens' view models for a ViewModelProvider, handing each one the
 * repository given to this factory, so every view model it creates shares that one repository
 * instance.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.auth.AuthRepository

class AuthenticationViewModelFactory constructor(private val repository: AuthRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Any class not listed below gets a SignInViewModel back, cast unchecked to the requested
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (modelClass) {
            // The when compares Class objects by equality, so only the exact classes listed match
            // a branch; a subclass of SignInViewModel, for instance, falls through to else.
            SignInViewModel::class.java -> SignInViewModel(repository) as T
            SignUpViewModel::class.java -> SignUpViewModel(repository) as T
            ForgotPasswordViewModel::class.java -> ForgotPasswordViewModel(repository) as T
            ChangePasswordViewModel::class.java -> ChangePasswordViewModel(repository) as T
            LogOutViewModel::class.java -> LogOutViewModel(repository) as T
            LandingViewModel::class.java -> LandingViewModel(repository) as T
            VerifyEmailViewModel::class.java -> VerifyEmailViewModel(repository) as T
            FacebookLoginViewModel::class.java -> FacebookLoginViewModel(repository) as T
            ResetPasswordViewModel::class.java -> ResetPasswordViewModel(repository) as T
            DeleteAccountViewModel::class.java -> DeleteAccountViewModel(repository) as T
            FcmTokenViewModel::class.java -> FcmTokenViewModel(repository) as T
            else -> SignInViewModel(repository) as T
        }
    }
}
