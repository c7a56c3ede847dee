/*
 * Opens a user's profile by building the nav_profile graph at runtime, with the user id, a follow
 * flag and an optional user name as default arguments. handleIntent reads these from the intent.
 * When a user name is given, the id is first looked up through UsersProfileViewModel, and
 * navigation is set up only once a response or the not-found error arrives.
 */
package sg.peltetia.string.feature.profile

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.profile.UsersProfileViewModel
import sg.peltetia.string96.vo.feature.auth.User

class ProfileDetailActivity : BaseActivity() {
    override var tag: String = ProfileDetailActivity::class.java.name
    private var userId: String? = null
    private var userNameTag: String? = null
    private var isOtherUser: Boolean = false

    companion object ProfileDetailCompanion {
        const val PROFILE_CODE = 1002
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_detail)
        handleIntent()
    }

    private fun handleIntent() {
        userId = intent?.getStringExtra("ARGUMENT")
        isOtherUser = intent?.getBooleanExtra("FOLLOW", false) ?: false
        userNameTag = intent?.getStringExtra("KEY_USER_NAME")
        // The "userID" extra is read only when "ARGUMENT" is missing, and then the follow flag is
        // recomputed. For example, an id of 42 with a stored user id of 42 gives false.
        intent?.extras?.let {
            if (userId == null) {
                userId = intent?.extras?.getString("userID")
                isOtherUser = userId != this.getUserPrefObj()?.userID
            }
        }
        if (userNameTag.isNullOrEmpty()) {
            setupNavigation()
        } else {
            viewModel.requestGetUserProfileByName(userNameTag)
            // Every emitted response calls setupNavigation again. A value that is not a User
            // leaves the id null.
            viewModel.responseLiveDataForName.observe(this, Observer {
                userId = (it as? User)?.id
                setupNavigation()
            })
            viewModel.dbStateForName.observe(this, Observer {
            })
            viewModel.networkStateForName.observe(this, Observer {
                // Unknown user name: navigate with the name and an empty id, the tabs' "user does not exist" state
                if (it?.msg == "UserID doesn't exists.") {
                    userId = ""
                    setupNavigation()
                }
            })

        }
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.frProfileDetail) as NavHostFragment
        val navController = navHostFragment.navController

        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_profile)
        // The argument is marked nullable so that a null id can still be passed as its default.
        val userIdArgument = NavArgument.Builder()
                .setIsNullable(true)
                .setDefaultValue(userId)
                .build()
        val followArgument = NavArgument.Builder()
                .setDefaultValue(isOtherUser)
                .build()
        navGraph.addArgument("ARGUMENT", userIdArgument)
        navGraph.addArgument("FOLLOW", followArgument)
        navGraph.addArgument("KEY_USER_NAME", NavArgument.Builder().setIsNullable(true).setDefaultValue(userNameTag).build())
        // The arguments are added before the graph is assigned, because assigning it creates the
        // start destination, which takes them as defaults.
        navHostFragment.navController.graph = navGraph

    }

    /**
     * Koin's inject is lazy, so isOtherUser is read only when viewModel is first used in
     * handleIntent. By then the flag has been set from the intent, so it picks the right
     * repository type.
     */
    private val profileRepository: ProfileRepository by inject {
        parametersOf(if (isOtherUser) RepoType.Type.IN_MEMORY_BY_OBJECT else RepoType.Type.DB, null)
    }

    private val viewModel: UsersProfileViewModel by viewModel {
        parametersOf(profileRepository)
    }
}
