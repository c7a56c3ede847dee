/*
 * Binds one itinerary entry of the feed into a recycler row. If the item is explicitly not
 * invited, the row is hidden and collapsed. Otherwise the row is restored and filled with the user
 * header, the counters, the like state, the tagged description and the strung-from name. It then
 * decides on the walkthrough tooltip and reports the bound row to StringAppEvent. Instances are
 * built through create, which passes the binding's root as the holder's view.
 */
package sg.peltetia.string.adapter.feed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemForFeedItinerariesBinding
import sg.peltetia.string.ext.handleNameText
import sg.peltetia.string96.ext.setClickUserTagging
import sg.peltetia.string.ext.setTextFutureCustom
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.vo.feature.TypeUser
import sg.peltetia.string96.vo.feature.feed.AllFeed

private const val PADDING_WITH_STAR = 43
private const val PADDING_NO_STAR = 40

class FeedForItinerariesViewHolder(
    view: View,
    private val binding: ItemForFeedItinerariesBinding
) : RecyclerView.ViewHolder(view) {

    fun bind(item: AllFeed?, fromFeed: Boolean) {
        binding.data = item
        // Only an explicit false hides the row; a null item or a null invited value still binds.
        // Height 0 keeps the hidden row from taking space.
        if (item?.invited == false) {
            binding.root.setGone()
            binding.root.layoutParams.height = 0
            return
        }
        // Holders are reused, so a row collapsed for an earlier item must get its height and
        // visibility back here.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.setVisible()
        binding.root.handleNameText(
            binding.root.context,
            PADDING_WITH_STAR,
            PADDING_NO_STAR,
            binding.incInfoUser.star,
            binding.incInfoUser.ivAvatar,
            binding.incInfoUser.userName,
            item?.user?.username,
            item?.user?.type
        )
        // The plain counters are copied into the observable fields the layout reads; with a null
        // item nothing is set.
        item?.observableLikeCounter?.set(item?.likeCounter)
        item?.observableCommentCounter?.set(item?.commentCounter)
        item?.observableStringCounter?.set(item?.strungCounter)

        binding.incInfoUser.ivAvatar.isEnabled = false
        binding.incInfoUser.star.isEnabled = false
        binding.imgHeart.isSelected = item?.isLiked ?: false

        // A null description is passed as an empty string.
        binding.tvContent.run {
            context.setClickUserTagging(item?.description ?: "", binding.tvContent)
        }
        binding.incInfoUserShare.userName.setTextFutureCustom(item?.strungFrom?.usernameStrung)

        showWalkThrough(fromFeed)
        // Only NORMAL and INFLUENCER change the star. Any other type leaves whatever visibility
        // handleNameText or an earlier item left.
        if (item?.user?.type == TypeUser.NORMAL.value) {
            binding.incInfoUser.star.visibility = View.GONE
        } else if (item?.user?.type == TypeUser.INFLUENCER.value) {
            binding.incInfoUser.star.visibility = View.VISIBLE
        }
        StringAppEvent.bindItineraries(item, itemView, adapterPosition)
    }

    /**
     * The tooltip is hidden first so a recycled row never keeps it. It reappears only when the
     * list is not the feed, the row is at adapter position 0 and the stored step equals 7. Tapping
     * the tooltip hides it.
     */
    private fun showWalkThrough(fromFeed: Boolean) {
        val isNotInHome = fromFeed.not()
        binding.blTooltip.setGone()
        if (isNotInHome && adapterPosition == 0) {
            val currentStep = binding.root.context.getStep("string_itinerary")
            // The tooltip is only shown on the walkthrough step for itineraries
            if (currentStep == 7f) {
                binding.blTooltip.setVisible()
                binding.blTooltip.setOnClickListener {
                    it.setGone()
                }
            }
        }
    }

    companion object {

        fun create(binding: ItemForFeedItinerariesBinding): FeedForItinerariesViewHolder {
            return FeedForItinerariesViewHolder(binding.root,binding)
        }
    }
}
