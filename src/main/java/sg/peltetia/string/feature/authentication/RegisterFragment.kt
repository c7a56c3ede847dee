/*
 * Runs the sign-up screen. The form values live in ObservableFields that the layout reaches
 * through binding.data, and handleEditText and onDateSet clear a field's error state whenever its
 * value changes. Tapping sign-up first marks invalid fields with handleError, then gates the
 * request with checkError, and only then sends a SignUpParam through SignUpViewModel. A response
 * saves the user and opens email verification, while a FAILED network state shows its message in
 * the toolbar's tvError. The observers are registered in onCreate, before binding and
 * navController are assigned in onCreateView and onViewCreated.
 */
package sg.peltetia.string.feature.authentication

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentRegisterBinding
import sg.peltetia.string.ext.checkAlphanumeric
import sg.peltetia.string.ext.checkEmail
import sg.peltetia.string.ext.checkIsNotEmpty
import sg.peltetia.string.ext.checkPassword
import sg.peltetia.string.widget.AppCompatEditTextCustom
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.createDatePickerDialog
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.makeLinks
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.param.feature.auth.SignUpParam
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.viewmodel.authentication.SignUpViewModel
import sg.peltetia.string96.vo.feature.auth.User

class RegisterFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * Parent container id that setupToolBar passes to setupToolbar when it inflates the toolbar
     * layout.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    /**
     * Created in onCreate with this fragment as its listener, so the picked date arrives in
     * onDateSet.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Field values read by handleError, checkError and the SignUpParam; each starts as an empty
     * string, not null.
     */
    val email = ObservableField("")
    val userName = ObservableField("")
    val name = ObservableField("")
    val dateOfBirth = ObservableField("")
    val password = ObservableField("")
    val confirmPassword = ObservableField("")

    /**
     * Koin builds the repository with the IN_MEMORY_BY_OBJECT type, and the view model factory
     * receives this same repository instance.
     */
    private val authenticationRepository: AuthenticationRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val signUpViewModel: SignUpViewModel by viewModel { parametersOf(authenticationRepository) }
    private lateinit var navController: NavController
    private lateinit var binding: FragmentRegisterBinding
    /**
     * Stays null until the toolbar callback in setupToolBar finds it, so every use goes through a
     * safe call.
     */
    private var tvError: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment itself as lifecycle owner, not the view's, so the observers outlive
        // the view; their bodies rely on binding and navController being assigned by the time a
        // value arrives.
        response()
        datePickerDialog = requireContext().createDatePickerDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        // Exposing the fragment lets layout expressions read the ObservableFields and call
        // isSignUpButtonEnable and numberLength.
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(binding.root)
        setupToolBar()
        init()
    }

    private fun init() {

        binding.tvHaveAccount.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        binding.clChildContainer.setOnClickListener(this)

        binding.ivErrorEmail.setOnClickListener(this)
        binding.ivErrorUserName.setOnClickListener(this)
        binding.ivErrorPassowrd.setOnClickListener(this)
        binding.ivErrorConfirmPassword.setOnClickListener(this)
        binding.ivSelected.setOnClickListener(this)
        binding.edtDateOfBirth.setOnClickListener(this)
        handleEditText()
        initClickText()
    }

    private fun initClickText() {
        // Both spans open the same destination and differ only in the boolean put under
        // "ARGUMENT": true here, false in the next span.
        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(view: View) {
                navController.navigate(
                    R.id.action_terms_of_service, Bundle().apply {
                        putBoolean("ARGUMENT", true)
                    }
                )
            }

            // Not calling super skips the default span styling, so neither the underline nor the
            // link colour is applied to the text.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }
        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(view: View) {
                navController.navigate(
                    R.id.action_terms_of_service, Bundle().apply {
                        putBoolean("ARGUMENT", false)
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        makeLinks(binding.tvTermListing,
            arrayOf(
                getString(R.string.terms_service),
                getString(R.string.privacy_policy)
            ),
            arrayOf(
                clickableSpanPrivacy,
                clickableSpanTerms
            )
        )
    }

    private fun response() {
        // Any emitted value is handled as success; the sign-up analytics event fires only for a
        // User whose is_first_time is set.
        signUpViewModel.responseLiveData.observe(this@RegisterFragment, Observer {
            if (it is User) {
                if (it.is_first_time) {
                    (activity as BaseActivity).logEvent(
                        "sign_up",
                        "email",
                        it.email.toString()
                    )
                }
            }

            hidePopUp()
            // For a value that is not a User, the as? cast passes null here.
            requireContext().saveUserPrefObj(it as? User)
            binding.isEmail = false
            // The verification screen gets the email from the edit text's current text rather than
            // from the email field.
            val bundle = Bundle().apply { putString("ARGUMENT", binding.edtEmail.text.toString()) }
            navController.navigate(R.id.action_verify_mail, bundle)
        })
        // Only the FAILED status is acted on; success is handled by the response observer above.
        signUpViewModel.networkState.observe(this@RegisterFragment, Observer { handleNetworkState(it) })
    }

    /**
     * Hides the loading popup and shows the repository message in the toolbar error view; any
     * status other than FAILED leaves the screen as it is.
     */
    private fun handleNetworkState(state: RepoState) {
        if (state.status == Status.FAILED) {
            hidePopUp()
            tvError?.visibility = View.VISIBLE
            tvError?.text = state.msg
        }
    }

    /**
     * The builder callback receives the inflated toolbar: it captures tvError, sets the title and
     * makes the back button pop the back stack.
     */
    private fun setupToolBar() {
        val baseActivity = activity as BaseActivity
        baseActivity.setupToolbar(R.layout.toolbar, toolbarViewParentId, true,
            buildToolbars {
                func { _, toolbar ->
                    tvError = toolbar?.findViewById(R.id.tvError)
                    toolbar?.run {
                        findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
                            text = getString(R.string.create_account)
                        }
                    }
                    toolbar?.run {
                        findViewById<AppCompatImageButton>(R.id.ivBack)?.apply {
                            setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    navController.popBackStack()
                                }
                            })
                        }
                    }
                }
            },
            0f
        )
    }

    /**
     * Dispatches every click registered in init by view id; ids with no branch do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvHaveAccount -> {
                navController.navigate(R.id.action_register_login)
            }
            R.id.clChildContainer -> {
                this@RegisterFragment.context?.hideKeyboard()
            }
            // handleError marks all failing fields at once, while checkError repeats the tests and
            // stops at the first failure; the request and the loading indicator start only when
            // every test passes.
            R.id.btnSignUp -> {
                handleError()
                if (checkError()) {
                    showLoading()
                    signUpViewModel.requestSignUp(
                        SignUpParam(
                            userName.get(),
                            email.get(),
                            password.get(),
                            confirmPassword.get(),
                            dateOfBirth.get(),
                            name.get()
                        )
                    )
                }

            }
            // Tapping a field's error icon clears that field's error display without changing its
            // text.
            R.id.ivErrorEmail -> {
                binding.edtEmail.setError(false)
            }
            R.id.ivErrorUserName -> {
                binding.edtUserName.setError(false)
            }
            R.id.ivErrorPassowrd -> {
                binding.edtPassword.setError(false)
            }
            R.id.ivErrorConfirmPassword -> {
                binding.edtConfirmPassword.setError(false)
            }
            R.id.ivSelected -> {
                // The binding's isChecked can be null, which counts as false, so the first tap
                // sets it to true; the icon's selected state is flipped alongside it.
                binding.isChecked = !(binding.isChecked ?: false)
                binding.ivSelected.isSelected = !binding.ivSelected.isSelected
            }
            R.id.edtDateOfBirth -> {
                datePickerDialog?.show()
            }
        }
    }

    private fun handleError() {
        // Only a non-empty, malformed email is flagged: "" passes here, while "abc" fails if
        // checkEmail rejects it.
        if (email.get() != null && !email.get()!!.checkEmail() && email.get()?.isNotEmpty() == true) {
            binding.edtEmail.setError(true)
            binding.isEmail = true
        }

        // An empty date gives the field's default error. A non-empty date goes to
        // TimeUtil.calculatorAge, and a false result swaps in the age message before setting the
        // error. A null date skips the first test and is passed to calculatorAge as is.
        if (dateOfBirth.get() != null && !dateOfBirth.get()!!.checkIsNotEmpty()) {
            binding.edtDateOfBirth.setError(true)
            binding.isDateOfBirth = true
        } else if (!TimeUtil.calculatorAge(dateOfBirth.get())) {
            binding.edtDateOfBirth.setTextError(getString(R.string.hc_message_date_of_birth_13))
            binding.edtDateOfBirth.setError(true)
            binding.isDateOfBirth = true
        }

        // An empty username passes; a non-empty one is flagged only when checkAlphanumeric rejects
        // it.
        if (userName.get() != null && userName.get()!!.checkIsNotEmpty() && userName.get() != null && !userName.get()!!.checkAlphanumeric()
        ) {
            binding.edtUserName.setError(true)
            binding.isUserName = true
        }
        // As with email, an empty password passes this test.
        if (password.get() != null && !password.get()!!.checkPassword() && password.get()?.isNotEmpty() == true) {
            binding.edtPassword.setError(true)
            binding.isPassword = true
        }

        // The first branch needs an empty password plus a non-empty confirmation that fails
        // checkPassword. Otherwise a non-empty confirmation that differs from the password gets
        // the mismatch message: password "abc12345" with confirmation "abc1234" takes the second
        // branch. doOnLayout defers setError until the view has been laid out.
        if (confirmPassword.get() != null && !confirmPassword.get()!!.checkPassword() && confirmPassword.get()?.isNotEmpty() == true && password.get()?.isEmpty() == true) {
            binding.edtConfirmPassword.setTextError(getString(R.string.error_sign_up_password))
            binding.edtConfirmPassword.doOnLayout {
                (it as AppCompatEditTextCustom).setError(true)
            }
            binding.isConfirmPassword = true
        } else if (password.get() != confirmPassword.get() && confirmPassword.get()?.isNotEmpty() == true) {
            binding.edtConfirmPassword.setTextError(getString(R.string.error_sign_up_confirm_password))
            binding.edtConfirmPassword.doOnLayout {
                (it as AppCompatEditTextCustom).setError(true)
            }
            binding.isConfirmPassword = true
        }
    }

    /**
     * Returns false at the first failing test and true when all pass.
     */
    private fun checkError(): Boolean {
        if (email.get() != null && !email.get()!!.checkEmail() && email.get()?.isNotEmpty() == true) {
            return false
        }

        // An empty date fails here and blocks sign-up, unlike an empty email, username or
        // password.
        if (dateOfBirth.get() != null && !dateOfBirth.get()!!.checkIsNotEmpty()) {
            return false
        } else if (!TimeUtil.calculatorAge(dateOfBirth.get())) {
            return false
        }

        if (userName.get() != null && userName.get()!!.checkIsNotEmpty() && userName.get() != null && !userName.get()!!.checkAlphanumeric()
        ) {
            return false
        }
        if (password.get() != null && !password.get()!!.checkPassword() && password.get()?.isNotEmpty() == true) {
            return false
        }

        // Unlike handleError, this branch does not look at the password, so any non-empty
        // confirmation rejected by checkPassword blocks sign-up.
        if (confirmPassword.get() != null && !confirmPassword.get()!!.checkPassword() && confirmPassword.get()?.isNotEmpty() == true) {
            return false
        } else if (password.get() != confirmPassword.get() && confirmPassword.get()?.isNotEmpty() == true) {
            return false
        }

        return true
    }

    /**
     * Every watcher resets its field on any edit: black text, no error state, its binding flag
     * cleared and the toolbar error hidden. The date field gets the same reset in onDateSet
     * instead.
     */
    private fun handleEditText() {
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtEmail.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.edtEmail.setError(false)
                binding.isEmail = false
                tvError?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })

        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.edtName.setError(false)
                binding.isName = false
                tvError?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })

        binding.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtUserName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.edtUserName.setError(false)
                binding.isUserName = false
                tvError?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })

        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.edtPassword.setError(false)
                binding.isPassword = false
                tvError?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })

        binding.edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtConfirmPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.edtConfirmPassword.setError(false)
                binding.isConfirmPassword = false
                tvError?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })
    }

    fun isSignUpButtonEnable(
        email: String,
        userName: String, password: String,
        confirmPassword: String, isChecked: Boolean
    ): Boolean {
        return email.isNotEmpty() && userName.isNotEmpty() && password.isNotEmpty() && confirmPassword.isNotEmpty() && isChecked
    }

    /**
     * Clears the date field's error state the same way the text watchers do before storing the new
     * value.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.edtDateOfBirth.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.edtDateOfBirth.setError(false)
        binding.isDateOfBirth = false
        tvError?.visibility = View.GONE
        // DatePicker months are zero-based, so month 0 is formatted as formatNumber(1). The value
        // is written day/month/year.
        dateOfBirth.set(TimeUtil.formatNumber(dayOfMonth) + "/" + TimeUtil.formatNumber(month + 1) + "/" + year)
    }

    /**
     * Returns how many characters remain out of 30, with null counted as length 0: "abcde" gives
     * "25", and a 32-character name gives "-2".
     */
    fun numberLength(userName: String?): String {
        return (30 - (userName?.length ?: 0)).toString()
    }

}
