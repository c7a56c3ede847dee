/*
 * Supplies the holder factory, bind wrapper and diff callback for ItemManageEditorsBinding rows
 * that show ItineraryUser items. Rows count as the same item when their ids match, and as
 * unchanged when the whole items are equal. The change payload is false when the new item is not
 * an ItineraryUser or has a null id. It is an empty ItineraryUser() when the old item is not an
 * ItineraryUser.
 */
package sg.peltetia.string.feature.myItinerary.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemManageEditorsBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser

/**
 * The cast throws an exception when the binding is null or of another type.
 */
inline fun createSearchUserViewHolder(binding: ViewDataBinding?): RecyclerView.ViewHolder =
    SearchUserViewHolder.create(binding as ItemManageEditorsBinding)

/**
 * A holder or item of the wrong type reaches bind as null instead of failing.
 */
inline fun bindSearchUserViewHolder(
    crossinline bind: (ItemManageEditorsBinding?, ItineraryUser?) -> Unit
): (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
    bind((holder as? SearchUserViewHolder)?.binding, item as? ItineraryUser)
}

/**
 * Generate diff util callback that compares ItineraryUser items
 */
inline fun createSearchUserDiffCallback(): BaseDiffUtilCallback<Any> =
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
