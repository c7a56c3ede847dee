/*
 * Hosts the onboarding navigation flow. onCreate reads a boolean extra named "ARGUMENT", and
 * setupNavigation then inflates the onboarding graph in code and gives that graph the flag as its
 * default "ARGUMENT" value. The extra must be stored before setupNavigation runs.
 */
package sg.peltetia.string.feature.onboarding

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class OnBoardingActivity : BaseActivity() {

    override var tag: String = OnBoardingActivity::class.java.name
    private var isProfile: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        isProfile = intent.getBooleanExtra("ARGUMENT", false)
        setupNavigation()
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.frNavigatorOnBoarding) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_boarding)
        val defaultArgument =
            NavArgument.Builder().setDefaultValue(isProfile).build()
        // A missing extra gives false, and that becomes the value destinations read for "ARGUMENT"
        // when no navigate call supplies one.
        graph.addArgument("ARGUMENT", defaultArgument)

        navHostFragment.navController.graph = graph
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }
}
