package org.koin.androidx.viewmodel.ext

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.ext.context.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Get a view model for given lifecycle owner
 * @param clazz - lookup view model class
 * @param qualifier - bean qualifier
 * @param parameters - injection parameters
 */
fun <T : ViewModel> LifecycleOwner.getViewModel(
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: (() -> DefinitionParameters)?): T {
    // Koin comes from the owner itself when it is a KoinComponent, otherwise from the global
    // context.
    return getKoinFrom().getViewModel(ViewModelParameters<T>(clazz, this, qualifier, parameters = parameters))
}

/**
 * The owner must also implement ComponentCallbacks, as activities and fragments do; otherwise this
 * cast throws ClassCastException.
 */
private fun LifecycleOwner.getKoinFrom(): Koin {
    return (this as ComponentCallbacks).getKoin()
}
