/*
 * Builds a PlaceDetailMapViewModel for Koin, resolving its PlaceSource from the scope; parameters
 * passed at injection time are not read here.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.place.PlaceSource
import sg.peltetia.string96.viewmodel.search.PlaceDetailMapViewModel

object PlaceDetailMapDefinition : (Scope, DefinitionParameters) -> PlaceDetailMapViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceDetailMapViewModel =
        PlaceDetailMapViewModel(scope.get<PlaceSource>())
}
