/*
 * Binds one user to a row and passes that user to a callback when the row is tapped.
 */
package sg.peltetia.string.adapter.comment

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemUserTagBinding
import sg.peltetia.string96.vo.feature.auth.User

class TagUserViewHolder(private val binding: ItemUserTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(binding: ItemUserTagBinding): TagUserViewHolder {
            return TagUserViewHolder(binding)
        }
    }

    fun bind(
            user: User?,
            clickTagUserListener: ((User?) -> Unit)
    ) {
        binding.user = user
        // The listener captures the user from this bind, so a recycled row reports its newest user
        // after it is rebound.
        itemView.setOnClickListener { _ -> clickTagUserListener(user) }
    }
}
