/*
 * Fetches an ItineraryRepository from Koin on each invocation, using the Koin instance reached
 * through the given component callbacks.
 */
package sg.peltetia.string.feature.myItinerary

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import sg.peltetia.string96.repository.itinerary.ItineraryRepository

class RepositoryResolver(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : kotlin.jvm.functions.Function0<ItineraryRepository> {
    override fun invoke(): ItineraryRepository {
        // The lookup goes to the root scope, so the result is not tied to a lifecycle owner;
        // qualifier and parameters may be null.
        return callbacks.getKoin().rootScope.get(ItineraryRepository::class, qualifier, parameters)
    }
}
