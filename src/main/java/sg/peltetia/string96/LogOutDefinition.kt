/*
 * Builds a LogOutViewModel from the AuthRepository given as the first injection parameter, not the
 * Koin scope. Callers must therefore pass it when requesting.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.viewmodel.authentication.LogOutViewModel

object LogOutDefinition : (Scope, DefinitionParameters) -> LogOutViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogOutViewModel =
        LogOutViewModel(parameters.component1<AuthRepository>())
}
