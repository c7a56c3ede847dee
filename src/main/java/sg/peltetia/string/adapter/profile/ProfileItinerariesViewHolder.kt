/*
 * Binds one itinerary card on a profile list. It sets the item and a strung flag on the layout,
 * then either collapses the row or shows it with a five-stop dark gradient. Every bind starts by
 * restoring visibility and wrap-content height, so the hide branch only affects the item it is
 * bound to.
 */
package sg.peltetia.string.adapter.profile

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemProfileItinerariesBinding
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class ProfileItinerariesViewHolder(val binding: ItemProfileItinerariesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(itinerary: Itinerary?) {
        binding.data = itinerary
        // The flag is true whenever strungFrom is set, whatever its value.
        binding.isStrung = itinerary?.strungFrom != null
        // Visibility and height are reset first because a recycled view may have been hidden by an
        // earlier uninvited item.
        binding.root.setVisible()
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only an explicit false hides the row; a null item or a null or true invited value shows
        // it. Setting the height to 0 as well as gone keeps the row from taking space.
        if (itinerary?.invited == false) {
            binding.root.setGone()
            binding.root.layoutParams.height = 0
        } else {
            // Level 3 is listed twice at the top, so the upper part stays one flat colour before
            // it shades through 2 and 1 and back to 3. Uninvited rows skip this and keep whatever
            // drawable they already had.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_3),
                    ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_3),
                    ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_2),
                    ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_1),
                    ContextCompat.getColor(binding.root.context, R.color.gradient_black_level_3)
                )
            )
            binding.ivGradient.setImageDrawable(gradient)
        }

    }

    companion object {
        fun create(binding: ItemProfileItinerariesBinding): ProfileItinerariesViewHolder {
            return ProfileItinerariesViewHolder(binding)
        }
    }
}
