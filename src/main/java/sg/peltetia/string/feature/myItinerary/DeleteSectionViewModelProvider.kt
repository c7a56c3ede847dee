/*
 * Resolves a DeleteSectionViewModel through Koin for the given lifecycle owner, shaped as a () ->
 * ViewModel function whose invoke just calls provideViewModel.
 */
package sg.peltetia.string.feature.myItinerary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import sg.peltetia.string96.viewmodel.itinerary.DeleteSectionViewModel

class DeleteSectionViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : kotlin.jvm.functions.Function0<ViewModel> {

    /**
     * The nullable qualifier and parameter definition pass straight through to the Koin lookup.
     */
    fun provideViewModel(): ViewModel = owner.getViewModel(DeleteSectionViewModel::class, qualifier, parameters)

    override fun invoke(): ViewModel {
        return this.provideViewModel()
    }
}
