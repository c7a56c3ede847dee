/*
 * Holds a label row. bind only assigns the item to the layout's data variable, leaving any display
 * to the layout itself, and create simply wraps an inflated binding.
 */
package sg.peltetia.string.adapter.notification

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemNotificationLabelBinding
import sg.peltetia.string96.vo.feature.notification.Notification

class NotificationLabelViewHolder(private val binding: ItemNotificationLabelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Notification?) {
        binding.data = item
    }

    companion object {
        fun create(binding: ItemNotificationLabelBinding): NotificationLabelViewHolder {
            return NotificationLabelViewHolder(binding)
        }
    }
}
