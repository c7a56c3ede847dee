/*
 * Binds one multi-image post from an AllFeed item into a reused RecyclerView row. It follows the
 * same steps as the video holder but writes no duration text. bind sets the binding data, lays out
 * the name row with handleNameText and resets the observable counters. It then rebuilds the tag
 * chips, each forwarding its title through TagClickListener, and shows or hides the tooltip.
 */
package sg.peltetia.string.adapter.feed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemForFeedPostsManyImageBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.ext.setClickUserTagging
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.vo.feature.Tags
import sg.peltetia.string96.vo.feature.feed.AllFeed

/**
 * view is always binding.root when the holder is built through create, so it is also the root the
 * holder reports to RecyclerView.
 */
class FeedForPostsManyImageViewHolder(
    view: View,
    private val binding: ItemForFeedPostsManyImageBinding,
    private val chipClickListener: ((deeplink: String) -> Unit)
) : RecyclerView.ViewHolder(view) {
    companion object Factory {
        private const val PADDING_WITH_STAR = 44
        private const val PADDING_NO_STAR = 42
        fun create(
            binding: ItemForFeedPostsManyImageBinding, chipClickListener: ((deeplink: String) -> Unit)
        ): FeedForPostsManyImageViewHolder {
            return FeedForPostsManyImageViewHolder(binding.root, binding, chipClickListener)
        }
    }

    /**
     * Forwards a chip click to the holder's chipClickListener with the tag's title. A null title
     * is sent as an empty string.
     */
    class TagClickListener(
        private val tag: Tags, private val holder: FeedForPostsManyImageViewHolder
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
        // Resets the observable values from the item's stored fields on each bind. A null isSaved
        // is stored as false.
        item?.observableLikeCounter?.set(item.likeCounter)
        item?.observableCommentCounter?.set(item.commentCounter)
        item?.observableIsSaved?.set(item.isSaved ?: false)
        item?.observableSaveCounter?.set(item.saveCounter)
        binding.imgHeart.isSelected = item?.isLiked ?: false

        // Removing old chips first stops tags from an earlier bound item from staying alongside
        // the new ones.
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
                            this@FeedForPostsManyImageViewHolder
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
            binding.incImgContent.blTooltip.isVisible =
                getStep(
                    binding.root.context,
                    "string_a_place"
                ) == 6F
        } else {
            // Hiding the tooltip in all other cases clears one left visible from position 0 when
            // the holder is reused.
            binding.incImgContent.blTooltip.isGone = true
        }
    }
}
