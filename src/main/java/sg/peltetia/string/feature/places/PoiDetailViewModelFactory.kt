/*
 * Wraps Koin's getViewModel as a no-argument function, so a caller can obtain the
 * PoiDetailViewModel for the stored lifecycle owner, with the optional qualifier and parameters
 * passed through unchanged.
 */
package sg.peltetia.string.feature.places

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import sg.peltetia.string96.viewmodel.poi.PoiDetailViewModel

class PoiDetailViewModelFactory (
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?)  : () -> PoiDetailViewModel{

    override fun invoke(): PoiDetailViewModel {
        return owner.getViewModel(PoiDetailViewModel::class, qualifier, parameters)
    }
}
