/*
 * Builds a SearchAllViewModel for Koin, resolving its SearchSource from the scope that runs the
 * definition; parameters passed in are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.place.SearchSource
import sg.peltetia.string96.viewmodel.search.SearchAllViewModel

object SearchAllDefinition : (Scope, DefinitionParameters) -> SearchAllViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchAllViewModel =
        SearchAllViewModel(scope.get<SearchSource>())
}
