package sg.peltetia.string.feature.authentication

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

/**
 * Hosts the sign-in nav graph (landing, log in, register, verify, password reset). The landing
 * screen reads this activity's intent for the verify and reset-password links.
 */
class AuthenticationActivity : BaseActivity() {

    override var tag: String = AuthenticationActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.frNavigatorAuth) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.nav_auth)
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }
}
