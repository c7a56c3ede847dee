/*
 * Opens a post's detail screen. It reads the post id from the intent and passes it as the default
 * "ARGUMENT" of the nav_post_detail graph, which is built at runtime. handleIntent must run before
 * setupNavigation, or the graph would get a null id.
 */
package sg.peltetia.string.feature.profile

import android.os.Bundle

import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class ProfilePostDetailActivity : BaseActivity() {

    override var tag: String = ProfilePostDetailActivity::class.java.name
    private var postId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_post_detail)
        handleIntent()
        setupNavigation()
    }

    private fun handleIntent() {
        postId = intent.getStringExtra("ARGUMENT")
        // The "ippID" extra is the fallback when "ARGUMENT" is absent. With neither extra present,
        // postId stays null.
        intent?.extras?.let {
            if (postId == null) {
                postId = intent?.extras?.getString("ippID")
            }
        }
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.frNavigatorPostDetail) as NavHostFragment
        val navController = navHostFragment.navController

        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_post_detail)
        // Unlike the profile screen's id argument, this one is not marked nullable.
        val ipp = NavArgument.Builder()
                .setDefaultValue(postId)
                .build()
        navGraph.addArgument("ARGUMENT", ipp)
        navHostFragment.navController.graph = navGraph
    }

    override fun onDestroy() {
        super.onDestroy()
        hidePopUp()
    }


}
