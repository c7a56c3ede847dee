/*
 * Koin definition that returns the post repository from the service locator built with the scope's
 * Context; any parameters passed are ignored.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.post.PostSource

object PostSourceDefinition : (Scope, DefinitionParameters) -> PostSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostSource {
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getPostRepository()
    }
}
