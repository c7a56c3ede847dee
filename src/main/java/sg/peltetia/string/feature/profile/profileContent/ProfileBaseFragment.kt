/*
 * Shows one profile tab, posts or saved items as chosen by the subclass's typeProfile, as a
 * three-column paged grid for either the signed-in user or a user whose id comes from the parent
 * fragment's arguments. onCreate reads those arguments, builds the view model and tells it which
 * list and user to load. onViewCreated then sets up the adapter, item clicks and observers before
 * asking for a refresh. handleSuccess and handleFailure switch between the grid and the binding
 * flags isPost and isSave. Opening a post or the share screen needs a network connection; without
 * one a toast is shown.
 */
package sg.peltetia.string.feature.profile.profileContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import org.jetbrains.anko.startActivity

import sg.peltetia.string.R
import sg.peltetia.string.adapter.profile.createPostOrSaveViewHolder
import sg.peltetia.string.adapter.profile.postSaveDiffCallback
import sg.peltetia.string.adapter.profile.profileBinder
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentProfileBaseBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.share.ShareActivity
import sg.peltetia.string96.Injector
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.hidden
import sg.peltetia.string96.ext.isNetworkConnected
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.profile.ProfileBaseContentViewModel
import sg.peltetia.string96.vo.feature.TypeProfile
import sg.peltetia.string96.vo.feature.post.Post
import sg.peltetia.string96.vo.feature.profile.ProfileSave

abstract class ProfileBaseFragment: BaseFragment(), View.OnClickListener {
    /**
     * Stays null when the user is missing, so every call on it is null-safe.
     */
    private var viewModel: ProfileBaseContentViewModel? = null
    private lateinit var binding: FragmentProfileBaseBinding
    private lateinit var baseAdapter: BasePagedListAdapter
    private var userId: String? = null
    private var name = ""
    /**
     * Set in onCreate when a name arrives without an id; onViewCreated then only shows the empty
     * state.
     */
    private var userNotExist = false

    /**
     * Any value other than POST is treated as SAVE by getRequest and handleFailure.
     */
    abstract val typeProfile: TypeProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = parentFragment?.arguments?.getString("ARGUMENT")
        name = parentFragment?.arguments?.getString("KEY_USER_NAME") ?: ""

        // A user name without a user id means the user could not be found
        if (name.isNotEmpty()) {
            // Returning here skips creating the view model and sending the request.
            if (userId.isNullOrEmpty()) {
                userNotExist = true
                return
            }
        }
        viewModel = getViewModel()
        getRequest(typeProfile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_base, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userNotExist) {
            handleFailure()
            return
        }
        init()
        bindEvents()
        response()

