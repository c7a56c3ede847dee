/*
 * Koin definition that provides the SearchSource by calling searchRepository on the service
 * locator created from the Context in the Koin scope.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.place.SearchSource

object SearchSourceDefinition : (Scope, DefinitionParameters) -> SearchSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchSource {
        val context: Context = scope.get()
        return IServiceLocator.instance(context).searchRepository()
    }
}
