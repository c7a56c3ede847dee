/*
 * Builds the settings screen: it inflates the layout, shows the host's bottom navigation, fills an
 * expandable help-video list, wires every settings row to one click handler, sets up the toolbar
 * and observes logout results. onViewCreated runs init, then setupToolbar, then response. A
 * log-out tap shows loading and asks the view model to log out. Success clears the local database
 * tables and the stored user, then opens the authentication screen and finishes the host. Failure
 * hides the popup and shows the error message.
 */
package sg.peltetia.string.feature.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_setting.*
import kotlinx.android.synthetic.main.toolbar.view.*
import org.jetbrains.anko.doAsync
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.setting.getHelpVideoList
import sg.peltetia.string.adapter.setting.HelpVideos
import sg.peltetia.string.adapter.setting.HelpVideosRecyclerViewAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.authentication.AuthenticationActivity
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.onboarding.OnBoardingActivity
import sg.peltetia.string.feature.webview.WebviewActivity
import sg.peltetia.string.util.ShareUtils
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.ext.deleteUserPrefObj
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.feature.authentication.AuthenticationRepository
import sg.peltetia.string96.viewmodel.authentication.LogOutViewModel

class SettingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Marks the container that hosts the toolbar; setupToolbar passes the same id explicitly.
     */
    override var toolbarViewParentId = R.id.clMainContainer

    /**
     * The repository is resolved lazily with the in-memory-by-object type and is then handed to
     * the view model's factory.
     */
    private val authenticationRepository: AuthenticationRepository by inject {
        parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT)
    }

    /**
     * The Koin delegate creates this fragment-scoped view model on first access, in response() or
     * onClick, and resolves authenticationRepository at that point.
     */
    private val logOutViewModel: LogOutViewModel by viewModel {
        parametersOf(authenticationRepository)
    }

    /**
     * Created in init and read by listenerHelpVideos, which uses it to change and redraw the
     * expansion state of rows.
     */
    private var adapter : HelpVideosRecyclerViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? MainActivity)?.showBottomNavigationView()
        init()
        setupToolbar()
        response()
    }

    private fun init() {
        // Formats the literal version text into the version string resource.
        tvVersion?.text = getString(R.string.version, "2.0.6")

        // The password rows are hidden only when the stored user has a non-empty facebookID; a
        // null or empty ID leaves them visible.
        context?.getUserPrefObj()?.apply {
            if (facebookID?.isNotEmpty() == true) {
                tvChangePassword?.visibility = View.GONE
                ivChangePassword?.visibility = View.GONE
            }
        }

        // The adapter starts with an empty list, and its helpVideos is then replaced with the full
        // help list; expand and leaf taps call back into listenerHelpVideos.
        adapter = HelpVideosRecyclerViewAdapter(arrayListOf(), ::listenerHelpVideos)
        adapter?.helpVideos = getHelpVideoList()

        rvHelpVideos.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false)
        rvHelpVideos.adapter = adapter

        // All fifteen rows share this fragment as listener, and onClick tells them apart by view
        // id.
        tvEditProfile?.setOnClickListener(this)
        tvMyInterests?.setOnClickListener(this)
        tvAccountDetail?.setOnClickListener(this)
        tvChangePassword?.setOnClickListener(this)
        tvPushNotification?.setOnClickListener(this)
        tvLogOut?.setOnClickListener(this)
        tvDeleteAccount?.setOnClickListener(this)
        tvFollowFacebook?.setOnClickListener(this)
        tvFollowInstagram?.setOnClickListener(this)
        tvContactUs?.setOnClickListener(this)
        tvSendFeedback?.setOnClickListener(this)
        tvShareFriends?.setOnClickListener(this)
        tvTermsService?.setOnClickListener(this)
        tvPrivacyPolicy?.setOnClickListener(this)
        tvBlockAccount?.setOnClickListener(this)
    }

    //HelpVideos
    private fun listenerHelpVideos(item: HelpVideos?, position: Int, isExpansion: Boolean) {
        // Items without children open the web view with their url under "HELP_URL". A null item
        // also takes this branch, because item?.childNames is then null.
        if (item?.childNames.isNullOrEmpty()) {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("HELP_URL", item?.url)
            startActivity(intent)
        } else {
            // Stores the new expansion flag on the model at that position, then notifies only that
            // row so just it rebinds.
            adapter?.helpVideos?.get(position)?.isExpand = isExpansion
            adapter?.notifyItemChanged(position)
        }
    }

    private fun response() {
        // Every emission is treated as a successful logout; the emitted value itself is not read.
        logOutViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            // The application context is captured before the background block, so the deletes
            // don't need the fragment after the host activity finishes.
            val appContext = requireContext().applicationContext
            // The five table deletions run off the main thread, while the navigation below
            // proceeds without waiting for them.
            doAsync {
                StringDb.getDatabase(appContext, false)?.save()?.delete()
                StringDb.getDatabase(appContext, false)?.itinerary()?.delete()
                StringDb.getDatabase(appContext, false)?.post()?.delete()
                StringDb.getDatabase(appContext, false)?.user()?.delete()
                StringDb.getDatabase(appContext, false)?.tracking()?.deleteTracking()
            }
            // Ends the loading that onClick started for log out.
            hidePopUp()
            // Removes the stored user object that init reads through getUserPrefObj.
            activity?.deleteUserPrefObj()
            startActivity(Intent(context, AuthenticationActivity::class.java))
            activity?.finish()

        })

        // Only FAILED is acted on here; success is handled by the responseLiveData observer above.
        logOutViewModel.networkState.observe(viewLifecycleOwner, Observer { networkState ->
            if (networkState?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(networkState.msg)
            }
        })
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar, R.id.clMainContainer, true, buildToolbars {
            func { _, toolbar ->
                toolbar?.tvTitleToolbar?.text = getString(R.string.settings)
                toolbar?.ivBack?.setOnClickListener {
                    // The toolbar back button pops the navigation back stack instead of finishing
                    // the activity.
                    findNavController().popBackStack()
                }
            }
        }, 0f)
    }

    override fun onClick(view: View?) {
        // Ids not listed here fall through and do nothing.
        when (view?.id) {
            R.id.tvEditProfile -> {
                findNavController().navigateSafe(R.id.action_edit_profile)
            }
            R.id.tvMyInterests -> {
                val intent = Intent(context, OnBoardingActivity::class.java)
                // Opens onboarding with "ARGUMENT" set to true.
                intent.putExtra("ARGUMENT", true)
                startActivity(intent)
            }
            R.id.tvAccountDetail -> {
                findNavController().navigateSafe(R.id.action_account_detail)
            }
            R.id.tvChangePassword -> {
                findNavController().navigateSafe(R.id.action_change_password)
            }
            R.id.tvPushNotification -> {
                findNavController().navigateSafe(R.id.action_push_notification)
            }
            R.id.tvLogOut -> {
                // The loading shown here is hidden in both observers in response(), on success or
                // failure.
                showLoading()
                logOutViewModel.requestLogout()
            }
            R.id.tvDeleteAccount -> {
                findNavController().navigateSafe(R.id.action_confirm_delete_account)
            }
            R.id.tvFollowFacebook -> {
                ShareUtils(requireContext()).intentWebUrl(getString(R.string.url_facebook))
            }
            R.id.tvFollowInstagram -> {
                ShareUtils(requireContext()).intentWebUrl(getString(R.string.url_instagram))
            }
            R.id.tvContactUs -> {
                ShareUtils(requireContext()).intentEmail(getString(R.string.email_string), getString(R.string.subject_contact))
            }
            R.id.tvSendFeedback -> {
                ShareUtils(requireContext()).sendEmailFeedBack()
            }
            R.id.tvShareFriends -> {
                ShareUtils(requireContext()).shareApp(getString(R.string.share_app))
            }
            R.id.tvTermsService -> {
                (requireActivity() as? MainActivity)?.hideBottomNavigationView()
                val bundle = Bundle()
                bundle.putBoolean("ARGUMENT", true)
                findNavController().navigateSafe(R.id.action_terms_of_service, bundle)
            }
            R.id.tvPrivacyPolicy -> {
                (requireActivity() as? MainActivity)?.hideBottomNavigationView()
                val bundle = Bundle()
                bundle.putBoolean("ARGUMENT", false)
                findNavController().navigateSafe(R.id.action_terms_of_service, bundle)
            }
            R.id.tvBlockAccount -> {
                findNavController().navigateSafe(R.id.action_blocked_account)
            }
        }
    }
}
