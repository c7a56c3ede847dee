/*
 * Hosts the itinerary detail navigation graph and hands it an itinerary id. handleIntent reads the
 * id from the "ARGUMENT" string extra and falls back to the "ippID" extra. setupNavigation then
 * inflates nav_my_itinerary, gives it an "ARGUMENT" argument defaulting to that id, and sets the
 * graph. handleIntent must therefore run first.
 */
package sg.peltetia.string.feature.myItinerary

import android.os.Bundle

import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class MyItineraryDetailActivity : BaseActivity(){

    override var tag: String = MyItineraryDetailActivity::class.java.name

    private var itineraryId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_itinerary_detail)
        handleIntent()
        setupNavigation()
    }

    private fun handleIntent() {
        itineraryId = intent.getStringExtra("ARGUMENT")
        intent?.apply {
            if (extras != null) {
                // The fallback applies only when "ARGUMENT" is absent. If neither key is present,
                // the id stays null.
                if(itineraryId == null) {
                    itineraryId = intent?.extras?.getString("ippID")
                }
            }
        }
    }

    private fun setupNavigation() {
        val host: NavHostFragment = this.supportFragmentManager
            .findFragmentById(R.id.frMyItineraryDetail) as NavHostFragment

        val navController = host.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_my_itinerary)
        val input = NavArgument.Builder()
            .setDefaultValue(itineraryId)
            .build()
        // Added before setGraph so the start destination gets the id as the default of "ARGUMENT";
        // a null id gives a null default.
        graph.addArgument("ARGUMENT", input)
        host.navController.setGraph(graph)
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }

}
