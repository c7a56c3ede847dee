/*
 * Builds an EditPostViewModel for Koin, resolving the PostSource it needs from the scope;
 * parameters passed at injection time are not used.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.viewmodel.post.EditPostViewModel

object EditPostDefinition : (Scope, DefinitionParameters) -> EditPostViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPostViewModel =
        EditPostViewModel(scope.get<PostSource>())
}
