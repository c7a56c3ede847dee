/*
 * Builds a UsersProfileViewModel from the ProfileRepository given as the first injection
 * parameter, not from the scope, so each injection site must pass one.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.UsersProfileViewModel

object UsersProfileDefinition : (Scope, DefinitionParameters) -> UsersProfileViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UsersProfileViewModel =
        UsersProfileViewModel(parameters.component1<ProfileRepository>())
}
