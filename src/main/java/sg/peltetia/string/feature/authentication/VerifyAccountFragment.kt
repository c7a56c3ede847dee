/*
 * Shows the address a verification email went to, opens an email app, and lets the user ask for
 * the email again. onCreate registers the view model observers. onCreateView inflates the layout
 * and binds this fragment as its data so the layout can read isResent. onViewCreated fills in the
 * address, wires the clicks and builds the toolbar. A resend click shows loading and calls the
 * view model; the observers then close the loading and either lock the resend link or leave it
 * usable.
 */
package sg.peltetia.string.feature.authentication

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentVerifyAccountBinding
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.VerifyEmailViewModel

class VerifyAccountFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentVerifyAccountBinding
    private var viewModel: VerifyEmailViewModel? = null

    /**
     * Resolved from Koin with the in-memory-by-object repo type on first use, which is the view
     * model's creation in onCreate.
     */
    private val authenticationRepository: AuthenticationRepository by lazy {
        getKoin().get<AuthenticationRepository> { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    }

    /**
     * Fragment-scoped view model that receives the repository above as its constructor parameter.
     */
    private val verifyEmailViewModel: VerifyEmailViewModel by lazy {
        getViewModel<VerifyEmailViewModel> { parametersOf(authenticationRepository) }
    }

    /**
     * Public so the layout can read it through binding.data; starts false for every new fragment
     * instance.
     */
    val isResent = ObservableBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onViewCreated adds the observers once per fragment
        // instance, even when the view is rebuilt.
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_account, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolbar()
    }

    private fun init() {
        // Without arguments or the "ARGUMENT" key the text becomes null, so the field shows empty.
        binding.tvEmail.text = arguments?.getString("ARGUMENT")
        binding.btnOpenEmail.setOnClickListener(this)
        binding.tvRecentEmail.setOnClickListener(this)
    }

    /**
     * The cast requires the host activity to be a BaseActivity; the toolbar goes into
     * toolbarViewParentId, and its back button pops the navigation back stack.
     */
    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text = getString(R.string.title_verify)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                        this@VerifyAccountFragment.findNavController().popBackStack()
                    }
                }
            },
            0f
        )
    }

    private fun response() {
        verifyEmailViewModel.responseLiveData.observe(this,
            Observer {
                hidePopUp()
                // A sent email disables the resend link and sets isResent, which the layout reads.
                binding.tvRecentEmail.isEnabled = false
                isResent.set(true)
            })

        verifyEmailViewModel.networkState.observe(this,
            Observer {
                // The cast throws if the state LiveData ever emits something other than RepoState.
                val state = (it as RepoState)
                // A failed resend closes the loading and leaves the resend link usable.
                // Other statuses leave it alone.
                if (state.status == Status.FAILED) {
                    hidePopUp()
                }
            })
    }

    /**
     * Container id that setupToolbar passes as the toolbar's parent.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnOpenEmail -> {
                // ACTION_MAIN with the email-app category opens an email app's main screen, not a
                // compose screen; nothing happens if the fragment has no activity.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                try {
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No email app is installed; nothing to open.
                }
            }
            R.id.tvRecentEmail -> {
                showLoading()
                // codeVerify comes from the stored user preferences and is passed as null when no
                // preference object exists.
                verifyEmailViewModel.requestVerifyEmail(requireContext().getUserPrefObj()?.codeVerify)
            }
        }
    }
}
