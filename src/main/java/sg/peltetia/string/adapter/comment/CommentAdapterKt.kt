package sg.peltetia.string.adapter.comment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemCommentBinding
import sg.peltetia.string.databinding.ItemUserTagBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.comment.Comment

/**
 * Comment rows (item_comment) and the @-mention suggestion rows (item_user_tag) of the comment
 * screen. The itinerary screens ask for the same suggestion rows under other names
 * (createUserTagBinder, createViewHolder, createDiffCallback, CommentAdapterFactory).
 */
fun createCommentBinder(
    clickProfileListener: (Comment?) -> Unit,
    clickMore: (comment: Comment?, isReply: Boolean, parentComment: Comment?) -> Unit
): (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
    (holder as? CommentViewHolder)?.bind(item as? Comment, clickProfileListener, clickMore)
}

fun createCommentViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
    CommentViewHolder.create(binding as ItemCommentBinding)

/**
 * Comments match on commentId; the payload is the new comment when only the id differs.
 */
fun createCommentDiffCallback(): BaseDiffUtilCallback<Any> = BaseDiffUtilCallback(
    { oldItem, newItem -> (oldItem as? Comment)?.commentId == (newItem as? Comment)?.commentId },
    { oldItem, newItem -> oldItem == newItem },
    payload@{ oldItem, newItem ->
        val newId = (newItem as? Comment)?.commentId ?: return@payload false
        if ((oldItem as? Comment)?.copy(commentId = newId) == newItem) newItem else Comment()
    }
)

fun createTaggingBinder(clickTagUserListener: (User?) -> Unit): (RecyclerView.ViewHolder, Any?) -> Unit =
    { holder, item ->
        (holder as? TagUserViewHolder)?.bind(item as? User, clickTagUserListener)
    }

fun createTaggingViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
    TagUserViewHolder.create(binding as ItemUserTagBinding)

/**
 * Suggested users match on id; the payload is the new user when only the id differs.
 */
fun createTaggingDiffCallback(): BaseDiffUtilCallback<Any> = BaseDiffUtilCallback(
    { oldItem, newItem -> (oldItem as? User)?.id == (newItem as? User)?.id },
    { oldItem, newItem -> oldItem == newItem },
    payload@{ oldItem, newItem ->
        val newId = (newItem as? User)?.id ?: return@payload false
        if ((oldItem as? User)?.copy(id = newId) == newItem) newItem else User()
    }
)

fun createUserTagBinder(clickTagUserListener: (User?) -> Unit) = createTaggingBinder(clickTagUserListener)

fun createViewHolder(binding: ViewDataBinding) = createTaggingViewHolder(binding)

fun createDiffCallback() = createTaggingDiffCallback()

object CommentAdapterFactory {
    fun bindUserTag(clickTagUserListener: (User?) -> Unit) = createTaggingBinder(clickTagUserListener)

    fun createUserTagViewHolder(binding: ViewDataBinding) = createTaggingViewHolder(binding)

    fun userTagDiffCallback() = createTaggingDiffCallback()
}
