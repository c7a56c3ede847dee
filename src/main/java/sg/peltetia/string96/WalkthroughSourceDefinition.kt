/*
 * Koin definition that returns the service locator's walkthrough repository as the
 * WalkthroughSource, getting the locator from the Context resolved out of the Koin scope.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.walkthrough.WalkthroughSource

object WalkthroughSourceDefinition : (Scope, DefinitionParameters) -> WalkthroughSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalkthroughSource {
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getWalkthroughRepository()
    }
}
