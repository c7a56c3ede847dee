/*
 * Supplies a binder, a diff callback and a view holder factory for follow-people rows that show
 * User items.
 */
package sg.peltetia.string.adapter.onboarding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemFollowPeopleBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Items that are not a User bind as null, and holders of any other type are skipped.
 */
fun followPeopleBinderWithListener(listener: ((user: User?) -> Unit)?): (RecyclerView.ViewHolder, Any?) -> Unit =
  { holder, item ->
    (holder as? FollowPeopleViewHolder)?.bind(item as? User, listener)
  }

/**
 * The payload lambda forces both items non-null, so a null item throws.
 */
fun diffCallback(): BaseDiffUtilCallback<Any> =
  BaseDiffUtilCallback(
      UserItemComparator,
      NeverSameItems,
      { oldItem, newItem -> UserContentChange(oldItem!!, newItem!!) })

/**
 * Throws if the binding is null or is not an ItemFollowPeopleBinding.
 */
fun createViewHolder(binding: ViewDataBinding?): RecyclerView.ViewHolder =
  FollowPeopleViewHolder.create(binding as ItemFollowPeopleBinding)
