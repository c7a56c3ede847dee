/*
 * Binds one User to a search result row and, when the user has a username, hands the row's star,
 * avatar stroke and name views to handleNameText along with the username, the user type and the
 * two padding values below.
 */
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

        /**
         * Passed to handleNameText first; PADDING_NO_STAR is passed right after it.
         */
        private const val PADDING_WITH_STAR = 40

        private const val PADDING_NO_STAR = 38

        fun create(binding: ItemSearchResultUserBinding): SearchUserResultViewHolder {
            return SearchUserResultViewHolder(binding)
        }
    }

    /**
     * A null or empty username skips handleNameText, so only the data binding sets up the row.
     */
    fun bind(user: User) {
        binding.data = user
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
}
