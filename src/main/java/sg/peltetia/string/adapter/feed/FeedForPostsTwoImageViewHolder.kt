/*
 * Binds one two-image feed post into its item layout in the same way as the single-image holder,
 * using the same steps in the same order. The difference is that it has no save-post tooltip. bind
 * fills both binding layers and mirrors the counters into the item's observable fields. It then
 * rebuilds the tag chips, sets the description and sets the string-a-place tooltip. Chip taps go
 * through TwoImageTagClickListener back to this holder's chipClickListener.
 */
package sg.peltetia.string.adapter.feed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemForFeedPostsTwoImageBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.ext.setClickUserTagging
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.vo.feature.feed.AllFeed

class FeedForPostsTwoImageViewHolder constructor(
    view: View,
    private val binding: ItemForFeedPostsTwoImageBinding,
    internal val chipClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    internal companion object {
        /**
         * The two paddings are handed to handleNameText, which picks between them.
         */
        private const val PADDING_WITH_STAR = 44
        private const val PADDING_NO_STAR = 42

        fun create(
            binding: ItemForFeedPostsTwoImageBinding,
            chipClickListener: (String) -> Unit
        ): FeedForPostsTwoImageViewHolder {
            return FeedForPostsTwoImageViewHolder(binding.root, binding, chipClickListener)
        }
    }



    /**
     * fromFeed is only read for the tooltip at the end. Its default of false makes the tooltip
     * eligible on position 0.
     */
    fun bind(item: AllFeed?, fromFeed: Boolean = false) {
        binding.apply {
            data = item
            incBase.data = item
            root.handleNameText(
                root.context,
                PADDING_WITH_STAR,
                PADDING_NO_STAR,
                incBase.ivStar,
                incBase.incAvatar.clContentAvatar,
                incBase.userName,
                item?.user?.username,
                item?.user?.type,
                incBase.btnSave
            )
            // Each copy happens only when the item is non-null, and each one is skipped if its
            // observable field is null.
            item?.apply {
                observableLikeCounter?.set(this.likeCounter)
            }
            item?.apply {
                observableCommentCounter?.set(this.commentCounter)
            }
            item?.apply {
                observableIsSaved?.set(this.isSaved ?: false)
            }
            item?.apply {
                observableSaveCounter?.set(this.saveCounter)
            }

            // The heart selection is reset on every bind, to false for a null item or null
            // isLiked, so state from a recycled item does not carry over.
            imgHeart.isSelected = item?.isLiked ?: false
            // Clearing is required because the holder is reused. Otherwise the earlier item's
            // chips would remain beside the new ones.
            chipGroup.removeAllViews()
            item?.run {
                // A null tag list inflates nothing. Each tag yields one chip in list order.
                for (tags in item?.tags ?: mutableListOf()) {
                    val chip = LayoutInflater.from(root.context)
                        .inflate(R.layout.layout_tag_chip, null) as Chip
                    chip.apply {
                        text = tags.title
                        setOnClickListener(TwoImageTagClickListener(tags, this@FeedForPostsTwoImageViewHolder))
                    }
                    chipGroup.addView(chip)
                }

            }
            // A missing description is passed on as an empty string.
            val content = item?.description ?: ""
            tvContent.context.setClickUserTagging(content, tvContent)

            // Onboarding tooltip for stringing a place, shown on the first item outside the feed
            if (!fromFeed) {
                if (adapterPosition == 0) {
                    if (binding.root.context?.getStep(
                            "string_a_place"
                        ) == 6f
                    ) {
                        incImgContent.blTooltip.visibility = View.VISIBLE
                    } else {
                        incImgContent.blTooltip.visibility = View.GONE
                    }
                } else {
                    incImgContent.blTooltip.visibility = View.GONE
                }
            } else {
                incImgContent.blTooltip.visibility = View.GONE
            }

        }
    }
}
