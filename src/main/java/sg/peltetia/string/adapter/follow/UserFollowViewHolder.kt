package sg.peltetia.string.adapter.follow

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemUserFollowBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.vo.feature.auth.User

/**
 * ViewHolder for userFollow item
 *
 * @property binding the recycle view item binding
 */
class UserFollowViewHolder(private val binding: ItemUserFollowBinding,
                           private val listener: ((User, AppCompatButton?, AppCompatButton?) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind user follow with item
     *
     * @param user the user follow
     */
    fun bind(user: User) {
        val userPref = binding.root.context.getUserPrefObj()
        binding.apply {
            data = user
            // With no stored user, userPref?.id is null, so the row counts as yourself only when
            // user.id is also null.
            yourSelf = userPref?.id == user.id
            // Both buttons hand over both buttons, so the callback can switch which one is visible
            // after a follow or unfollow.
            btnFollow.setOnClickListener { listener?.invoke(user, btnFollow, btnUnFollow) }
            btnUnFollow.setOnClickListener { listener?.invoke(user, btnFollow, btnUnFollow) }
            // A row tap passes null buttons, which is how the callback tells it apart from a
            // follow or unfollow tap.
            root.setOnClickListener { listener?.invoke(user, null, null) }
        }
        // Name styling runs only for a non-null, non-empty username.
        user.username?.takeIf { it.isNotEmpty() }?.let {
            binding.root.handleNameText(
                    binding.root.context,
                    PADDING_WITH_STAR,
                    PADDING_NO_STAR,
                    binding.ivStar,
                    binding.ivStrokeAvatar,
                    binding.tvName,
                    user.username,
                    user.type
            )
        }
    }

    companion object {

        private const val PADDING_WITH_STAR = 40

        private const val PADDING_NO_STAR = 38

        /**
         * Create instance of UserFollowViewHolder
         *
         * @param binding [ItemUserFollowBinding]
         * @param function callback follow or unfollow
         * @return UserFollowViewHolder the user follow view holder
         */
        fun create(binding: ItemUserFollowBinding, function: ((User, AppCompatButton?, AppCompatButton?) -> Unit)?) : UserFollowViewHolder {
            return UserFollowViewHolder(binding, function)
        }

    }
}
