/*
 * Binds one multi-image post from an AllFeed item into a reused RecyclerView row. bind sets the
 * data-binding variables, passes the user name and type to handleNameText, and resets the
 * observable like, comment and save values from the item. It then rebuilds the tag chips and
 * decides whether the tooltip is shown. Each chip gets a TagClickListener that passes the tag
 * title to the chipClickListener given at construction.
 */
package sg.peltetia.string.adapter.feed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemForFeedPostsVideoBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.ext.setClickUserTagging
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.vo.feature.Tags
import sg.peltetia.string96.vo.feature.feed.AllFeed

class FeedForPostVideoViewHolder(
    val binding: ItemForFeedPostsVideoBinding,
    private val chipClickListener: ((deeplink: String) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds holders from an already inflated binding. The two padding values are passed to
     * handleNameText along with the star view.
     */
    companion object Factory {
        private const val PADDING_WITH_STAR = 44
        private const val PADDING_NO_STAR = 42
        fun create(
            binding: ItemForFeedPostsVideoBinding,
            chipClickListener: ((deeplink: String) -> Unit)
        ): FeedForPostVideoViewHolder {
            return FeedForPostVideoViewHolder(binding, chipClickListener)
        }
    }

    /**
     * Click handler for one chip. It sends the tag's title to the holder's chipClickListener, or
     * an empty string when the title is null.
     */
    class TagClickListener(
        private val tag: Tags, private val holder: FeedForPostVideoViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.chipClickListener.invoke(tag.title.orEmpty())
        }

    }

    fun bind(item: AllFeed?, fromFeed: Boolean = false) {
        binding.data = item
        binding.incBase.data = item
        binding.root.handleNameText(
            binding.root.context,
            PADDING_WITH_STAR,
            PADDING_NO_STAR,
            binding.incBase.ivStar,
            binding.incBase.incAvatar.clContentAvatar,
            binding.incBase.userName,
            item?.user?.username,
            item?.user?.type,
            binding.incBase.btnSave)
        // Copies the item's plain counters into its observable fields on every bind. A null
        // isSaved becomes false.
        item?.observableLikeCounter?.set(item.likeCounter)
        item?.observableCommentCounter?.set(item.commentCounter)
        item?.observableIsSaved?.set(item.isSaved ?: false)
        item?.observableSaveCounter?.set(item.saveCounter)
        binding.imgHeart.isSelected = item?.isLiked ?: false
        // The duration text is written only when videos is non-null; otherwise tvTimeVideo keeps
        // what it showed before. A null duration reaches convertSecondsToMinutes as null.
        item?.videos?.let {
            val durationOfVideo = item.videos?.duration?.toInt()
            binding.tvTimeVideo.text = TimeUtil.convertSecondsToMinutes(durationOfVideo)
        }


        // Chips are cleared first because the holder is reused. Without this, chips from earlier
        // items would build up in the group.
        binding.chipGroup.removeAllViews()
        item?.tags?.let {
            it.forEach { tag ->
                val chip = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.layout_tag_chip, null) as Chip
                chip.apply {
                    text = tag.title
                    setOnClickListener(
                        TagClickListener(
                            tag,
                            this@FeedForPostVideoViewHolder
                        )
                    )
                }
                binding.chipGroup.addView(chip)
            }
        }
        binding.tvContent.context.setClickUserTagging(
            item?.description ?: "",
            binding.tvContent
        )
        // The tooltip is shown only on the first post outside the feed, at step 6
        if (!fromFeed && adapterPosition == 0) {
            binding.incImgContentVideo.blTooltip.isVisible =
                getStep(binding.root.context, "string_a_place") == 6F
        } else {
            // Hiding the tooltip in every other case stops a tooltip shown at position 0 from
            // staying visible when the holder is rebound to another row.
            binding.incImgContentVideo.blTooltip.isGone = true
        }
    }
}
