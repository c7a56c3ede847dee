/*
 * Hosts the nav_place_to navigation graph and passes the launching intent's KEY_BOOLEAN flag to it
 * as the default value of a graph argument; any popup is hidden when the activity is destroyed.
 */
package sg.peltetia.string.feature.places

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class StringPlaceActivity : BaseActivity() {
    override var tag: String = StringPlaceActivity::class.java.name
    var placeID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_string_place)
        placeID = intent.getStringExtra("ARGUMENT")
        setupNavigation()
    }

    /**
     * Setup navigation with the boolean flag argument
     */
    private fun setupNavigation() {

        val navHostFmPlaceTo = supportFragmentManager.findFragmentById(R.id.fmNavigatorStringPlace) as NavHostFragment

        val navigationGraphPlaceDetail = navHostFmPlaceTo.navController.navInflater.inflate(R.navigation.nav_place_to)

        // A missing KEY_BOOLEAN extra becomes false, so the argument always has a value.
        val arg = NavArgument.Builder().setDefaultValue(intent.getBooleanExtra("KEY_BOOLEAN", false)).build()
        navigationGraphPlaceDetail.addArgument("KEY_BOOLEAN", arg)

        // The graph is assigned after addArgument, so the start destination receives the flag.
        navHostFmPlaceTo.navController.graph = navigationGraphPlaceDetail

    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }
}
