/*
 * Binds a saved item tile on a profile. It follows the same rules as the post tile: video duration
 * first, then a multi-photo marker, with a placeholder image when the save has neither.
 */
package sg.peltetia.string.adapter.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemProfileSavesBinding
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.vo.feature.profile.ProfileSave

class ProfileSavesViewHolder(val binding: ItemProfileSavesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(save: ProfileSave?) {
        binding.data = save
        binding.imgMulti.visibility = View.GONE
        // Example: a save with a video and three photos shows only the duration, because the photo
        // branch is never reached.
        if (save?.videos != null) {
            binding.tvTimeVideo.text = TimeUtil.convertSecondsToMinutes(save.videos?.duration?.toInt())
        } else if (save?.photos != null) {

            // Example: two photos show the marker, and one photo hides it.
            if (save.photos?.size!! > 1) {
                binding.imgMulti.visibility = View.VISIBLE
            } else {
                binding.imgMulti.visibility = View.GONE
            }
        } else {
            // Reached only when both videos and photos are null.
            binding.imgSave.setImageResource(R.drawable.bg_image)
        }
    }

    companion object {
        fun create(binding: ItemProfileSavesBinding): ProfileSavesViewHolder {
            return ProfileSavesViewHolder(binding)
        }
    }
}
