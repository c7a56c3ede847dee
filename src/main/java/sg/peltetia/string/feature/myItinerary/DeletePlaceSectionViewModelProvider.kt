/*
 * Resolves a DeletePlaceSectionViewModel through Koin for a lifecycle owner and exposes it as a
 * no-argument function, so invoke and provideViewModel give the same lookup.
 */
package sg.peltetia.string.feature.myItinerary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.DeletePlaceSectionViewModel

class DeletePlaceSectionViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : kotlin.jvm.functions.Function0<ViewModel> {

    /**
     * Both qualifier and parameters are optional and go to Koin unchanged.
     */
    fun provideViewModel(): ViewModel = owner.getViewModel(DeletePlaceSectionViewModel::class, qualifier, parameters)

    override fun invoke(): ViewModel {
        return this.provideViewModel()
    }
}
