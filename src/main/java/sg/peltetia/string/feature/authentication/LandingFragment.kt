/*
 * Runs the landing screen, where a user picks email sign-up, log-in or Facebook sign-in, and
 * routes deep links carried by the launching activity's intent. Button clicks go through onClick
 * either to navigation actions or to the Facebook LoginManager. The callback registered in init
 * passes the Facebook access token string to the view model. The view model's facebookLiveData and
 * networkState are observed from onCreate. A returning user is saved to preferences and sent to
 * MainActivity, while a new user goes on to Facebook registration. onActivityResult must forward
 * to callbackManager for that callback to fire, and it relies on init having run in onViewCreated
 * first.
 */
package sg.peltetia.string.feature.authentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentLandingBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.ext.saveIntroPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.setLightStatusBar
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.LandingViewModel
import sg.peltetia.string96.vo.feature.auth.User

class LandingFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * The only read permission requested at Facebook log-in.
         */
        const val PERMISSION_FB = "public_profile"
    }

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var callbackManager: CallbackManager
    private lateinit var binding: FragmentLandingBinding
    /**
     * Koin builds the repository with the in-memory-by-object type, and this same instance is the
     * parameter the view model is created with.
     */
    private val authenticationRepository: AuthenticationRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val landingViewModel: LandingViewModel by viewModel { parametersOf(authenticationRepository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not its view, as lifecycle owner, so they are attached once
        // per fragment instance rather than again each time a view is built.
        response()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing, container, false)
        // Exposes the fragment to the layout as its data variable.
        binding.data = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // The translucent status bar set here is switched back to light in onDestroyView.
        activity?.setTranslucentStatusBar()
        init()
        // Both checks read the same intent. When the first one navigates, it clears the data, so
        // the second then sees a null dataString and does nothing.
        dumpIntent(activity?.intent)
        dumpIntentForgotPassword(activity?.intent)
    }

    private fun init() {
        removeToolbar()
        binding.btnSignUpEmail.setOnClickListener(this)
        binding.btnSignUpFacebook.setOnClickListener(this)
        binding.btnLogIn.setOnClickListener(this)

        // callbackManager only exists after the view is created, and a new callback is registered
        // each time a view is built.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    showLoading()
                    result?.accessToken?.token?.let {
                        // Only the token string goes to the view model. Its reply comes back
                        // through facebookLiveData or, on failure, networkState.
                        landingViewModel.requestFacebook(it)
                    }
                }

                override fun onCancel() {
                    // Cancel closes the pop-up without any message, while an error also shows the
                    // exception message as a toast.
                    hidePopUp()
                }

                override fun onError(e: FacebookException?) {
                    hidePopUp()
                    activity?.showToast(e?.message)
                    e?.printStackTrace()
                }
            })
    }

    private fun response() {
        landingViewModel.facebookLiveData.observe(this, Observer {
            activity?.saveUserPrefObj(it as User)
            hidePopUp()

            // isNewUser picks the path. If true, the user goes to Facebook registration. If false,
            // the intro is marked as seen and this activity is replaced by MainActivity, so Back
            // does not return here.
            if ((it as User).isNewUser) {
                findNavController().navigateSafe(R.id.action_register_fb)
            } else {
                activity?.saveIntroPrefObj(true)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                activity?.finish()
            }
        })

        landingViewModel.networkState.observe(this,
            Observer<Any> { state -> handleState(state as RepoState) })
    }

    private fun handleState(state: RepoState) {
        when {
            // Only failed states are acted on. Other statuses fall through, and success is handled
            // by the facebookLiveData observer instead.
            state.status == Status.FAILED -> {
                hidePopUp()
                activity?.showToast(state.msg)
            }
        }
    }

    private fun dumpIntent(intent: Intent?) {
        val url = intent?.dataString?.substringAfterLast("=")
        if (url.equals("true")) {
            findNavController().navigateSafe(R.id.action_onBoarding)
            // clear intent
            intent?.data = null
        }
    }

    // Link ending in "reset-password?<key>=<token>" opens the reset screen with the token
    private fun dumpIntentForgotPassword(intent: Intent?) {
        val list = intent?.dataString?.substringAfterLast("/")
        val reset = list?.split("?")?.get(0)
        // getOrNull keeps a link without "?" from throwing. In that case the token is null, and
        // the null token is still put in the bundle under "ARGUMENT".
        val token = list?.split("?")?.getOrNull(1)?.substringAfter("=")

        if (reset == "reset-password") {
            val bundle = Bundle()
            bundle.putString("ARGUMENT", token)
            findNavController().navigateSafe(R.id.action_reset_password, bundle)
            intent?.data = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding lets the Facebook SDK deliver the log-in result to the callback registered in
        // init.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSignUpEmail -> findNavController().navigateSafe(R.id.action_register)
            R.id.btnLogIn -> findNavController().navigateSafe(R.id.action_login)
            R.id.btnSignUpFacebook -> {
                // Any existing token is logged out first, so each tap starts a fresh Facebook
                // log-in instead of reusing the cached session.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                showLoading()
                LoginManager.getInstance().logInWithReadPermissions(this, listOf(PERMISSION_FB))
            }
        }
    }

    override fun onDestroyView() {
        // Restores the light status bar before the view is torn down.
        activity?.setLightStatusBar()
        super.onDestroyView()
    }
}
