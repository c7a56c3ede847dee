/*
 * Binds one interest category to its row and loads its photo with Glide. The thumb url loads as a
 * thumbnail while the original url loads, and the result cross-fades into the image view.
 */
package sg.peltetia.string.adapter.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import sg.peltetia.string.GlideApp
import sg.peltetia.string.databinding.ItemSelectInterestCategoriesBinding
import sg.peltetia.string96.vo.feature.interest.InterestCategories

class SelectInterestCategoriesViewHolder(val binding: ItemSelectInterestCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(interests: InterestCategories?) {
    binding.data = interests

    // Loading into ivImage replaces any earlier request on that view, so a recycled row does not
    // keep the previous category's image.
    GlideApp.with(binding.root)
        .load(interests?.photo?.url?.original)
        .thumbnail(Glide.with(binding.root).load(interests?.photo?.url?.thumb))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(binding.ivImage)
  }

  companion object {
    fun create(binding: ItemSelectInterestCategoriesBinding) = SelectInterestCategoriesViewHolder(binding)
  }
}
