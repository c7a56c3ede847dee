/*
 * Builds a ProfileBaseContentViewModel from the ProfileRepository passed as the first injection
 * parameter, so it is supplied per request instead of resolved from the scope.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.ProfileBaseContentViewModel

object ProfileBaseContentDefinition : (Scope, DefinitionParameters) -> ProfileBaseContentViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileBaseContentViewModel =
        ProfileBaseContentViewModel(parameters.component1<ProfileRepository>())
}