        // Refresh comes after the observers are attached, so the first results reach them.
        viewModel?.refresh()
    }

    private fun init() {
        baseAdapter = BasePagedListAdapter(
            layoutIds = arrayListOf(
                R.layout.item_profile_posts,
                R.layout.item_profile_saves
            ),
            getItemViewTypeFunc = { item ->
                if (item is Post) R.layout.item_profile_posts else R.layout.item_profile_saves
            },
            onBindViewHolderFunc = profileBinder(),
            onCreateViewHolderFunc = ::createPostOrSaveViewHolder,
            baseDiffUtilCallback = ::postSaveDiffCallback,
            retryCallback = {
                viewModel?.retry()
            }
        )

        // Three columns per row.
        binding.rvProfileContent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvProfileContent.adapter = baseAdapter

        // Routes the create-post button to onClick below.
        binding.incNoPosts.btnCreatePost.setOnClickListener(this)
    }

    private fun getRequest(type: TypeProfile) {
        when (type) {
            TypeProfile.POST -> {
                // An empty or null userId falls back to the stored user's id, which is itself null
                // when no user is stored. For example, "" and a stored id "42" load the list for
                // "42".
                viewModel?.setTypeFragment(
                    TypeProfile.POST, if (!userId.isNullOrEmpty()) userId else {
                        val user = requireContext().getUserPrefObj()
                        user?.id
                    }
                )
            }

            else -> {
                viewModel?.setTypeFragment(
                    TypeProfile.SAVE, if (!userId.isNullOrEmpty()) userId else {
                        val user = requireContext().getUserPrefObj()
                        user?.id
                    }
                )
            }
        }
    }

    private fun response() {
        viewModel?.profileResponseLiveData?.observe(viewLifecycleOwner,
            Observer {
                // An empty page list shows the empty state instead of an empty grid.
                if (it.size > 0) {
                    handleSuccess()
                    baseAdapter.submitList(it)
                } else {
                    handleFailure()
                }
            })

        viewModel?.networkState?.observe(viewLifecycleOwner,
            Observer {
                when {
                    // Failures count only when a user id was passed in; for the own profile (no
                    // id) a failed load leaves the view as it is.
                    it.status == Status.FAILED && userId != null && userId!!.isNotEmpty() -> {
                        handleFailure()
                    }
                }
            })

        // Observed with an empty body.
        viewModel?.refreshState?.observe(viewLifecycleOwner, Observer {
        })
    }

    private fun handleFailure() {
        when(typeProfile) {
            TypeProfile.POST -> {
                binding.isPost = true
                binding.isSave = false
            }
            else -> {
                binding.isPost = false
                binding.isSave = true
            }
        }

        // The create-post button is hidden when the shown id differs from the stored user's id. A
        // null userId keeps it visible, but "" compared with a stored "42" hides it.
        if (userId != null) {
            val it = requireContext().getUserPrefObj()
            if (userId != it?.id) {
                binding.incNoPosts.btnCreatePost.hidden()
            }
        }
    }

    private fun handleSuccess() {
        // Shows the grid and clears both flags that handleFailure sets.
        binding.rvProfileContent.visibility = View.VISIBLE
        binding.isPost = false
        binding.isSave = false
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnCreatePost -> {
                if (requireContext().isNetworkConnected()) {
                    activity?.startActivity<ShareActivity>()
                } else {
                    activity?.showToast(getString(R.string.no_internet))
                }
            }
        }
    }

    private fun isOtherUser(): Boolean {
        // The "FOLLOW" argument picks the repository in getViewModel: in-memory paging when true,
        // database listing otherwise.
        return parentFragment?.arguments?.getBoolean("FOLLOW", false) ?: false
    }

    private fun getViewModel(): ProfileBaseContentViewModel {
        val factory =
            Injector.provideProfileViewModelFactory(
                context = requireContext(),
                repoType = if (isOtherUser()) RepoType.Type.IN_MEMORY_BY_LISTING_PAGING else RepoType.Type.DB_BY_LISTING,
                typeProfile = typeProfile
            )

        // Scoped to this fragment, so the same view model is returned while the fragment's store
        // lives.
        return ViewModelProviders.of(this, factory).get(ProfileBaseContentViewModel::class.java)
    }

    /**
     * Resends the type and user id to the view model, so the list follows a changed argument or
     * stored user.
     */
    fun reloadPage() {
        getRequest(typeProfile)
    }

    /**
     * Returns quietly when the view model was never made.
     */
    fun refreshPage() {
        viewModel?.refresh()
    }

    private fun bindEvents() {
        binding.rvProfileContent.setOnItemClickListener { _, _, position, _ ->
            if (requireContext().isNetworkConnected()) {
                // A null currentList gives no match and nothing happens. Posts pass postId and
                // saved items pass id, both as "ARGUMENT" to the same post detail action through
                // the parent's nav controller.
                when (val item = baseAdapter.currentList?.get(position)) {
                    is Post -> {
                        val bundle = Bundle()
                        bundle.putString("ARGUMENT", item.postId)
                        val nav = parentFragment?.findNavController()
                        if (nav != null) {
                            nav.navigateSafe(R.id.action_post_detail, bundle)
                        }
                    }

                    is ProfileSave -> {
                        val bundle = Bundle()
                        bundle.putString("ARGUMENT", item.id)
                        val nav = parentFragment?.findNavController()
                        if (nav != null) {
                            nav.navigateSafe(R.id.action_post_detail, bundle)
                        }
                    }
                }
            } else {
                activity?.showToast(getString(R.string.no_internet))
            }
        }
    }
}
