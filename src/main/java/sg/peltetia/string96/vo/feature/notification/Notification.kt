/*
 * Models one notification with its interacting users, attached data, message and timestamps. It
 * also drives a follow/unfollow button pair from the first user's follow flag. handleFollow
 * changes that flag in place, so repeated calls alternate the state.
 */
package sg.peltetia.string96.vo.feature.notification

import android.view.View
import androidx.appcompat.widget.AppCompatButton

data class Notification (
    var id: String? = "",

    var type: String? = "",

    var label: String? = "",

    var userInteraction: List<UserInteraction>? = arrayListOf(),

    var data: DataNotification? = DataNotification(),

    var message: String? = "",

    var created_at: String? = "",

    var updated_at: String? = "",

    var isLabel: Boolean? = false,

    var isLikes: Boolean? = false,

    var invited: Boolean = false
) {
    // Toggles the follow state of the first interacting user and swaps the button visibility.
    fun handleFollow(follow: AppCompatButton?, unFollow: AppCompatButton?) {

        // A null list or a null isFollowed goes to the null branch, so the flag and both buttons
        // stay unchanged.
        when (userInteraction?.let { it[0]?.isFollowed }) {
            // The unfollow button becomes INVISIBLE, not GONE, so it still takes up its layout
            // space.
            true  -> {
                userInteraction?.get(0)?.isFollowed = false
                follow?.visibility = View.VISIBLE
                unFollow?.visibility = View.INVISIBLE
            }
            false -> {
                userInteraction?.get(0)?.isFollowed = true
                follow?.visibility = View.INVISIBLE
                when {
                    // A super user gets no unfollow button once followed, so both buttons end up
                    // hidden.
                    userInteraction?.get(0)?.isSuperUser == true -> unFollow?.visibility = View.INVISIBLE
                    else                              -> unFollow?.visibility = View.VISIBLE
                }
            }
            null -> {}
        }
    }

    fun isMultiUser(): Boolean {
        // A null list counts as zero users. For example, sizes 0 or 1 give false and size 2 gives
        // true.
        return (userInteraction?.size ?: 0) > 1
    }
}
