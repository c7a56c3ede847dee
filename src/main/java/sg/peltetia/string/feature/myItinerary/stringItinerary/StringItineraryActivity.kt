/*
 * Starts a navigation graph and passes it a parcelable taken from the launching intent. onCreate
 * stores the "ARGUMENT" extra in allFeed before setupNavigation inflates the graph, makes that
 * value the graph's "ARGUMENT" default and installs the graph. showError puts a message in the
 * error text view and shows it with visibleWithTime.
 */
package sg.peltetia.string.feature.myItinerary.stringItinerary

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string96.ext.visibleWithTime

class StringItineraryActivity : BaseActivity() {

    /**
     * Stays null when the intent lacks the extra, and the graph default is then null.
     */
    private var allFeed: Any? = null

    override var tag: String = StringItineraryActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_string_itinerary)

        // Must come before setupNavigation, which reads this field when building the argument.
        allFeed = intent?.getParcelableExtra<Parcelable>("ARGUMENT")
        setupNavigation()
    }

    private fun setupNavigation() {
        // Extract NavController from NavHostFragment.
        val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.fmNavigatorStringItinerary) as NavHostFragment

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater

        // Inflate so we can edit in code
        val graph = navInflater.inflate(R.navigation.nav_string_itinerary)

        // Pass the feed from the intent to the graph as its default argument
        val argument = NavArgument.Builder()
                .setDefaultValue(allFeed)
                .build()

        // Added before the graph is assigned below, so the default is present when navigation to
        // the start destination begins.
        graph.addArgument("ARGUMENT", argument)

        navHostFragment.navController.graph = graph

    }

    fun showError(message: String = getString(R.string.post_saved)) {
        val textView = findViewById<AppCompatTextView>(R.id.tvError)
        textView.text = message
        findViewById<AppCompatTextView>(R.id.tvError).visibleWithTime()
    }
}
