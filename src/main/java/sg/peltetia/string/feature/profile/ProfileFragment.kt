package sg.peltetia.string.feature.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.profile.ProfileViewPagerAdapter
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentProfileBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.follow.FollowActivity
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.profile.profileContent.ProfileBaseFragment
import sg.peltetia.string.feature.profile.profileContent.ProfileItinerariesFragment
import sg.peltetia.string.feature.profile.profileContent.ProfilePostsFragment
import sg.peltetia.string.feature.profile.profileContent.ProfileSavesFragment
import sg.peltetia.string.feature.setting.BlockedUserMoreFragment
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.viewmodel.follow.FollowUserViewModel
import sg.peltetia.string96.viewmodel.profile.UsersProfileViewModel
import sg.peltetia.string96.vo.feature.auth.User

/**
 * A user's profile: header (avatar, name, bio, website, counters, travelling status, blocked
 * state) over the posts / itineraries / saves tabs. Arguments: "ARGUMENT" user id (none = the
 * signed-in user), "FOLLOW" true for another user's profile, "KEY_USER_NAME" a user name to
 * resolve into the id before the tabs are built.
 */
class ProfileFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val REQUEST_FOLLOW_LIST = 1002
        const val REQUEST_BLOCK = 998
        const val REQUEST_WANDERLUST = 997
        private const val TAB_POSTS = 0
        private const val TAB_ITINERARIES = 1
    }

    private lateinit var binding: FragmentProfileBinding
    private var userId: String? = null
    private var userName: String? = null
    private var isOtherUser = false
    private var user: User? = null
    private var btnToolBar: AppCompatButton? = null
    private var tvTitle: AppCompatTextView? = null
    private var pagerAdapter: ProfileViewPagerAdapter? = null
    private val travelling = ObservableBoolean(false)

    override var toolbarViewParentId: Int = R.id.clMainContainer

    private val profileRepository: ProfileRepository by inject {
        parametersOf(if (isOtherUser) RepoType.Type.IN_MEMORY_BY_OBJECT else RepoType.Type.DB, null)
    }

    private val viewModel: UsersProfileViewModel by viewModel { parametersOf(profileRepository) }

    private val followUserViewModel: FollowUserViewModel by viewModel()

    /**
     * Read by the layout: the airplane and the travelling location show while this is true.
     */
    fun isTravelling(): ObservableBoolean = travelling

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString("ARGUMENT")
        userName = arguments?.getString("KEY_USER_NAME")
        isOtherUser = arguments?.getBoolean("FOLLOW", false) ?: false
        if (!isOtherUser || userId.isNullOrEmpty() && userName.isNullOrEmpty()) {
            userId = requireContext().getUserPrefObj()?.id
            // The tabs read the id from the arguments; with a user name but no id they take the
            // user as missing.
            if (!userName.isNullOrEmpty()) arguments?.putString("ARGUMENT", userId)
        }
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.data = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.showBottomNavigationView()
        setupToolBar()
        bindEvents()
        binding.blTooltip.setGone()
        binding.blTooltipUser.setGone()
        if (userId.isNullOrEmpty() && !userName.isNullOrEmpty()) {
            // The tabs read the id from these arguments, so they are built once the name is
            // resolved (or found not to exist).
            viewModel.requestGetUserProfileByName(userName)
        } else {
            setupTabs()
            requestProfile()
        }
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as? BaseActivity)?.setupToolbar(
            R.layout.toolbar_profile,
            toolbarViewParentId,
            isOtherUser || activity !is MainActivity,
            buildToolbars {
                func { activity, toolbar ->
                    tvTitle = toolbar?.findViewById(R.id.tvTitle)
                    tvTitle?.text = user?.username
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                        activity.onBackPressed()
                    }
                    btnToolBar = toolbar?.findViewById(R.id.btnToolBar)
                    btnToolBar?.setOnClickListener(this@ProfileFragment)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivMore)?.apply {
                        visibility = if (isOtherUser) View.VISIBLE else View.GONE
                        setOnClickListener(this@ProfileFragment)
                    }
                    updateToolbarButton()
                }
            },
            0f
        )
    }

    private fun updateToolbarButton() {
        btnToolBar?.text = when {
            !isOtherUser -> getString(R.string.settings)
            user?.checkFollow == true -> getString(R.string.following)
            else -> getString(R.string.follow)
        }
        btnToolBar?.visibility = if (isOtherUser && user?.isBlocked == true) View.GONE else View.VISIBLE
    }

    private fun setupTabs() {
        if (binding.vpProfile.adapter != null) return
        binding.vpProfile.offscreenPageLimit = 2
        // Kept across view re-creation (back from another screen), so the pages already added to
        // the child fragment manager are the ones shown again.
        binding.vpProfile.adapter = pagerAdapter ?: ProfileViewPagerAdapter(
            childFragmentManager,
            listOf(ProfilePostsFragment.create(), ProfileItinerariesFragment.create(), ProfileSavesFragment.create())
        ).also { pagerAdapter = it }
        binding.tabLayout.setupWithViewPager(binding.vpProfile)
        binding.tabLayout.getTabAt(TAB_POSTS)?.text = getString(R.string.post)
        binding.tabLayout.getTabAt(TAB_ITINERARIES)?.text = getString(R.string.itineraries)
        binding.tabLayout.getTabAt(2)?.text = getString(R.string.save)
    }

    private fun requestProfile() {
        if (userId.isNullOrEmpty()) return
        showLoading()
        viewModel.requestGetUsersProfile(userId)
    }

    private fun response() {
        viewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            (it as? User)?.let { profile -> showUser(profile) }
        })
        viewModel.networkState.observe(this, Observer {
            if (it?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        viewModel.responseLiveDataForName.observe(this, Observer {
            userId = (it as? User)?.id
            arguments?.putString("ARGUMENT", userId)
            setupTabs()
            requestProfile()
        })
        viewModel.networkStateForName.observe(this, Observer {
            if (it?.status == Status.FAILED) {
                // Unknown user name: the tabs show their "does not exist" state, with no one to follow or block.
                setupTabs()
                btnToolBar?.setGone()
                activity?.findViewById<View>(R.id.ivMore)?.setGone()
            }
        })
        followUserViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            user?.let { u ->
                u.checkFollow = !u.checkFollow
                val followers = (u.followerCounter?.toIntOrNull() ?: 0) + if (u.checkFollow) 1 else -1
                u.followerCounter = followers.coerceAtLeast(0).toString()
                binding.user = u
            }
            updateToolbarButton()
            activity?.setResult(Activity.RESULT_OK)
        })
        followUserViewModel.networkState.observe(this, Observer {
            if (it?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }

    private fun showUser(profile: User) {
        user = profile
        binding.user = profile
        binding.isBlocked = profile.isBlocked
        binding.location = profile.wanderlust_details?.location?.name
        travelling.set(profile.wanderlust_details?.isWanderlust == true)
        tvTitle?.text = profile.username
        binding.tvName.text = profile.name
        binding.tvLinkProfile.text = profile.website
        binding.tvBlockAccount.text = getString(R.string.block_account)
        binding.tvBlockAccountDescription.text = getString(R.string.description_block, profile.username)
        updateToolbarButton()
        showTooltips()
    }

    /**
     * Walkthrough: the profile tab tooltips MainActivity points at (after saving a post, after
     * stringing an itinerary) are shown here once on the own profile.
     */
    private fun showTooltips() {
        if (isOtherUser) return
        val context = context ?: return
        if (context.getStep("save_post") == 2.1f) {
            binding.blTooltip.setVisible()
            context.saveStep(2.2f, "save_post")
        }
        if (context.getStep("string_itinerary") == 7.2f) {
            binding.blTooltipUser.setVisible()
            context.saveStep(7.3f, "string_itinerary")
        }
        (activity as? MainActivity)?.hideAllTooltip()
    }

    private fun bindEvents() {
        binding.lnPost.setOnClickListener(this)
        binding.lnItineraries.setOnClickListener(this)
        binding.lnFollowing.setOnClickListener(this)
        binding.lnFollower.setOnClickListener(this)
        binding.tvLinkProfile.setOnClickListener(this)
        binding.ivAirplane.setOnClickListener(this)
        binding.tvStatusLocation.setOnClickListener(this)
        binding.incAvatar.root.setOnClickListener(this)
        binding.blTooltip.setOnClickListener(this)
        binding.blTooltipUser.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lnPost -> binding.vpProfile.currentItem = TAB_POSTS
            R.id.lnItineraries -> binding.vpProfile.currentItem = TAB_ITINERARIES
            R.id.lnFollowing -> openFollowList(true)
            R.id.lnFollower -> openFollowList(false)
            R.id.tvLinkProfile -> openWebsite()
            R.id.ivAirplane, R.id.tvStatusLocation, R.id.incAvatar -> if (!isOtherUser) openWanderlust()
            R.id.blTooltip, R.id.blTooltipUser -> v.setGone()
            R.id.ivMore -> openMore()
            R.id.btnToolBar -> {
                if (isOtherUser) {
                    showLoading()
                    followUserViewModel.requestFollow(user?.id ?: userId)
                } else {
                    findNavController().navigateSafe(R.id.action_setting)
                }
            }
        }
    }

    private fun openFollowList(isFollowing: Boolean) {
        val current = user ?: return
        if (isOtherUser && current.isBlocked) return
        val intent = Intent(requireContext(), FollowActivity::class.java)
        intent.putExtra("IS_FOLLOWING", isFollowing)
        intent.putExtra("USER", current)
        startActivityForResult(intent, REQUEST_FOLLOW_LIST)
    }

    private fun openWebsite() {
        val website = user?.website
        if (website.isNullOrBlank()) return
        val url = if (website.startsWith("http://") || website.startsWith("https://")) website else "http://$website"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            activity?.showToast(getString(R.string.error))
        }
    }

    private fun openWanderlust() {
        val fragment = ProfileWanderlustFragment.newInstance(user)
        fragment.setTargetFragment(this, REQUEST_WANDERLUST)
        if (!fragment.isAdded) fragment.show(requireFragmentManager(), fragment.tag)
    }

    private fun openMore() {
        val fragment = BlockedUserMoreFragment.newInstance(user)
        fragment.setTargetFragment(this, REQUEST_BLOCK)
        if (!fragment.isAdded) fragment.show(requireFragmentManager(), fragment.tag)
    }

    /**
     * Reloads the header, and the tabs through ProfileBaseFragment / ProfileItinerariesFragment.
     */
    private fun reloadProfile() {
        requestProfile()
        childFragmentManager.fragments.forEach {
            when (it) {
                is ProfileBaseFragment -> {
                    it.reloadPage()
                    it.refreshPage()
                }
                is ProfileItinerariesFragment -> it.refreshPage()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_FOLLOW_LIST -> requestProfile()
            REQUEST_BLOCK, REQUEST_WANDERLUST -> if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_BLOCK) activity?.setResult(Activity.RESULT_OK)
                reloadProfile()
            }
        }
    }
}
