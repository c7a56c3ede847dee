/*
 * Hosts the photo-edit navigation graph. It reads the boolean "ARGUMENT" intent extra and adds it
 * to the graph as a default argument, so destinations can read it.
 */
package sg.peltetia.string.feature.profile.editAvatar

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class ProfileEditPhotoActivity : BaseActivity(){
    private var isProfile = false
    override var tag: String = ProfileEditPhotoActivity::class.java.name
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit_photo)
        // A missing extra becomes false.
        isProfile = intent.getBooleanExtra("ARGUMENT", false)
        setupNavigation()
    }

    private fun setupNavigation(){
        val host = supportFragmentManager.findFragmentById(R.id.frProfileEditPhoto) as NavHostFragment
        val navController = host.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_profile_edit_photo)
        // The flag is carried as the argument's default value, not through a bundle.
        val argument = NavArgument.Builder().setDefaultValue(isProfile).build()
        graph.addArgument("ARGUMENT", argument)
        // The graph is set only after the argument has been added, so the start destination is
        // created with it.
        host.navController.graph = graph
    }
}
