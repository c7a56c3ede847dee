/*
 * Builds a SavePostViewModel for Koin, resolving its PostSource from the scope that runs the
 * definition; parameters passed in are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.viewmodel.post.SavePostViewModel

object SavePostDefinition : (Scope, DefinitionParameters) -> SavePostViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavePostViewModel =
        SavePostViewModel(scope.get<PostSource>())
}
