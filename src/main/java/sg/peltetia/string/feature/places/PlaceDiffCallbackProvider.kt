/*
 * Supplies the place list diff callback, returning whatever createDiffCallback builds on each
 * invocation.
 */
package sg.peltetia.string.feature.places

import sg.peltetia.string.adapter.place.createDiffCallback
import sg.peltetia.string96.base.BaseDiffUtilCallback

internal class PlaceDiffCallbackProvider() : () -> BaseDiffUtilCallback<Any> {
    override fun invoke(): BaseDiffUtilCallback<Any> {
        return createDiffCallback()
    }
}
