/*
 * Shows place detail inside a navigation host: the place id taken from the launching intent
 * becomes the default value of the graph's ARGUMENT argument, and any popup is hidden when the
 * activity is destroyed.
 */
package sg.peltetia.string.feature.places

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class PlaceDetailActivity : BaseActivity() {
    override var tag: String = PlaceDetailActivity::class.java.name

    private var placeId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_detail)
        // Runs after setContentView, which provides the NavHostFragment, and before
        // setupNavigation, which reads placeId.
        handleIntent()
        setupNavigation()
    }

    /**
     * Handle intent to get placeId
     */
    private fun handleIntent() {
        // The ARGUMENT extra wins; ippID is read only when ARGUMENT is missing and extras exist,
        // so an intent carrying only ippID "42" gives "42", and one with neither leaves placeId
        // null.
        placeId = intent.getStringExtra("ARGUMENT")
        if (intent != null) {
            if (intent.extras != null) {
                if (placeId == null) {
                    placeId = intent.extras?.getString("ippID")
                }
            }
        }

    }

    /**
     * Setup navigation with placeId argument
     */
    private fun setupNavigation() {

        val navHostPlaceDetail = supportFragmentManager.findFragmentById(R.id.frPlaceDetail) as NavHostFragment
        val navController = navHostPlaceDetail.navController

        val navigationGraphPlaceDetail = navController.navInflater.inflate(R.navigation.nav_places)

        // The argument is added before the graph is assigned, so destinations can see it from the
        // start.
        val arg = NavArgument.Builder().setDefaultValue(placeId).build()
        navigationGraphPlaceDetail.addArgument("ARGUMENT", arg)

        navHostPlaceDetail.navController.graph = navigationGraphPlaceDetail
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }
}
