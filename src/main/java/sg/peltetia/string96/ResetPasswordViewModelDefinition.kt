/*
 * Koin definition that constructs a ResetPasswordViewModel around an AuthRepository supplied as an
 * injection parameter instead of resolved from the scope.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.viewmodel.authentication.ResetPasswordViewModel

object ResetPasswordViewModelDefinition : (Scope, DefinitionParameters) -> ResetPasswordViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPasswordViewModel {
        // The AuthRepository must be the first parameter passed at the injection site.
        val authRepository: AuthRepository = parameters.component1()
        return ResetPasswordViewModel(authRepository)
    }
}
