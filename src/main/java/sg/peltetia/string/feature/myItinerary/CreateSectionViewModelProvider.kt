/*
 * Resolves a CreateSectionViewModel through Koin for a lifecycle owner, wrapped as a no-argument
 * function object so it can stand in wherever a () -> ViewModel is expected; invoke only delegates
 * to provideViewModel.
 */
package sg.peltetia.string.feature.myItinerary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.CreateSectionViewModel

class CreateSectionViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : kotlin.jvm.functions.Function0<ViewModel> {

    /**
     * The qualifier and parameter definition may each be null and are handed to Koin as they are.
     */
    fun provideViewModel(): ViewModel = owner.getViewModel(CreateSectionViewModel::class, qualifier, parameters)

    override fun invoke(): ViewModel {
        return this.provideViewModel()
    }
}
