/*
 * Koin definition that returns the service locator's POI repository as the PoiSource; the
 * definition parameters are not used.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.poi.PoiSource

object PoiSourceDefinition : (Scope, DefinitionParameters) -> PoiSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PoiSource {
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getPOIRepository()
    }
}
