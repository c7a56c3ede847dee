/*
 * Last onboarding step, asking the user to turn on location. The OK button checks whether the GPS
 * provider is enabled: if it is, it closes the notification activity and opens MainActivity; if
 * not, it opens the system location settings. The skip link goes straight to MainActivity.
 */
package sg.peltetia.string.feature.notification

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.feature.main.MainActivity

class NotificationServiceLocationFragment : BaseFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_service_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Listeners are attached in onViewCreated because view is non-null only after onCreateView
        // returns; this fragment handles both clicks.
        view!!.findViewById<AppCompatButton>(R.id.btnOk)?.setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tvMaybeLater)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnOk -> {
                // With GPS off, the fragment stays on screen while settings open, so a later tap
                // on OK checks the provider again.
                if (checkGPS()) {
                    // Finishing the notification activity keeps it out of the back stack behind
                    // MainActivity.
                    activity?.finish()
                    startActivity(Intent(context, MainActivity::class.java))
                } else {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

            }
            R.id.tvMaybeLater -> {
                activity?.finish()
                startActivity(Intent(context, MainActivity::class.java))
            }
        }
    }

    private fun checkGPS(): Boolean {
        // A missing LocationManager is treated the same as GPS being off, so the check returns
        // false.
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
