/*
 * Adapts the three lambdas of a BaseDiffUtilCallback to DiffUtil's ItemCallback, so paged lists
 * diff with the same identity, contents and payload rules as the other adapters.
 */
package sg.peltetia.string.base

import androidx.recyclerview.widget.DiffUtil
import sg.peltetia.string96.base.BaseDiffUtilCallback

/**
 * Turns a BaseDiffUtilCallback into the ItemCallback a PagedListAdapter needs. Without
 * areContentsTheSameFunc, contents are compared with equals.
 */
fun diffItemCallback(baseDiffUtilCallback: BaseDiffUtilCallback<Any>): DiffUtil.ItemCallback<Any> =
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            baseDiffUtilCallback.areItemsTheSameFunc(oldItem, newItem)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            baseDiffUtilCallback.areContentsTheSameFunc?.invoke(oldItem, newItem) ?: (oldItem == newItem)

        // DiffUtil asks for this only when areItemsTheSame is true and areContentsTheSame is
        // false; the lambda's result becomes the bind payload.
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
            baseDiffUtilCallback.getChangePayloadFunc(oldItem, newItem)
    }
