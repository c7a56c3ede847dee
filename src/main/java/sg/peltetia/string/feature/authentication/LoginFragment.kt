/*
 * Runs a login screen that takes an email and password or a Facebook login, checks the input
 * locally, and sends requests through two view models that share one authentication repository.
 * onCreate registers the LiveData observers, onCreateView binds the layout with this fragment as
 * its data, and onViewCreated wires listeners and the toolbar. Both login paths end in
 * loginSuccess, which stores the user and picks the next screen. Failures from either view model
 * are shown in the toolbar's tvError. Facebook results reach their callback only because
 * onActivityResult forwards them to callbackManager.
 */
package sg.peltetia.string.feature.authentication

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentLoginBinding
import sg.peltetia.string.ext.checkEmail
import sg.peltetia.string.ext.checkPassword
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.saveIntroPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.FacebookLoginViewModel
import sg.peltetia.string96.viewmodel.authentication.SignInViewModel
import sg.peltetia.string96.vo.feature.auth.User

class LoginFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentLoginBinding
    private lateinit var navController: NavController
    private lateinit var callbackManager: CallbackManager
    /**
     * Looked up from the inflated toolbar inside setupToolBar's callback, so it stays null until
     * then; every write to it uses safe calls.
     */
    private var tvError: AppCompatTextView? = null
    /**
     * Read by validation and by the sign-in request; the layout receives this fragment as its data
     * variable, so it can reach these fields.
     */
    val email = ObservableField("")
    val password = ObservableField("")

    /**
     * Resolved lazily from the Koin root scope with the IN_MEMORY_BY_OBJECT type. The same
     * instance is handed to both view models below.
     */
    private val authenticationRepository: AuthenticationRepository by lazy {
        getKoin().rootScope.get<AuthenticationRepository>(
            parameters = { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) })
    }

    private val signInViewModel: SignInViewModel by lazy {
        getViewModel<SignInViewModel> { parametersOf(authenticationRepository) }
    }
    private val facebookLoginViewModel: FacebookLoginViewModel by lazy {
        getViewModel<FacebookLoginViewModel> {
            parametersOf(
                authenticationRepository
            )
        }
    }

    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here with the fragment as lifecycle owner, so they are added
        // once per fragment instance rather than once per view creation.
        response()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolBar()
    }

    private fun init() {
        // Finds the NavController by walking the view hierarchy from the bound root; later
        // navigation and the toolbar back button use it.
        navController = Navigation.findNavController(binding.root)
        binding.btnLogin.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.btnLoginFacebook.setOnClickListener(this)
        binding.clChildContainer.setOnClickListener(this)
        binding.ivErrorEmail.setOnClickListener(this)
        binding.ivErrorPassword.setOnClickListener(this)
        // Must be created before responseLoginFacebook registers it and before onActivityResult
        // forwards results to it.
        callbackManager = CallbackManager.Factory.create()
        handleEditText()
        handleError()
        responseLoginFacebook()
        // The keyboard's Go action on the password field runs the same login as the button;
        // returning true consumes only that action, and others fall through to default handling.
        binding.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                login()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun responseLoginFacebook() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    // The loading popup shown in onClick stays up until a view model result or
                    // failure arrives. If the result or its token is null, the elvis return leaves
                    // the callback without sending a request.
                    showLoading()
                    facebookLoginViewModel.requestFacebook(result?.accessToken?.token ?: return)
                }

                override fun onCancel() {
                    // Closes the loading popup that was opened when the Facebook button was
                    // tapped.
                    hidePopUp()
                }

                override fun onError(error: FacebookException?) {
                    hidePopUp()
                    activity?.showToast(error?.message)
                    error?.printStackTrace()
                }
            })
    }

    private fun response() {
        signInViewModel.responseLiveData.observe(this, Observer {
            // The payload is cast to User; both login paths share loginSuccess.
            loginSuccess(it as User)
        })
        signInViewModel.networkState.observe(this, Observer {
            // Only FAILED states are handled here. On success the popup is hidden by loginSuccess
            // instead.
            if (it.status == Status.FAILED) {
                hidePopUp()
                tvError?.visibility = View.VISIBLE
                tvError?.text = it.msg
            }
        })
        facebookLoginViewModel.facebookLiveData.observe(this, Observer {
            loginSuccess(it as User)
        })
        facebookLoginViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                tvError?.visibility = View.VISIBLE
                tvError?.text = it.msg
            }
        })
    }

    /**
     * Stores the user, then chooses a route. An active new user goes to onboarding. An active
     * returning user opens MainActivity, and the host activity is finished so Back does not return
     * here. An inactive user goes to mail verification with the typed email under the "ARGUMENT"
     * key.
     */
    private fun loginSuccess(user: User) {
        hidePopUp()
        activity?.saveUserPrefObj(user)
        if (user.isActive) {
            // Set only for active accounts; inactive ones go to verification without this flag.
            activity?.saveIntroPrefObj(true)
            when (user.isNewUser) {
                true -> navController.navigate(R.id.action_onBoarding_login)
                false -> {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    activity?.finish()
                }
            }
        } else {
            val bundle = Bundle()
            bundle.putString("ARGUMENT", email.get())
            navController.navigate(R.id.action_verify_mail_login, bundle)
        }

    }

    /**
     * Inflates the shared toolbar into toolbarViewParentId. The callback captures tvError, sets
     * the title, and changes the back button to a close icon that pops the back stack.
     */
    private fun setupToolBar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    tvError = toolbar?.findViewById(R.id.tvError)
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text =
                        getString(R.string.login_your_account)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.ic_remove, null))
                        setOnClickListener {
                            navController.popBackStack()
                        }
                    }
                }
            },
            0f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                login()
            }
            R.id.tvForgotPassword -> {
                navController.navigate(R.id.action_forgot_password)
            }
            R.id.clChildContainer -> {
                context?.hideKeyboard()
            }
            R.id.btnLoginFacebook -> {
                // An existing Facebook session is logged out first, so a fresh login with the
                // public_profile permission always runs. The result returns through
                // onActivityResult.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                showLoading()
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, listOf("public_profile"))
            }
            R.id.ivErrorEmail -> {
                // Tapping an error icon clears that field's error display.
                binding.edtEmail.setError(false)
            }
            R.id.ivErrorPassword -> {
                binding.edtPassword.setError(false)
            }
        }
    }

    /**
     * handleError marks invalid fields and checkError decides whether to send the request. The old
     * error text is hidden before a new attempt.
     */
    private fun login() {
        handleError()
        if (checkError()) {
            showLoading()
            tvError?.visibility = View.GONE
            signInViewModel.requestLogin(SignInParam(email.get(), password.get()))
        }
    }

    /**
     * A field is flagged only when it is non-empty and fails its check, so empty input is never
     * marked. If the view is not laid out yet, or a layout is pending, marking waits for the next
     * layout pass. For example, email "abc" that fails checkEmail on a laid-out field gets
     * setError(true) and isEmail = true right away.
     */
    private fun handleError() {
        if (email.get()?.checkEmail() == false && email.get()?.isNotEmpty() == true) {
            if (ViewCompat.isLaidOut(binding.edtEmail) && !binding.edtEmail.isLayoutRequested) {
                binding.edtEmail.setError(true)
                binding.isEmail = true
            } else {
                // Mark the field once its next layout pass has completed
                binding.edtEmail.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once; otherwise every later
                        // layout pass would mark the field again.
                        v.removeOnLayoutChangeListener(this)
                        binding.edtEmail.setError(true)
                        binding.isEmail = true
                    }
                })
            }
        }
        // Same rule and deferral as the email block, applied to the password field and
        // binding.isPassword.
        if (password.get()?.checkPassword() == false && password.get()?.isNotEmpty() == true) {
            if (ViewCompat.isLaidOut(binding.edtPassword) && !binding.edtPassword.isLayoutRequested) {
                binding.edtPassword.setError(true)
                binding.isPassword = true
            } else {
                binding.edtPassword.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.edtPassword.setError(true)
                        binding.isPassword = true
                    }
                })
            }
        }

    }

    /**
     * Repeats the conditions in handleError and returns false on the first non-empty field that
     * fails its check. Empty fields count as valid here, so an empty email with a valid password
     * returns true.
     */
    private fun checkError(): Boolean {
        if (email.get()?.checkEmail() == false && email.get()?.isNotEmpty() == true) {
            return false
        }

        if (password.get()?.checkPassword() == false && password.get()?.isNotEmpty() == true) {
            return false
        }

        return true
    }

    fun isLoginButtonEnable(email: String, password: String): Boolean {

        return !(email.isEmpty() || password.isEmpty())
    }

    private fun handleEditText() {
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit resets the text color, clears the field's error state and flag, and hides
            // the toolbar error. The user has to resubmit to trigger validation again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtEmail.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.edtEmail.setError(false)
                binding.isEmail = false
                tvError?.visibility = View.GONE
            }
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Mirrors the email watcher for the password field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.edtPassword.setError(false)
                binding.isPassword = false
                tvError?.visibility = View.GONE
            }
        })

    }

    /**
     * Forwarding to callbackManager is what delivers the Facebook login result to the callback
     * registered in responseLoginFacebook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
