/*
 * Binds a profile post tile. The item goes to the layout, and then the multi-photo marker or the
 * video duration is set from what the post contains.
 */
package sg.peltetia.string.adapter.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemProfilePostsBinding
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.vo.feature.post.Post

class ProfilePostsViewHolder(val binding: ItemProfilePostsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(post: Post?) {
        binding.data = post
        // The marker is hidden up front so a recycled tile does not keep it from an earlier post.
        binding.imgMulti.visibility = View.GONE
        // Videos take precedence: a post with both videos and photos shows a duration and never
        // the marker.
        if (post?.videos != null) {
            binding.tvTimeVideo.text = TimeUtil.convertSecondsToMinutes(post.videos?.duration?.toInt())
        } else if (post?.photos != null) {
            // The marker shows only for two or more photos; zero or one keeps it hidden.
            if (post.photos?.size!! > 1) {
                binding.imgMulti.visibility = View.VISIBLE
            } else {
                binding.imgMulti.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(binding: ItemProfilePostsBinding): ProfilePostsViewHolder {
            return ProfilePostsViewHolder(binding)
        }
    }
}
