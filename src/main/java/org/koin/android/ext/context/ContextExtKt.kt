package org.koin.android.ext.context

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

/**
 *  Get the Koin instance for this component
 */
fun ComponentCallbacks.getKoin(): Koin = (if (this is KoinComponent) this.getKoin() else GlobalContext.get().koin)
