/*
 * Builds a DeletePostViewModel for Koin, resolving the PostSource it needs from the scope;
 * parameters passed at injection time are not used.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.viewmodel.post.DeletePostViewModel

object DeletePostDefinition : (Scope, DefinitionParameters) -> DeletePostViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeletePostViewModel =
        DeletePostViewModel(scope.get<PostSource>())
}
