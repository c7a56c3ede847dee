/*
 * Builds a SearchPlaceAutoCompleteViewModel for Koin, resolving its PlaceSource from the scope
 * that runs the definition; any parameters passed at injection time are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.place.PlaceSource
import sg.peltetia.string96.viewmodel.search.SearchPlaceAutoCompleteViewModel

object SearchPlaceAutoCompleteDefinition : (Scope, DefinitionParameters) -> SearchPlaceAutoCompleteViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchPlaceAutoCompleteViewModel =
        SearchPlaceAutoCompleteViewModel(scope.get<PlaceSource>())
}
