/*
 * Defers fetching a SavePostViewModel through Koin until the function is invoked, passing along
 * the stored lifecycle owner, optional qualifier and optional parameter definition.
 */
package sg.peltetia.string.feature.search.searchResult

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import sg.peltetia.string96.viewmodel.post.SavePostViewModel

class SavePostViewModelFactory(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?
) : () -> ViewModel {
    fun createViewModel() = owner.getViewModel(SavePostViewModel::class, qualifier, function)

    /**
     * invoke only forwards to createViewModel, so callers may use either form.
     */
    override fun invoke() = createViewModel()
}
