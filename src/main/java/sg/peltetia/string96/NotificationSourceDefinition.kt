/*
 * Koin definition that resolves the app Context from the scope and returns the service locator's
 * notification repository as the NotificationSource.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.notification.NotificationSource

object NotificationSourceDefinition : (Scope, DefinitionParameters) -> NotificationSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationSource {
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getNotificationRepository()
    }
}
