/*
 * Builds a CreatePostViewModel for Koin, pulling its PostSource from the resolving scope;
 * parameters passed at injection time are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.viewmodel.post.CreatePostViewModel

object CreatePostDefinition : (Scope, DefinitionParameters) -> CreatePostViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePostViewModel =
        CreatePostViewModel(scope.get<PostSource>())
}
