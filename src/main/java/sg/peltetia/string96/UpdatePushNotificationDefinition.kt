/*
 * Builds an UpdatePushNotificationViewModel from the ProfileRepository given as the first
 * injection parameter rather than from the scope, so every request must supply that repository.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.UpdatePushNotificationViewModel

object UpdatePushNotificationDefinition : (Scope, DefinitionParameters) -> UpdatePushNotificationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePushNotificationViewModel =
        UpdatePushNotificationViewModel(parameters.component1<ProfileRepository>())
}
