package sg.peltetia.string.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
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
import sg.peltetia.string.databinding.FragmentChangePasswordBinding
import sg.peltetia.string.ext.checkPassword
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.auth.ChangePasswordParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.ChangePasswordViewModel

/**
 * Settings "Change password": Done sends the current and new password to users-change-password.
 */
class ChangePasswordFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentChangePasswordBinding
    private var tvError: AppCompatTextView? = null
    val currentPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")

    private val authenticationRepository: AuthenticationRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val changePasswordViewModel: ChangePasswordViewModel by viewModel { parametersOf(authenticationRepository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.ivErrorCurrentPassword.setOnClickListener(this)
        binding.ivErrorNewPassword.setOnClickListener(this)
        binding.ivErrorConfirmPassword.setOnClickListener(this)
        listOf(binding.edtCurrentPassword, binding.edtNewPassword, binding.edtConfirmPassword)
            .forEach { field -> field.doAfterTextChanged { field.setError(false) } }
    }

    private fun response() {
        changePasswordViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            activity?.showToast(getString(R.string.change_password_success))
            findNavController().popBackStack()
        })
        changePasswordViewModel.networkState.observe(this, Observer {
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
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.change_password)
                    toolbar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.apply {
                        text = getString(R.string.done)
                        isEnabled = true
                        setOnClickListener(this@ChangePasswordFragment)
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
     * Marks each failing field and returns true when all pass.
     */
    private fun checkError(): Boolean {
        val isErrorCurrent = currentPassword.get().isNullOrEmpty()
        val isErrorNew = newPassword.get()?.checkPassword() != true
        val isErrorConfirm = newPassword.get() != confirmPassword.get()
        if (isErrorCurrent) binding.edtCurrentPassword.setError(true)
        if (isErrorNew) {
            binding.edtNewPassword.setTextError(getString(R.string.error_sign_up_password))
            binding.edtNewPassword.setError(true)
        }
        if (isErrorConfirm) {
            binding.edtConfirmPassword.setTextError(getString(R.string.error_sign_up_confirm_password))
            binding.edtConfirmPassword.setError(true)
        }
        binding.isErrorCurrent = isErrorCurrent
        binding.isErrorNew = isErrorNew
        binding.isErrorConfirm = isErrorConfirm
        return !isErrorCurrent && !isErrorNew && !isErrorConfirm
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnToolBar -> {
                binding.edtCurrentPassword.setError(false)
                binding.edtNewPassword.setError(false)
                binding.edtConfirmPassword.setError(false)
                tvError?.visibility = View.GONE
                if (checkError()) {
                    showLoading()
                    changePasswordViewModel.requestChangePassword(
                        ChangePasswordParam(currentPassword.get(), newPassword.get(), confirmPassword.get()))
                }
            }
            R.id.ivErrorCurrentPassword -> binding.edtCurrentPassword.setError(false)
            R.id.ivErrorNewPassword -> binding.edtNewPassword.setError(false)
            R.id.ivErrorConfirmPassword -> binding.edtConfirmPassword.setError(false)
        }
    }
}
