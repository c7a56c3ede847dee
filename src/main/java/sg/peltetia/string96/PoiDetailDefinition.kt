/*
 * Builds a PoiDetailViewModel for Koin, resolving its PoiSource from the scope that runs the
 * definition; parameters passed in are ignored.
 */
package sg.peltetia.string96

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.poi.PoiSource
import sg.peltetia.string96.viewmodel.poi.PoiDetailViewModel

object PoiDetailDefinition : (Scope, DefinitionParameters) -> PoiDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PoiDetailViewModel =
        PoiDetailViewModel(scope.get<PoiSource>())
}
