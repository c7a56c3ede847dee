/*
 * Shows the blocked accounts in a paged list that can be pulled to refresh, and opens a profile
 * when a row is tapped. onViewCreated runs the setup in order: it clears the child toolbars,
 * installs the main toolbar, builds the adapter and swipe handler, attaches the LiveData observers
 * and wires row clicks. It then shows the loading popup and requests the list. The view model
 * pushes pages and network state into two observers, which hide the popup, stop the refresh
 * spinner and set the binding's isEmpty flag. The user leaves through the toolbar back button,
 * which goes to the activity, or through Done, which pops the navigation back stack.
 */
package sg.peltetia.string.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.adapter.setting.createDiffCallback
import sg.peltetia.string.adapter.setting.createViewHolder
import sg.peltetia.string.adapter.setting.getBindFunction
import sg.peltetia.string.databinding.FragmentBlockedAccountBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.blocked.BlockedUserRepository
import sg.peltetia.string96.viewmodel.blocked.BlockedUserViewModel
import sg.peltetia.string96.vo.feature.auth.User

class BlockedAccountFragment : BaseFragment(), View.OnClickListener {

    /**
     * Resolved from Koin when the fragment is constructed, using the IN_MEMORY_BY_LISTING_PAGING
     * type, and then passed to the view model as its parameter.
     */
    private val blockedUserRepository: BlockedUserRepository = get { parametersOf(RepoType.Type.IN_MEMORY_BY_LISTING_PAGING) }

    /**
     * Created on first access, which is the observe call in response() during onViewCreated, so
     * the activity and view lifecycle already exist.
     */
    private val blockedUserViewModel by lazy {
        getViewModel<BlockedUserViewModel> { parametersOf(blockedUserRepository) }
    }

    private lateinit var binding: FragmentBlockedAccountBinding

    private lateinit var adapter: BasePagedListAdapter

    /**
     * Set only inside the toolbar callback, and stays null if the toolbar layout has no btnToolBar
     * view.
     */
    private var btnDone: AppCompatButton? = null

    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_blocked_account, container, false
        )
        // Exposes this fragment to the layout's data variable, so layout expressions can reach it.
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolBar()
        initAdapter()
        response()
        handleItemClick()
        // Requested with each view, so the list is reloaded on return from a profile (where the
        // user may have been unblocked). The loading popup is hidden by either observer in response().
        showLoading()
        blockedUserViewModel.requestBlockedUserList()
    }

    private fun setupToolBar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_main,
                                                toolbarViewParentId,
                                                true,
                                                buildToolbars {
                                                    // Sets the title, sends the back arrow to the
                                                    // activity's back handling and enables the Done
                                                    // button, whose clicks go to onClick below.
                                                    func { _, toolbar ->
                                                        toolbar?.apply {
                                                            findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
                                                                getString(R.string.block_account)
                                                            findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                                                                activity?.onBackPressed()
                                                            }
                                                        }
                                                        btnDone =
                                                            toolbar?.findViewById<AppCompatButton>(R.id.btnToolBar)
                                                        btnDone?.isEnabled = true
                                                        btnDone?.text =
                                                            getString(R.string.done)
                                                        btnDone?.setOnClickListener(this@BlockedAccountFragment)
                                                    }
                                                },
                                                0f,
        )
    }

    /**
     * Runs before setupToolBar so that any child toolbar left by another screen is removed before
     * the main toolbar is installed.
     */
    private fun init() {
        (activity as BaseActivity).removeChildrenToolbar()
    }

    private fun initAdapter() {
        // The adapter has a single row layout. Its last lambda gives the adapter a way to call the
        // view model's retry().
        adapter = BasePagedListAdapter(arrayListOf(R.layout.item_user_blocked),
                                       { R.layout.item_user_blocked },
                                       getBindFunction(),
                                       { createViewHolder(it) },
                                       { createDiffCallback() },
                                       { blockedUserViewModel.retry() }
        )
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvUsers.adapter = adapter
        binding.swUser.setOnRefreshListener {
            // The spinner is turned on here and only turned off in the networkPageState observer,
            // so it stays visible until the view model emits a state.
            binding.swUser.isRefreshing = true
            blockedUserViewModel.refresh()
        }
    }

    /**
     * Only btnToolBar is handled. A null view gives a null id, which matches no branch, so nothing
     * happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnToolBar -> findNavController().popBackStack()
        }
    }

    private fun response() {
        // A non-empty page is submitted to the adapter and clears isEmpty. An empty page only sets
        // isEmpty to true and is not submitted.
        blockedUserViewModel.responsePageLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            if (it.size > 0) {
                binding.isEmpty = false
                adapter.submitList(it)
            } else {
                binding.isEmpty = true
            }
        })
        // Each emitted state stops the refresh spinner and hides the popup. On FAILED, isEmpty is
        // set only while the list is not visible, so a failure after rows are shown keeps those
        // rows on screen.
        blockedUserViewModel.networkPageState.observe(viewLifecycleOwner, Observer {
            binding.swUser.isRefreshing = false
            hidePopUp()
            if (it.status == Status.FAILED) {
                if (binding.rvUsers.visibility != View.VISIBLE) {
                    binding.isEmpty = true
                }
            }
        })
    }

    private fun handleItemClick() {
        binding.rvUsers.addOnChildAttachStateChangeListener(object :
                                                                RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {}
            // The user is read at the position the view holds when it is tapped. Recycled views get
            // a new listener each time they reattach.
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    // NO_POSITION is returned when the view is no longer bound to an adapter row,
                    // for example while it is being removed, and the tap is then ignored.
                    val position = binding.rvUsers.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val menus = (adapter.currentList?.get(position))
                    // If the item at this position is not a User, user is null and ARGUMENT is
                    // stored as null, but navigation still goes ahead.
                    val user = (menus as? User)
                    val bundle = Bundle()
                    bundle.putBoolean("FOLLOW", true)
                    bundle.putString("ARGUMENT", user?.id)
                    // Opens the profile destination with the FOLLOW and ARGUMENT keys. When the
                    // host is MainActivity, the next line also selects bottom navigation index 4.
                    findNavController().navigateSafe(R.id.action_profile, bundle)
                    (activity as? MainActivity)?.selectBtnNavigation(4)
                }
            }
        })
    }


}
