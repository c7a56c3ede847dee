/*
 * Builds a SearchBaseViewModel for Koin, resolving its SearchSource from the scope that runs the
 * definition; parameters passed in are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.place.SearchSource
import sg.peltetia.string96.viewmodel.search.SearchBaseViewModel

object SearchBaseDefinition : (Scope, DefinitionParameters) -> SearchBaseViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchBaseViewModel =
        SearchBaseViewModel(scope.get<SearchSource>())
}
