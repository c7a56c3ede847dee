/*
 * Lets the user delete their account by typing a confirmation word, then submitting the request
 * through DeleteAccountViewModel. The flow runs in order: onCreateView inflates the binding, then
 * onViewCreated builds the toolbar (which captures btnDone and tvError), attaches the text
 * watcher, and registers the observers. On success, the stored tables and user preferences are
 * wiped and a popup sends the user to AuthenticationActivity. On failure, the toolbar's error text
 * shows the network message.
 */
package sg.peltetia.string.feature.setting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import org.jetbrains.anko.doAsync
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentDeleteAccountBinding
import sg.peltetia.string.feature.authentication.AuthenticationActivity
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.ext.deleteUserPrefObj
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar as setupAppToolbar
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.authentication.DeleteAccountViewModel
import sg.peltetia.string96.vo.popup.PopUp

class DeleteAccountFragment : BaseFragment(), View.OnClickListener {
    /**
     * Exposed to the layout through binding.data. handleError sends this field's value, while the
     * text watcher reads the EditText directly.
     */
    val confirmPassword = ObservableField("")
    private lateinit var binding: FragmentDeleteAccountBinding
    /**
     * Both toolbar views are nullable because they are only assigned inside the toolbar callback.
     * Every use safe-calls them.
     */
    private var btnDone: AppCompatButton? = null
    private var tvError: AppCompatTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_delete_account, container, false
        )

        // Binding this fragment lets the layout reach confirmPassword.
        binding.data = this

        return binding.root
    }

    /**
     * The repository is resolved lazily in in-memory mode and handed to the ViewModel on its first
     * access.
     */
    private val authenticationRepository: AuthenticationRepository by inject {
        parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT)
    }
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModel {
        parametersOf(authenticationRepository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar must run before the watcher and observers so they find btnDone and tvError
        // already set.
        setupToolbar()
        onTextChangeEvent()
        response()
    }

    override var toolbarViewParentId: Int = R.id.clMainContainer

    private fun setupToolbar() {
        (activity as BaseActivity).setupAppToolbar(
            R.layout.toolbar_delete_account,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbarView ->
                    tvError = toolbarView?.findViewById(R.id.tvError)
                    btnDone = toolbarView?.findViewById(R.id.btnDone)
                    toolbarView?.findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
                        text = getString(R.string.delete_account)
                    }
                    // The button starts disabled until the watcher sees the confirmation word.
                    btnDone?.isEnabled = false
                    btnDone?.setOnClickListener(this@DeleteAccountFragment)
                    toolbarView?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.ic_back, null))
                        setOnClickListener(this@DeleteAccountFragment)
                    }
                }
            },
            0f
        )
    }

    private fun onTextChangeEvent() {
        binding.edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The done button is only enabled once the user types the confirmation word
                when (val text = s?.toString()) {
                    "DELETE" -> {
                        text.let {
                            btnDone?.isEnabled = true
                            tvError?.setGone()
                        }
                    }
                    else -> btnDone?.isEnabled = false
                }
            }
        })
    }

    private fun handleError() {
        // Despite its name, this submits the deletion. It shows loading, then sends the current
        // confirmPassword value.
        showLoading()
        deleteAccountViewModel.deleteAccount(confirmPassword.get())
    }

    private fun response() {
        // Any non-null response counts as success; its content is not inspected.
        deleteAccountViewModel.responseLiveData.observe(this, Observer {
            it?.let {
                // Clear the locally stored data of the deleted account
                val appContext = requireContext().applicationContext
                doAsync {
                    // Each table is cleared through a separate getDatabase call. A null database
                    // or DAO skips that step without error.
                    StringDb.getDatabase(appContext, false)?.save()?.delete()
                    StringDb.getDatabase(appContext, false)?.itinerary()?.delete()
                    StringDb.getDatabase(appContext, false)?.post()?.delete()
                    StringDb.getDatabase(appContext, false)?.user()?.delete()
                    StringDb.getDatabase(appContext, false)?.tracking()?.deleteTracking()
                }
                // hidePopUp runs on both the success and failure paths.
                hidePopUp()
                // Preferences are removed on the main thread, possibly before the background table
                // deletes finish.
                activity?.deleteUserPrefObj()
                handlePopUp()
            }
        })

        deleteAccountViewModel.networkState.observe(this, Observer {
            // Only FAILED is handled. Other statuses leave the screen unchanged.
            if (it.status == Status.FAILED) {
                hidePopUp()
                tvError?.setVisible()
                // The error view is made visible again here after the text watcher may have hidden
                // it.
                tvError?.text = it.msg
            }
        })
    }

    private fun handlePopUp() {
        StringAppEvent.notifyShowPopUp(
            PopUp(
                R.layout.layout_popup_error,
                true,
                buildPopups {
                    func { view, popUpView ->
                        view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.success)
                        view?.findViewById<AppCompatTextView>(R.id.tvDescription)?.text =
                            getString(R.string.delete_success)
                        view?.findViewById<AppCompatTextView>(R.id.btnOk)?.setOnClickListener {
                            popUpView?.dismiss()
                            // Clicking OK dismisses the popup and opens the sign-in screen.
                            startActivity(Intent(context, AuthenticationActivity::class.java))
                            // Finishing the host activity removes it from the back stack, so Back
                            // from the sign-in screen does not return here.
                            activity?.finish()
                        }
                    }
                }
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDone -> handleError()
            // The remove icon, redrawn as a back arrow in setupToolbar, simply navigates back.
            R.id.ivRemove -> activity?.onBackPressed()
        }
    }

}
