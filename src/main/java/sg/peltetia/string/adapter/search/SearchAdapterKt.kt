/*
 * Supplies the pieces a search result list needs: a bind function that routes each item to its
 * holder, a diff callback built from the three user comparators, and a holder factory.
 */
package sg.peltetia.string.adapter.search

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.adapter.follow.UserFollowViewHolder
import sg.peltetia.string.databinding.ItemSearchResultUserBinding
import sg.peltetia.string.databinding.ItemUserFollowBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.auth.User

fun getBindAction(): (RecyclerView.ViewHolder, Any?) -> Unit = SearchHolderBinder

fun createDiffCallback() = BaseDiffUtilCallback<Any>(
    SearchUserIdComparator,
    SearchUserEqualityComparator,
    SearchUserChangePayload
)

/**
 * The binding's runtime type picks the holder, and only the follow layout receives the action
 * callback.
 */
fun createViewHolder(binding: ViewDataBinding, actionCallback: ((User, AppCompatButton?, AppCompatButton?) -> Unit)? = null): RecyclerView.ViewHolder =
    when(binding) {
        is ItemSearchResultUserBinding -> SearchUserResultViewHolder.create(binding)
        is ItemUserFollowBinding -> UserFollowViewHolder.create(binding, actionCallback)
        else -> Object() as RecyclerView.ViewHolder
    }
