package sg.peltetia.string.feature.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentResetPasswordBinding
import sg.peltetia.string.ext.checkPassword
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.auth.ResetPasswordParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.ResetPasswordViewModel

/**
 * Opened from a reset-password link; "ARGUMENT" holds the token from the link. Done sends the
 * token with the new password to reset-password.
 */
class ResetPasswordFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentResetPasswordBinding
    private var tvError: AppCompatTextView? = null
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")

    private val authenticationRepository: AuthenticationRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val resetPasswordViewModel: ResetPasswordViewModel by viewModel { parametersOf(authenticationRepository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun response() {
        resetPasswordViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            activity?.showToast(getString(R.string.reset_password_success))
            findNavController().popBackStack()
        })
        resetPasswordViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                tvError?.visibility = View.VISIBLE
                tvError?.text = it.msg
            }
        })
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_main,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    tvError = toolbar?.findViewById(R.id.tvError)
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.reset_password)
                    toolbar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.apply {
                        text = getString(R.string.done)
                        setOnClickListener(this@ResetPasswordFragment)
                    }
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                        findNavController().popBackStack()
                    }
                }
            },
            0f
        )
    }

    /**
     * Marks the fields that fail and returns true when both pass.
     */
    private fun checkError(): Boolean {
        var isValid = true
        if (newPassword.get()?.checkPassword() != true) {
            binding.edtNewPassword.setTextError(getString(R.string.error_sign_up_password))
            binding.edtNewPassword.setError(true)
            isValid = false
        }
        if (newPassword.get() != confirmPassword.get()) {
            binding.edtConfirmPassword.setTextError(getString(R.string.error_sign_up_confirm_password))
            binding.edtConfirmPassword.setError(true)
            isValid = false
        }
        return isValid
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnToolBar -> {
                binding.edtNewPassword.setError(false)
                binding.edtConfirmPassword.setError(false)
                tvError?.visibility = View.GONE
                if (checkError()) {
                    showLoading()
                    resetPasswordViewModel.requestResetPassword(
                        ResetPasswordParam(arguments?.getString("ARGUMENT"), newPassword.get(), confirmPassword.get()))
                }
            }
        }
    }
}
