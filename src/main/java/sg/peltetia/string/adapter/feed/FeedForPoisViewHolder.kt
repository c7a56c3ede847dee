/*
 * Binds one point-of-interest entry of the feed into a recycler row. It lays out the user header
 * with this file's padding constants and fills the counters and the like state. It then rebuilds
 * one chip per tag on every bind. Each chip reports its tag's title to the chipClickListener
 * supplied through create.
 */
package sg.peltetia.string.adapter.feed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemForFeedPoisBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.vo.feature.feed.AllFeed

private const val PADDING_WITH_STAR = 74
private const val PADDING_NO_STAR = 72

class FeedForPoisViewHolder(
    view: View,
    private val binding: ItemForFeedPoisBinding,
    private val chipClickListener: (String) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    fun bind(item: AllFeed?) {
        binding.data = item
        binding.incImgContent.run {
            // The double-bang on incAvatar throws if that included layout is null.
            binding.root.handleNameText(
                binding.root.context,
                PADDING_WITH_STAR,
                PADDING_NO_STAR,
                icStar,
                incAvatar!!.ctlLayout,
                tvUserName,
                item?.user?.username,
                item?.user?.type
            )
        }
        item?.observableLikeCounter?.set(item?.likeCounter)
        item?.observableCommentCounter?.set(item?.commentCounter)
        item?.observableStringCounter?.set(item?.strungCounter)
        binding.imgHeart.isSelected = item?.isLiked ?: false
        // Cleared first so a recycled holder does not keep chips from the previous item.
        binding.chipGroup.removeAllViews()

        // When tags is null, no chips are added. A tag with a null title gives an empty string to
        // the listener.
        item?.tags?.forEach {
            val chip = LayoutInflater.from(binding.root.context)
                .inflate(R.layout.layout_tag_chip, null) as Chip
            chip.text = it.title
            // Here it is the tag, not the clicked view, which the lambda ignores.
            chip.setOnClickListener { _ -> chipClickListener.invoke(it.title.orEmpty()) }
            binding.chipGroup.addView(chip)
        }
    }

    companion object {
        fun create(
            binding: ItemForFeedPoisBinding,
            chipClickListener: (String) -> Unit
        ): FeedForPoisViewHolder {
            return FeedForPoisViewHolder(binding.root, binding, chipClickListener)
        }
    }
}
