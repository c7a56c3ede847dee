/*
 * Passes a tap on a view to the optional listener, along with the user captured at construction.
 */
package sg.peltetia.string.adapter.onboarding

import android.view.View
import sg.peltetia.string96.vo.feature.auth.User

internal class AvatarClickListener(private val listener: ((user: User?) -> Unit)?,
                                   private val user: User?) : View.OnClickListener {
  override fun onClick(v: View?) {
    listener?.invoke(user)
  }
}
