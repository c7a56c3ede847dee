package sg.peltetia.string.adapter.search

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemSearchResultUserBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Row of the users tab in search results. The row tap is handled by SearchResultUserFragment.
 */
class SearchUserResultViewHolder(private val binding: ItemSearchResultUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(binding: ItemSearchResultUserBinding): SearchUserResultViewHolder {
            return SearchUserResultViewHolder(binding)
        }
    }

    fun bind(user: User) {
        binding.data = user
        user.username?.takeIf { it.isNotEmpty() }?.let {
            binding.root.handleNameText(binding.root.context, 40, 38, binding.ivStar, binding.ivStrokeAvatar, binding.tvName, it, user.type)
        }
    }
}
