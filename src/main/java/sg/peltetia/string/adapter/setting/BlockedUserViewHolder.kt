/*
 * Holds one user row and binds its data, then sizes the name text through DisplayUtil from the
 * avatar and star widths. Those widths are only real after layout, so a row not yet laid out waits
 * on a one-shot layout listener. In both branches the sizing is posted to the main thread.
 */
package sg.peltetia.string.adapter.setting

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemUserBlockedBinding
import sg.peltetia.string96.util.DisplayUtil
import sg.peltetia.string96.vo.feature.auth.User

class BlockedUserViewHolder(val binding: ItemUserBlockedBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(binding: ItemUserBlockedBinding): BlockedUserViewHolder {
            return BlockedUserViewHolder(binding)
        }
    }

    fun bind(user: User?) {
        binding.data = user
        val root = binding.root

        // Before the first layout pass, or while one is pending, the view widths are not yet
        // final, so the sizing waits for layout.
        if(!ViewCompat.isLaidOut(root) || root.isLayoutRequested) {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself stops this listener from running on later layouts of a
                    // recycled row.
                    view.removeOnLayoutChangeListener(this)
                    // Posting runs the sizing after the current layout pass ends rather than
                    // inside it.
                    Handler(Looper.getMainLooper()).post {
                        val density = binding.root.resources.displayMetrics.density
                        // Density turns 42 and 44 dp into pixels, so a 48px avatar with a 20px
                        // star at density 2 gives 132 and 156.
                        DisplayUtil.setTextUserName(binding.root.context, user?.username, user?.type, binding.ivAvatar.width + 42 * density, binding.ivAvatar.width + binding.ivStar.width  + 44 * density, binding.tvName)
                    }
                }
            })
        } else {
            // The row is already laid out, so the widths can be read now, but the call is still
            // posted like the deferred path.
            Handler(Looper.getMainLooper()).post {
                val density = binding.root.resources.displayMetrics.density
                DisplayUtil.setTextUserName(binding.root.context, user?.username, user?.type, binding.ivAvatar.width + 42 * density, binding.ivAvatar.width + binding.ivStar.width  + 44 * density, binding.tvName)
            }
        }
    }
}
