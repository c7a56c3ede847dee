/*
 * Shows one user in a follow-people row. bind sets the binding data and attaches avatar and name
 * click listeners that report the bound user. It then fits the name text only once the row has
 * real view widths, and shows the image area only when the user has photos. updateName reads the
 * measured widths of the avatar, unfollow button and star, so it must run after layout.
 */
package sg.peltetia.string.adapter.onboarding

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemFollowPeopleBinding
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.vo.feature.auth.User

class FollowPeopleViewHolder(val binding: ItemFollowPeopleBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(user: User?, listener: ((user: User?) -> Unit)? = null) {
    binding.data = user

    binding.ivAvatar.setOnClickListener(AvatarClickListener(listener, user))
    binding.tvName.setOnClickListener(NameClickListener(listener, user))

    // The name width depends on the laid-out widths of the row's views
    with(binding.root) {
      // With the row laid out and no layout pending, the widths are valid and the update is only
      // posted; otherwise it waits for the next layout.
      if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        Handler(Looper.getMainLooper()).post { updateName(user) }
      } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                                      oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing itself first limits the listener to a single call, so repeated layouts do
            // not keep resizing the name.
            view.removeOnLayoutChangeListener(this)
            Handler(Looper.getMainLooper()).post { updateName(user) }
          }
        })
      }
    }


    // Only a non-null, non-empty photo list shows the image area; otherwise it is removed from
    // layout.
    if (user?.photos != null && user.photos?.size!! > 0) {
      binding.rlImage.visibility = View.VISIBLE
    } else binding.rlImage.visibility = View.GONE
  }

  private fun updateName(user: User?) {
    val density = binding.root.resources.displayMetrics.density
    // Both limits add fixed dp margins to the avatar and unfollow widths, and the second also adds
    // the star width; at density 2 the margins are 84 and 88 pixels.
    DisplayUtil.setTextUserName(
      binding.root.context, user?.username, user?.type,
      binding.ivAvatar.width + binding.btnUnFollow.width + (42 * density),
      binding.ivAvatar.width + binding.btnUnFollow.width + binding.ivStar.width + (44 * density), binding.tvName
    )
  }

  companion object {
    fun create(binding: ItemFollowPeopleBinding) = FollowPeopleViewHolder(binding)
  }
}
