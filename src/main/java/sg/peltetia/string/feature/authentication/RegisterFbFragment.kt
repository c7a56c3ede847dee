/*
 * Collects a username, name and date of birth through a data-bound layout, checks them and sends
 * them as a profile change through EditProfileViewModel, which is built on an in-memory
 * ProfileRepository. The toolbar Done button runs handleError to mark bad fields, then checkError
 * to decide whether to send the request. Observers set up in onCreate store the returned User,
 * then open onboarding or MainActivity. tvError and btnDone come from the toolbar, so they stay
 * null until setupToolbar runs in onViewCreated, and every use of them goes through safe calls.
 */
package sg.peltetia.string.feature.authentication

import android.app.DatePickerDialog
import android.os.Bundle
import android.content.Intent
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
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
import sg.peltetia.string.databinding.FragmentCreateAccountFbBinding
import sg.peltetia.string.ext.checkAlphanumeric
import sg.peltetia.string.ext.checkIsNotEmpty
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.createDatePickerDialog
import sg.peltetia.string96.ext.deleteUserPrefObj
import sg.peltetia.string96.ext.makeLinks
import sg.peltetia.string96.ext.saveIntroPrefObj
import sg.peltetia.string96.ext.saveUserPrefObj
import sg.peltetia.string96.ext.setupToolbar as setupAppToolbar
import sg.peltetia.string96.param.feature.auth.ChangeProfileParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.viewmodel.profile.EditProfileViewModel
import sg.peltetia.string96.vo.feature.auth.User

class RegisterFbFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private lateinit var binding: FragmentCreateAccountFbBinding

    /**
     * Resolved with the in-memory-by-object repository type and a null second parameter; the view
     * model factory below takes this instance, so creating viewModel also creates the repository.
     */
    private val profileRepository: ProfileRepository by inject {
        parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT, null)
    }

    private val viewModel: EditProfileViewModel by viewModel { parametersOf(profileRepository) }

    private lateinit var navController: NavController

    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Both toolbar views are assigned inside the buildToolbars callback; before that, any text or
     * enabled change aimed at them does nothing.
     */
    private var tvError: AppCompatTextView? = null
    
    private var btnDone: AppCompatButton? = null

    override var toolbarViewParentId = R.id.clMainContainer

    /**
     * Read at submit time by handleError, checkError and the change-profile request; binding.data
     * = this exposes them to the layout.
     */
    var userName = ObservableField("")

    var name = ObservableField("")

    var dateOfBirth = ObservableField("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here, before any view exists, with the fragment as lifecycle
        // owner. The date dialog gets this fragment as its listener so that onDateSet receives
        // each picked date.
        response()
        datePickerDialog = requireContext().createDatePickerDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_fb, container, false)
        // Gives the layout access to the observable fields and to numberLength.
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolbar()
    }

    private fun init() {
        // Looked up from the inflated root, so this needs the view attached; the link spans and
        // the toolbar back button depend on it.
        navController = Navigation.findNavController(binding.root)
        binding.ivError.setOnClickListener(this)
        binding.ivSelected.setOnClickListener(this)
        binding.edtDateOfBirth.setOnClickListener(this)
        handleEditText()
        initClickText()
    }

    private fun initClickText() {
        val termsOfServiceClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                // Both links use the same action; the boolean is true for terms of service and
                // false for the privacy policy.
                bundle.putBoolean("ARGUMENT", true)
                navController.navigate(
                    R.id.action_terms_of_service, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val privacyPolicyClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putBoolean("ARGUMENT", false)
                navController.navigate(
                    R.id.action_terms_of_service, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // The text array and the span array are given in the same order, terms first and privacy
        // second.
        makeLinks(binding.tvTermListing,
            arrayOf(getString(R.string.terms_service), getString(R.string.privacy_policy)),
            arrayOf(
                termsOfServiceClickable, privacyPolicyClickable
            )
        )
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupAppToolbar(
            R.layout.toolbar_main,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { activity, mainToolbar ->
                    tvError = mainToolbar?.findViewById(R.id.tvError)
                    btnDone = mainToolbar?.findViewById(R.id.btnToolBar)
                    btnDone?.text = getString(R.string.done)
                    btnDone?.setOnClickListener(this@RegisterFbFragment)
                    mainToolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)
                        ?.text = getString(R.string.create_account)
                    mainToolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            // Clears the stored user object before leaving, so no half-finished
                            // account data stays saved after going back.
                            requireContext().deleteUserPrefObj()
                            navController.popBackStack()
                        }
                    })
                }
            },
            0f
        )
    }

    private fun response() {
        viewModel.responseLiveData.observe(this, Observer {
            // Null emissions are ignored. On a response, the intro flag is set and the result is
            // cast to User and saved before navigating.
            it?.let {
                requireContext().saveIntroPrefObj(true)
                requireContext().saveUserPrefObj(it as User)
                // New users go to onboarding. Existing users start MainActivity and the current
                // activity finishes, so back does not return here.
                if(it.isNewUser) {
                    navController.navigate(R.id.action_onBoarding)
                }
                else {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    activity?.finish()
                }
            }
        })

        viewModel.networkState.observe(this, Observer {
            // Only FAILED is handled: the popup is hidden and the server message appears in the
            // toolbar error text.
            if (it.status == Status.FAILED) {
                hidePopUp()
                tvError?.visibility = View.VISIBLE
                tvError?.text = it.msg
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ivError -> {
                binding.edtUserName.setError(false)
            }
            R.id.ivSelected -> {
                // A null isChecked counts as unchecked. The ivSelected view's own selected state
                // is flipped in parallel with the bound flag.
                val checked = binding.isChecked ?: false
                binding.isChecked = !checked
                binding.ivSelected.isSelected = !binding.ivSelected.isSelected
                // Done is enabled only when the username is non-empty and the box is checked.
                btnDone?.isEnabled = userName.get()?.checkIsNotEmpty() == true && binding.isChecked == true
            }
            R.id.edtDateOfBirth -> {
                datePickerDialog?.show()
            }
            R.id.btnToolBar -> {
                // handleError only marks fields, and checkError repeats the same three conditions
                // to gate the request, so the two must be changed together.
                handleError()
                if (checkError()) {
                    showLoading()
                    // Arguments in order are username, three nulls, date of birth, then name.
                    viewModel.requestChangeProfile(ChangeProfileParam(
                        userName.get(),
                        null,
                        null,
                        null,
                        dateOfBirth.get(), name.get()))
                }

            }
        }
    }

    private fun handleEditText() {
        binding.edtUserName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.edtUserName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                // Trimmed text decides the enabled state, so a username of only spaces keeps Done
                // disabled. Any edit also clears the username error marks and hides the toolbar
                // error.
                btnDone?.isEnabled = s?.toString()?.trim()?.isNotEmpty() == true && binding.isChecked ?: false
                binding.edtUserName.setError(false)
                binding.isError = false
                tvError?.visibility = View.GONE
            }
        })
    }

    private fun checkError(): Boolean {
        // An empty username passes this check; it fails only when it is non-empty and not
        // alphanumeric.
        if (userName.get()?.checkIsNotEmpty() == true && userName.get()?.checkAlphanumeric() == false) {
            return false
        }

        // An empty date of birth fails.
        if (dateOfBirth.get()?.checkIsNotEmpty() == false) {
            return false
        }

        // calculatorAge must return true for the date to be accepted; a false result blocks the
        // request.
        if (!TimeUtil.calculatorAge(dateOfBirth.get())) {
            return false
        }

        return true
    }

    private fun handleError() {

        if (userName.get()?.checkIsNotEmpty() == true && userName.get()?.checkAlphanumeric() == false) {
            binding.edtUserName.setError(true)
            binding.isError = true
        }

        if (dateOfBirth.get()?.checkIsNotEmpty() == false) {
            binding.edtDateOfBirth.setError(true)
            binding.isErrorDateOfBirth = true
        } else {
            // The age check runs only for a non-empty date, so an empty date gets the plain error
            // mark without the age message.
            if (!TimeUtil.calculatorAge(dateOfBirth.get())) {
                binding.edtDateOfBirth.setTextError(getString(R.string.hc_message_date_of_birth_13))
                binding.edtDateOfBirth.setError(true)
                binding.isErrorDateOfBirth = true
            }
        }
    }

    /**
     * Choosing a date clears the date error state and hides the toolbar error before the new value
     * is stored.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.edtDateOfBirth.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.edtDateOfBirth.setError(false)
        binding.isErrorDateOfBirth = false
        tvError?.visibility = View.GONE
        // DatePicker months start at zero, hence month+1; picking March gives month 2, stored as
        // formatNumber(3) between day and year, separated by slashes.
        dateOfBirth.set(
            "${TimeUtil.formatNumber(dayOfMonth)}/${TimeUtil.formatNumber(month+1)}/$year"
        )
    }

    /**
     * Characters left out of 30. For example, "alex" gives "26", null gives "30", and a
     * 32-character name gives "-2".
     */
    fun numberLength(userName: String?) : String {
        return (30 - (userName?.length ?: 0)).toString()
    }
}
