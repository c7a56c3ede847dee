/*
 * Wraps Koin's getViewModel as a no-argument function, so a caller can obtain the LikeViewModel
 * for the stored lifecycle owner, with the optional qualifier and parameters passed through
 * unchanged.
 */
package sg.peltetia.string.feature.places

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import sg.peltetia.string96.viewmodel.like.LikeViewModel

class LikeViewModelFactory (
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?)  : () -> LikeViewModel{

    override fun invoke(): LikeViewModel {
        return owner.getViewModel(LikeViewModel::class, qualifier, parameters)
    }
}
