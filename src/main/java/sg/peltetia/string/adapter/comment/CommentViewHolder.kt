/*
 * Binds one comment row and sends its taps to callbacks supplied by the caller. Each bind builds a
 * ReplyCommentAdapter for the comment's replies, and that adapter fills its rows with this same
 * holder, so nested replies go through the same path. Profile taps use one callback, while the
 * more and reply taps share another that is told apart by an isReply flag. User tagging is applied
 * to the comment text only when its description is non-null.
 */
package sg.peltetia.string.adapter.comment

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemCommentBinding
import sg.peltetia.string.ext.setClickUserTagging
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.vo.feature.comment.Comment

class CommentViewHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(binding: ItemCommentBinding): CommentViewHolder {
            return CommentViewHolder(binding)
        }
    }

    fun bind(
            comment: Comment?,
            clickProfileListener: (Comment?) -> Unit,
            clickMore: (comment: Comment?, isReply: Boolean, parentComment: Comment?) -> Unit,
            parentComment: Comment? = null,
            isLastItem: Boolean = false) {
        // Hands the comment, which may be null, to the layout's data binding.
        binding.data = comment
        // Only the last row of a list hides its divider.
        if (isLastItem) binding.commentDivider.setGone() else binding.commentDivider.setVisible()
        // A new adapter is built on every bind and shows this comment's replies with the same
        // callbacks.
        binding.rvComment?.adapter =
                ReplyCommentAdapter(comment, clickProfileListener, clickMore)
        binding.ivAvatar?.setOnClickListener { clickProfileListener(comment) }
        binding.tvName?.setOnClickListener { clickProfileListener(comment) }
        // More taps pass isReply false and the reply button passes true; both forward the same
        // parentComment.
        binding.ivMore?.setOnClickListener { clickMore(comment, false, parentComment) }
        binding.replyComment?.setOnClickListener { clickMore(comment, true, parentComment) }
        (binding.root.context).let { context ->
            comment?.description?.let { _comment ->
                context.setClickUserTagging(_comment, binding.tvComment)
            }
        }
    }
}
