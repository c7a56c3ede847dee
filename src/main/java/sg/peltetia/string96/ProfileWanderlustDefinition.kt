/*
 * Builds a ProfileWanderlustViewModel from the ProfileRepository passed as the first injection
 * parameter, so it is supplied per request instead of resolved from the scope.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.ProfileWanderlustViewModel

object ProfileWanderlustDefinition : (Scope, DefinitionParameters) -> ProfileWanderlustViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileWanderlustViewModel =
        ProfileWanderlustViewModel(parameters.component1<ProfileRepository>())
}
