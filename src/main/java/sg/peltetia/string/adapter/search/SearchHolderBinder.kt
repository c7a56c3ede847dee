/*
 * Binds an untyped list item to either of two holder types, always treating the item as a User.
 */
package sg.peltetia.string.adapter.search

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.adapter.follow.UserFollowViewHolder
import sg.peltetia.string96.vo.feature.auth.User

internal object SearchHolderBinder : (RecyclerView.ViewHolder, Any?) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, binderData: Any?) {
        (holder as? SearchUserResultViewHolder)?.bind(binderData as User) ?:
        (holder as? UserFollowViewHolder)?.bind(binderData as User)
    }
}
