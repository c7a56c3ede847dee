/*
 * Supplies the holder factory, bind wrapper and diff callback for ItemViewEditorsBinding rows of
 * ItineraryUser items. Items match on id and compare by whole-item equality. The change payload is
 * false when the new item has no id or is not an ItineraryUser. It becomes an empty
 * ItineraryUser() when the old item is of another type.
 */
package sg.peltetia.string.feature.myItinerary.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemViewEditorsBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser

/**
 * A null binding, or one that is not an ItemViewEditorsBinding, makes this cast throw.
 */
inline fun createViewEditorsViewHolder(binding: ViewDataBinding?): RecyclerView.ViewHolder =
    ViewEditorsViewHolder.create(binding as ItemViewEditorsBinding)

/**
 * A holder that is not a ViewEditorsViewHolder passes a null binding, and a non-ItineraryUser item
 * passes null.
 */
inline fun bindViewEditorsViewHolder(
    crossinline bindFunc: (ItemViewEditorsBinding?, ItineraryUser?) -> Unit
): (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
    bindFunc((holder as? ViewEditorsViewHolder)?.binding, item as? ItineraryUser)
}

/**
 * Generate diff util callback that compares ItineraryUser items
 */
inline fun createViewEditorsDiffCallback(): BaseDiffUtilCallback<Any> =
    BaseDiffUtilCallback(
        areItemsTheSameFunc = { oldItem, newItem ->
            (oldItem as? ItineraryUser)?.id == (newItem as? ItineraryUser)?.id
        },
        areContentsTheSameFunc = { oldItem, newItem ->
            (oldItem as? ItineraryUser) == (newItem as? ItineraryUser)
        },
        getChangePayloadFunc = { oldItem, newItem ->
            with((oldItem as? ItineraryUser)) {
                // Payload is the new item only when it differs from the old one by nothing but the id
                if (this?.copy(id = (newItem as? ItineraryUser)?.id ?: return@BaseDiffUtilCallback false) == newItem) newItem!!
                else ItineraryUser()
            }
        }
    )
