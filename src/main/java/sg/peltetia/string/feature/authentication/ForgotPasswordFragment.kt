package sg.peltetia.string.feature.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import sg.peltetia.string.databinding.FragmentForgotPasswordBinding
import sg.peltetia.string.ext.checkEmail
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.ForgotPasswordViewModel

/**
 * Sends the typed email to users-forget-password; the server mails a reset link, which opens the
 * reset screen through the landing screen.
 */
class ForgotPasswordFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private lateinit var binding: FragmentForgotPasswordBinding
    val email = ObservableField("")

    private val authenticationRepository: AuthenticationRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel { parametersOf(authenticationRepository) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.btnSendEmail.setOnClickListener(this)
    }

    fun isForgotButtonEnable(email: String?): Boolean {
        return email?.checkEmail() == true
    }

    private fun response() {
        forgotPasswordViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            activity?.showToast(getString(R.string.forgot_password_sent))
            findNavController().popBackStack()
        })
        forgotPasswordViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                binding.tvError.text = it.msg
                binding.isError = true
            }
        })
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text = getString(R.string.forgot_password)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                        findNavController().popBackStack()
                    }
                }
            },
            0f
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSendEmail -> {
                binding.isError = false
                showLoading()
                forgotPasswordViewModel.requestForgotPassword(email.get()?.trim())
            }
        }
    }
}
