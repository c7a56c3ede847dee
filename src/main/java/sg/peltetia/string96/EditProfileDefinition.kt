/*
 * Builds an EditProfileViewModel from the ProfileRepository given as the first injection parameter
 * rather than from the scope. Any injection site must therefore pass it.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.EditProfileViewModel

object EditProfileDefinition : (Scope, DefinitionParameters) -> EditProfileViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditProfileViewModel =
        EditProfileViewModel(parameters.component1<ProfileRepository>())
}
