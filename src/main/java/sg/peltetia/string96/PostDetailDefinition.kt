/*
 * Builds a PostDetailViewModel for Koin, resolving its PostSource from the scope that runs the
 * definition; parameters passed in are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.viewmodel.post.PostDetailViewModel

object PostDetailDefinition : (Scope, DefinitionParameters) -> PostDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostDetailViewModel =
        PostDetailViewModel(scope.get<PostSource>())
}
