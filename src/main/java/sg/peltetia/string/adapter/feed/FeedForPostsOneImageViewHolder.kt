/*
 * Binds one single-image feed post into its item layout through data binding and shows one chip
 * for each of the post's tags. The companion factory builds the holder from an inflated binding
 * and uses binding.root as the item view. bind assigns the item to both binding layers and copies
 * the item's counters into its observable fields. It then rebuilds the chips and sets the
 * description text. Last, it decides from adapterPosition, fromFeed and getStep whether each of
 * two onboarding tooltips is shown. A chip tap goes through OneImageTagClickListener, which calls
 * this holder's chipClickListener with the tag title.
 */
package sg.peltetia.string.adapter.feed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemForFeedPostsOneImageBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.ext.setClickUserTagging
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.vo.feature.feed.AllFeed

class FeedForPostsOneImageViewHolder constructor(
    view: View,
    private val binding: ItemForFeedPostsOneImageBinding,
    internal val chipClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    internal companion object {
        /**
         * Both paddings go to handleNameText, which decides which one applies.
         */
        private const val PADDING_WITH_STAR = 44
        private const val PADDING_NO_STAR = 42
        fun create(
            binding: ItemForFeedPostsOneImageBinding,
            chipClickListener: (String) -> Unit
        ): FeedForPostsOneImageViewHolder {
            return FeedForPostsOneImageViewHolder(binding.root, binding, chipClickListener)
        }

    }

    /**
     * fromFeed defaults to false. A caller that omits it always hides the save-post tooltip and
     * makes the string-a-place tooltip eligible instead.
     */
    fun bind(item: AllFeed?, fromFeed: Boolean = false) {
        // Onboarding tooltip for saving a post, shown on the first feed item only
        if (fromFeed && adapterPosition == 0) {
            // A null context makes getStep yield null, which never equals 2f, so the tooltip stays
            // hidden. adapterPosition is -1 when the holder has no adapter position, so no tooltip
            // shows then.
            binding.blTooltip.isVisible = binding.root.context?.getStep("save_post") == 2f
        } else {
            binding.blTooltip.visibility = View.GONE
        }
        binding.apply {
            // The root layout and the included base layout both get the same item, which may be
            // null.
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
            // Each block runs only for a non-null item and skips a null observable field.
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

            // A null item or null isLiked leaves the heart unselected. This replaces any selection
            // left over from the previous item bound to this recycled holder.
            imgHeart.isSelected = item?.isLiked ?: false
            // Holders are recycled, so without clearing, the previous item's chips would stay and
            // new ones would pile up after them.
            chipGroup.removeAllViews()
            item?.run {
                // Null tags give an empty loop. An item with three tags inflates three chips,
                // added in list order.
                for (tags in item?.tags ?: mutableListOf()) {
                    val chip = LayoutInflater.from(root.context)
                        .inflate(R.layout.layout_tag_chip, null) as Chip
                    chip.apply {
                        text = tags.title
                        setOnClickListener(OneImageTagClickListener(tags, this@FeedForPostsOneImageViewHolder))
                    }
                    chipGroup.addView(chip)
                }

            }
            // A null description becomes an empty string, so setClickUserTagging always gets
            // non-null text.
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
