/*
 * Shows the notification onboarding screens from activity_notification and dismisses any pop-up
 * still open when the activity is destroyed.
 */
package sg.peltetia.string.feature.notification

import android.os.Bundle
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class NotificationActivity : BaseActivity() {

    override var tag: String = NotificationActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notification)
    }

    override fun onDestroy() {
        super.onDestroy()

        hidePopUp()
    }
}
