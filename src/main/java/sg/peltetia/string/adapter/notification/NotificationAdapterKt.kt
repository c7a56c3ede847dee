/*
 * Supplies the notification list with a bind lambda that routes each item to its holder, an
 * id-based diff callback and a factory that builds holders from inflated bindings. Bind and
 * factory must agree on holder classes, because a mismatch is skipped silently.
 */
package sg.peltetia.string.adapter.notification

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemNotificationFeedBinding
import sg.peltetia.string.databinding.ItemNotificationFollowBinding
import sg.peltetia.string.databinding.ItemNotificationLabelBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.notification.Notification

fun getBindFunction(): (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
    item as Notification
    when {
        // Label is tested first, so a label whose type is "follow" still binds as a label; a
        // holder of another class makes the safe cast null and binds nothing.
        item.isLabel == true -> {
            (holder as? NotificationLabelViewHolder)?.bind(item)
        }
        item.type == "follow" -> {
            (holder as? NotificationFollowViewHolder)?.bind(item)
        }
        else -> {
            (holder as? NotificationFeedViewHolder)?.bind(item)
        }
    }
}

/**
 * Items match when both or neither are Notification and their ids are equal.
 */
fun getDiffCallback() = BaseDiffUtilCallback<Any>(
    { oldItem, newItem ->
        ((oldItem is Notification) == (newItem is Notification)).and(
            (oldItem as? Notification)?.id == (newItem as? Notification)?.id
        )
    },
    null,
    payload@{ oldItem, newItem ->
        // Payload is false when the new item carries no id to copy onto the old one
        if ((oldItem as? Notification)?.let { oItem ->
                val newId = (newItem as? Notification)?.id ?: return@payload false
                // Example: items that differ only in id yield the new item as payload; any other
                // difference yields an empty Notification().
                oItem.copy(id = newId)
            } == newItem) newItem!! else Notification()
    }
)

fun ViewDataBinding.createViewHolder(
    isOnlyVerity: (String) -> Unit,
    openDetails: (Notification?) -> Unit
): RecyclerView.ViewHolder {
    return when (this) {
        is ItemNotificationLabelBinding -> {
            NotificationLabelViewHolder.create(this)
        }
        is ItemNotificationFeedBinding -> {
            NotificationFeedViewHolder.create(this, isOnlyVerity, openDetails)
        }
        is ItemNotificationFollowBinding -> {
            NotificationFollowViewHolder.create(this)
        }
        else -> {
            object : RecyclerView.ViewHolder(this.root) {}
        }
    }
}
