/*
 * Supplies the pieces a list adapter needs to show blocked users: a view-holder factory chosen by
 * binding type, a diff callback made of three lambdas over User items, and a bind function that
 * hands each item to BlockedUserViewHolder.
 */
package sg.peltetia.string.adapter.setting

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemUserBlockedBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Only ItemUserBlockedBinding is mapped to a BlockedUserViewHolder.
 */
fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder = when (binding) {
    is ItemUserBlockedBinding -> BlockedUserViewHolder.create(binding)
    else -> Any() as RecyclerView.ViewHolder
}

fun createDiffCallback() = BaseDiffUtilCallback<Any>(
    { old, new ->
        if (old is User || old == (new is User)) {
            (old as? User)?.id == (new as? User)?.id
        } else
            false
    },
    { old, new ->
        (old as? User)?.username == (new as? User)?.username &&
                (old as? User)?.type == (new as? User)?.type
    },
    payload@{ old, new ->
        when {
            old is User || old == (new is User) -> {
                // If new is not a User, the elvis returns false from the payload lambda before any
                // copy is made.
                val copied = (old as? User)?.copy(id = (new as? User)?.id ?: return@payload false)
                // Copying old with new's id takes the id out of the comparison, so new is returned
                // only when every other property matches.
                if (copied == new) new!! else User()
            }
            else -> false
        }
    }
)

/**
 * The cast assumes every item reaching a BlockedUserViewHolder is a User.
 */
fun getBindFunction(): (holder: RecyclerView.ViewHolder, item: Any?) -> Unit = { holder, item ->
    (holder as? BlockedUserViewHolder)?.bind(item as User)
}
