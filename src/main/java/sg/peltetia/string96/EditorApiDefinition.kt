/*
 * Koin definition that supplies the EditorApi as the itinerary editor repository, taken from the
 * service locator built with the scope's Context.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.itinerary.EditorApi

object EditorApiDefinition : (Scope, DefinitionParameters) -> EditorApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditorApi {
        // The Context comes from the Koin scope, and the definition parameters are ignored.
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getItineraryEditorRepository()
    }
}
