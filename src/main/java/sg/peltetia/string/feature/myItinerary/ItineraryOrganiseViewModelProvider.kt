/*
 * Resolves an ItineraryOrganiseViewModel through Koin for the given lifecycle owner and exposes it
 * as a () -> ViewModel function; invoke delegates to provideViewModel.
 */
package sg.peltetia.string.feature.myItinerary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseViewModel

class ItineraryOrganiseViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : kotlin.jvm.functions.Function0<ViewModel> {

    /**
     * The optional qualifier and parameters are forwarded to Koin unchanged.
     */
    fun provideViewModel(): ViewModel = owner.getViewModel(ItineraryOrganiseViewModel::class, qualifier, parameters)

    override fun invoke(): ViewModel {
        return this.provideViewModel()
    }
}
