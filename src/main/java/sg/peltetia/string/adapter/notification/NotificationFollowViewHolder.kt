/*
 * Renders a follow notification. bind attaches the item to the layout and writes its message into
 * the name TextView. When the first interacting user is an influencer and the message is
 * non-empty, it then restyles that user's name in the same TextView.
 */
package sg.peltetia.string.adapter.notification

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemNotificationFollowBinding
import sg.peltetia.string96.ext.formatTextSuperUserByIndex
import sg.peltetia.string96.ext.replaceTextSuperUser
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.vo.feature.TypeUser
import sg.peltetia.string96.vo.feature.notification.Notification

class NotificationFollowViewHolder(private val binding: ItemNotificationFollowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Notification?) {
        binding.data = item
        val message = item?.message ?: ""
        DisplayUtil.setTextNotification(binding.root.context, message, binding.tvName)
        // The get(0) calls below rely on firstOrNull having matched, which proves the list is
        // non-empty.
        if (item?.userInteraction?.firstOrNull()?.type == TypeUser.INFLUENCER.value && item != null) {
            if (item.message?.isNotEmpty() == true) {
                binding.root.context.replaceTextSuperUser(
                    item.message,
                    item.userInteraction?.get(0)?.name,
                    binding.tvName,
                    0
                )
                // The start offset skips the name plus two characters; e.g. the name "Ann" gives
                // 5, and a null name gives 2.
                val start = (item.userInteraction?.get(0)?.name?.length ?: 0) + 2
                binding.root.context.formatTextSuperUserByIndex(
                    item.userInteraction?.get(0),
                    start,
                    binding.tvName
                )
            }
        }

    }

    companion object {
        fun create(binding: ItemNotificationFollowBinding): NotificationFollowViewHolder {
            return NotificationFollowViewHolder(binding)
        }
    }
}
