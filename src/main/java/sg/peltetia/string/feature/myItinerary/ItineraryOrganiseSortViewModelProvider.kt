/*
 * Resolves an ItineraryOrganiseSortViewModel through Koin for a lifecycle owner, packaged as a
 * no-argument function object so it can be passed where a () -> ViewModel is expected.
 */
package sg.peltetia.string.feature.myItinerary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseSortViewModel

class ItineraryOrganiseSortViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : kotlin.jvm.functions.Function0<ViewModel> {

    /**
     * Qualifier and parameter definition may be null and reach Koin as given.
     */
    fun provideViewModel(): ViewModel = owner.getViewModel(ItineraryOrganiseSortViewModel::class, qualifier, parameters)

    override fun invoke(): ViewModel {
        return this.provideViewModel()
    }
}
