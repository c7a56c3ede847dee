/*
 * Bundles item-identity, content-equality and change-payload lambdas; only the content check is
 * optional, defaulting to null.
 */
package sg.peltetia.string96.base

data class BaseDiffUtilCallback<T>(
        var areItemsTheSameFunc: (T, T) -> Boolean,
        var areContentsTheSameFunc: ((oldItem: T, newItem: T) -> Boolean)? = null,
        var getChangePayloadFunc: (oldItem: T?, newItem: T?) -> T
)
