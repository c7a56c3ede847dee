/*
 * Koin definition that returns the service locator's place repository as the ItinerarySource, so
 * itinerary consumers are given that repository.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.itinerary.ItinerarySource

object ItinerarySourceDefinition : (Scope, DefinitionParameters) -> ItinerarySource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ItinerarySource {
        // Only the Context from the scope is needed here.
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getPlaceRepository()
    }
}
