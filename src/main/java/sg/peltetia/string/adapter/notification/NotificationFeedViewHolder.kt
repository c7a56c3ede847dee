/*
 * Binds one notification row: it stores the item in the binding, renders its message into the
 * description text, and then sets up star formatting and click spans on the user names in that
 * text. All later steps read the description text that setTextNotification produced, so they must
 * run after it. If that text contains a comma, it is treated as naming two users and the star
 * helpers run in order: both users, first user, then second user. Otherwise only the first user is
 * handled. Each span gets clickOuter as its fallback, and clickOuter reports whatever item is
 * stored in the binding at click time.
 */
package sg.peltetia.string.adapter.notification

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemNotificationFeedBinding
import sg.peltetia.string96.ext.formatTextSuperUserByIndex
import sg.peltetia.string96.ext.replaceTextSuperUser
import sg.peltetia.string96.ext.setClickUser
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.vo.feature.TypeUser
import sg.peltetia.string96.vo.feature.notification.Notification

/**
 * User-name taps go to onClickUser, which receives a String. Other taps go to clickItem, which
 * receives the bound notification; either callback may be null.
 */
class NotificationFeedViewHolder(
    private val binding: ItemNotificationFeedBinding,
    private val onClickUser: ((String) -> Unit)?,
    private val clickItem: ((Notification?) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The separator whose presence in the rendered description selects the two-user path.
         */
        private const val COMMA = ","
        fun create(
            binding: ItemNotificationFeedBinding,
            onClickUser: ((String) -> Unit)?,
            clickItem: ((Notification?) -> Unit)?
        ): NotificationFeedViewHolder =
            NotificationFeedViewHolder(binding, onClickUser, clickItem)
    }

    fun bind(item: Notification?) {
        binding.data = item

        DisplayUtil.setTextNotification(
            binding.root.context,
            item?.message ?: "",
            binding.tvDescription
        )

        // The check runs on the rendered text, not on item.message. For example, "Anna, Ben liked
        // your post" contains a comma and takes the two-user path.
        if (binding.tvDescription.text.toString().contains(COMMA)) {
            // Both of user is super user
            showStarTwoUser(item)
            // 1st user is super user
            showStarFirstUser(item)
            // 2nd user is super user
            showStarSecondUser(item)

        } else {
            // Only the first user is checked on this path. An influencer gets replaceTextSuperUser
            // at offset 0 and then the star span, and its click span is given null instead of
            // onClickUser.
            if (item?.userInteraction?.getOrNull(0)?.type == TypeUser.INFLUENCER.value) {
                binding.root.context.replaceTextSuperUser(
                    item.message,
                    item.userInteraction?.getOrNull(0)?.name,
                    binding.tvDescription,
                    0
                )

                showStarFirstUser(item)
                binding.root.context.setClickUser(
                    item.userInteraction?.getOrNull(0),
                    (item.userInteraction?.getOrNull(0)?.name?.length ?: 0),
                    binding.tvDescription,
                    null,
                    { clickOuter() }
                )
            } else {
                binding.root.context.setClickUser(
                    item?.userInteraction?.getOrNull(0),
                    (item?.userInteraction?.getOrNull(0)?.name?.length ?: 0),
                    binding.tvDescription,
                    onClickUser,
                    { clickOuter() }
                )
            }
        }
    }

    private fun showStarFirstUser(item: Notification?) {
        if (item?.userInteraction?.getOrNull(0)?.type == TypeUser.INFLUENCER.value) {

            // The star index is the first name's length plus 2. For example, "Anna" (length 4)
            // gives index 6.
            val firstUserIndex =
                (item.userInteraction?.getOrNull(0)?.name?.length ?: 0) + 2
            binding.root.context.formatTextSuperUserByIndex(
                item.userInteraction?.getOrNull(0),
                firstUserIndex,
                binding.tvDescription,
                onClickUser
            )
        } else {
            // This is the only setClickUser call that also passes the item itself.
            binding.root.context.setClickUser(
                item?.userInteraction?.getOrNull(0),
                (item?.userInteraction?.getOrNull(0)?.name?.length ?: 0),
                binding.tvDescription,
                onClickUser,
                { clickOuter() },
                item
            )
        }
    }

    /**
     * This reads binding.data rather than a captured item, so it reports the notification most
     * recently bound to this recycled holder.
     */
    private fun clickOuter() {
        clickItem?.invoke(binding.data)
    }

    private fun showStarSecondUser(item: Notification?) {

        // Despite its name, this holds the position of the second user's name within the rendered
        // text. It is -1 if that name does not appear.
        val lengthFirstUser =
            binding.tvDescription.text.toString()
                .indexOf(item?.userInteraction?.getOrNull(1)?.name ?: "")

        if (item?.userInteraction?.getOrNull(1)?.type == TypeUser.INFLUENCER.value) {

            // In "Anna, Ben liked", "Ben" starts at 6, so the influencer index is 6 + 3 + 2 = 11.
            val secondUserIndex =
                lengthFirstUser + (item.userInteraction?.getOrNull(1)?.name?.length ?: 0) + 2

            binding.root.context.formatTextSuperUserByIndex(
                item.userInteraction?.getOrNull(1),
                secondUserIndex,
                binding.tvDescription,
                onClickUser
            )
        } else {

            // A non-influencer gets the end of the name instead. With the same example this is 6 +
            // 3 = 9.
            val secondUserIndex =
                lengthFirstUser + (item?.userInteraction?.getOrNull(1)?.name?.length ?: 0)

            binding.root.context.setClickUser(
                item?.userInteraction?.getOrNull(1),
                secondUserIndex,
                binding.tvDescription,
                onClickUser,
                { clickOuter() }
            )
        }
    }

    /**
     * The branches are checked in order: both users are influencers, then only the first, then
     * only the second. Each influencer name is passed to replaceTextSuperUser, with offset 0 for
     * the first user and 4 for the second. If neither user is an influencer, nothing happens here.
     */
    private fun showStarTwoUser(item: Notification?) {
        if (item?.userInteraction?.getOrNull(0)?.type == TypeUser.INFLUENCER.value
            && item.userInteraction?.getOrNull(1)?.type == TypeUser.INFLUENCER.value
        ) {
            binding.root.context.replaceTextSuperUser(
                item.message,
                item.userInteraction?.getOrNull(0)?.name,
                binding.tvDescription,
                0
            )
            binding.root.context.replaceTextSuperUser(
                item.message, item.userInteraction?.getOrNull(1)?.name,
                binding.tvDescription, 4
            )
        } else if (item?.userInteraction?.getOrNull(0)?.type == TypeUser.INFLUENCER.value
        ) {

            binding.root.context.replaceTextSuperUser(
                item.message,
                item.userInteraction?.getOrNull(0)?.name,
                binding.tvDescription,
                0
            )
        } else if (item?.userInteraction?.getOrNull(1)?.type == TypeUser.INFLUENCER.value) {
            binding.root.context.replaceTextSuperUser(
                item.message,
                item.userInteraction?.getOrNull(1)?.name,
                binding.tvDescription, 4
            )
        }
    }
}
