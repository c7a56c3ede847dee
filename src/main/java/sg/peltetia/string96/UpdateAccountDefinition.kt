/*
 * Builds an UpdateAccountViewModel from the ProfileRepository given as the first injection
 * parameter, not resolved from the scope, so each request must pass one.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.UpdateAccountViewModel

object UpdateAccountDefinition : (Scope, DefinitionParameters) -> UpdateAccountViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateAccountViewModel =
        UpdateAccountViewModel(parameters.component1<ProfileRepository>())
}
