/*
 * Lists the replies of one comment in a RecyclerView, using CommentViewHolder and the item_comment
 * layout for every row. The reply list reference is taken once from the parent comment when the
 * adapter is built. Each row is bound with that parent comment passed along, and only the final
 * row hides its divider.
 */
package sg.peltetia.string.adapter.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemCommentBinding
import sg.peltetia.string96.vo.feature.comment.Comment

class ReplyCommentAdapter(
        private val parentComment: Comment? = null,
        private val clickProfileListener: (Comment?) -> Unit,
        private val clickMore: (comment: Comment?, isReply: Boolean, parentComment: Comment?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null when there is no parent comment or it has no replies, in which case getItemCount
     * reports 0.
     */
    private val replyList: List<Comment>? = parentComment?.replyComment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the view itself.
        val itemBinding =
                DataBindingUtil.inflate<ItemCommentBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_comment,
                        parent,
                        false
                )
        return CommentViewHolder(itemBinding)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = replyList?.size ?: 0

    /**
     * The cast holds because onCreateViewHolder returns only CommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).run {
            // The last row, for example position 2 of 3 replies, is bound with isLastItem true so
            // its divider is hidden.
            if (position == itemCount - 1) {
                bind(
                        replyList?.get(position),
                        clickProfileListener,
                        clickMore,
                        parentComment,
                        true
                )
            } else {
                // Every other row keeps its divider visible.
                bind(
                        replyList?.get(position),
                        clickProfileListener,
                        clickMore,
                        parentComment,
                        false
                )
            }
        }
    }
}
