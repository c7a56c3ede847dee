/*
 * Koin definition that builds a FacebookLoginViewModel around an AuthRepository passed in at the
 * injection site rather than resolved from the scope.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.viewmodel.authentication.FacebookLoginViewModel

object FacebookLoginViewModelDefinition : (Scope, DefinitionParameters) -> FacebookLoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FacebookLoginViewModel {
        // The caller must pass the AuthRepository as the first definition parameter, because
        // component1 reads that position.
        val authRepository: AuthRepository = parameters.component1()
        return FacebookLoginViewModel(authRepository)
    }
}
