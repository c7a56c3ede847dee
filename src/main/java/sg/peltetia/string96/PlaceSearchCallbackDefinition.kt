/*
 * Koin definition that exposes the service locator's search-place repository as a
 * PlaceSearchCallback, using the Context resolved from the Koin scope.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.place.PlaceSearchCallback

object PlaceSearchCallbackDefinition : (Scope, DefinitionParameters) -> PlaceSearchCallback {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceSearchCallback {
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getSearchPlaceRepository()
    }
}
