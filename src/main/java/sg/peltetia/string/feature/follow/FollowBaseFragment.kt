package sg.peltetia.string.feature.follow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.getViewModel

import sg.peltetia.string.R
import sg.peltetia.string.adapter.search.createDiffCallback
import sg.peltetia.string.adapter.search.createViewHolder
import sg.peltetia.string.adapter.search.getBindAction
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentFollowBinding
import sg.peltetia.string.feature.profile.ProfileDetailActivity
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.follow.FollowUserViewModel
import sg.peltetia.string96.viewmodel.follow.FollowViewModel
import sg.peltetia.string96.vo.feature.TypeFollow
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Shared follower/following list screen. Subclasses choose the list through getTypeFollow(). It
 * also listens to the search field to keep textSearch current.
 */
abstract class FollowBaseFragment : BaseFragment(), TextWatcher {

    /*
Binding data
 */
    private lateinit var binding: FragmentFollowBinding

    /*
    Adapter to handle item
     */
    private lateinit var baseAdapter: BasePagedListAdapter

    /*
Current user info is show in profile
 */
    private var user: User? = null

    /*
 Checking show unFollow or Follow
 */
    private var isOtherUser: Boolean = false

    /*
    Information of User used temp.
    */
    private var curUser: User? = null

    /**
     * Buttons of the row whose follow request is pending. Only one row is tracked, so a second tap
     * before the response replaces it.
     */
    private var curBtnFollow: AppCompatButton? = null

    private var curtBtnUnFollow: AppCompatButton? = null

    /*
 Text for search function
 */
    private var textSearch: String? = null

    /*
    View models provisioned by the KOIN library
     */
    private val viewModel: FollowViewModel by lazy {
        getViewModel(FollowViewModel::class)
    }
    private val followUserViewModel: FollowUserViewModel by lazy {
        getViewModel(FollowUserViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile comes from the hosting FollowActivity. Under any other host it stays null,
        // so requests go out with a null otherId.
        user = (activity as? FollowActivity)?.user
        // False only when the shown profile id equals the signed-in id from preferences.
        isOtherUser = user?.id != context?.let { it.getUserPrefObj()?.id }
        // The request starts before the view exists. The observers are only registered in
        // onViewCreated and then receive the latest LiveData value.
        getRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        /*
           Binding data
        */
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_follow, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        bindEvents()

        response()
    }

    private fun init() {
        baseAdapter = BasePagedListAdapter(
            arrayListOf(R.layout.item_user_follow),
            null,
            getBindAction(),
            { dataBinding -> createViewHolder(dataBinding, this::handleFollow) },
            { createDiffCallback() },
            { viewModel.retry() })
        binding.rvUserFollow.layoutManager = LinearLayoutManager(requireContext())
        binding.edtSearch?.addTextChangedListener(this)
        binding.rvUserFollow.adapter = baseAdapter

        val tvHintSearch = if (getTypeFollow() == TypeFollow.FOLLOWING) {
            getString(R.string.hint_search_following)
        } else {
            getString(R.string.hint_search_follower)
        }
        // Show hint follow
        binding.edtSearch.hint = tvHintSearch
    }

    /**
     * Responsible to consume the networkState using the PagedList adapter.
     * So we have to register a networkState observer that calls the adapter
     */
    private fun response() {
        viewModel.followUserListLiveData.observe(this, Observer {
            // Every list emission closes the loading popup opened by search or follow.
            hidePopUp()
            // hasData must say is connecting to server is ok
            // if hasData is ok . we must check have data or not
            if (null == textSearch || it.size > 0) {
                handleSuccess()
                baseAdapter.submitList(it)

            } else {
                //most be work with has data
                handleFailure()
            }
        })
        viewModel.totalCountData.observe(this, Observer {
            (activity as? FollowActivity)?.setNumToolbar(it, getTypeFollow())
        })
        followUserViewModel.responseLiveData.observe(this, Observer {
            // Waits 500 ms before hiding the loading popup and updating the buttons saved by the
            // last follow tap. Handler() posts to the looper of the observing thread.
            Handler().postDelayed(Runnable {
                hidePopUp()
                curUser?.handleFollow(curBtnFollow, curtBtnUnFollow)
            }, 500)
        })
        followUserViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
            }
        })
        viewModel.networkState.observe(this, Observer {
            hidePopUp()
            if (it.status == Status.FAILED) {
                handleFailure()
            }
        })
        viewModel.refreshState.observe(this, Observer {
            // Stops the pull-to-refresh spinner once refresh has finished, whether it succeeded or
            // failed.
            if (it.status != Status.RUNNING) {
                binding.srlFollow.isRefreshing = false
                hidePopUp()
            }
        })
    }

    /*
    Get Request List Follow with server.
    */
    private fun getRequest() {
        when (getTypeFollow()) {
            TypeFollow.FOLLOWERS -> {
                viewModel.getUserFollowList(
                    textSearch = null,
                    isFollowing = false,
                    otherId = user?.id
                )
            }
            TypeFollow.FOLLOWING -> {
                viewModel.getUserFollowList(
                    textSearch = null,
                    isFollowing = true,
                    otherId = user?.id
                )
            }
        }

    }

    private fun bindEvents() {

        binding.srlFollow.setOnRefreshListener {
            binding.srlFollow.isRefreshing = true
            viewModel.refresh()
        }
        // handle action keyboard search of the user
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Show pop up loading
                showLoading()
                //get request friends list from server.
                viewModel.getUserFollowList(
                    textSearch = textSearch.takeIf { it?.isNotBlank() == true },
                    isFollowing = getTypeFollow() == TypeFollow.FOLLOWING,
                    otherId = this@FollowBaseFragment.user?.id
                )
            }
            // Returning true consumes every editor action, not only search.
            true
        }
        // Clear Text Search
        binding.ivClear.setOnClickListener {
            // Clearing fires onTextChanged, which hides this button. It does not reload the list.
            binding.edtSearch.text?.clear()
        }
    }

    //region ========================== Override Method From Text Watcher==========================
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textSearch = s?.toString()
        // Show button clear text when user input text
        binding.ivClear.visibility = View.VISIBLE
        // Hide button clear text when text search empty
        if (textSearch?.isEmpty() == true) {
            binding.ivClear.visibility = View.GONE
        }
    }
    //endregion

    //region ========================== Override Method From Activity ==============================
    /**
    Override method to call API again
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1002 matches the request code used when opening a profile. The list is reloaded only
        // when that screen returns OK.
        if (requestCode == ProfileDetailActivity.PROFILE_CODE && resultCode == Activity.RESULT_OK) {
            getRequest()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    //endregion

    /*
    Get type Follow current is show
     */
    abstract fun getTypeFollow(): TypeFollow

    //region ========================== Handle Error Success State===========================
    /*
        User just input enter key search and no have any data.
         Or when request get follow list is failure.
     */
    private fun handleFailure() {
        binding.hasData = false
    }

    /*
        User just input enter key search and have some data.
     */
    private fun handleSuccess() {
        binding.hasData = true
    }
    //endregion

    private fun handleClickItem(item: User) {
        val rootId = context?.let { it.getUserPrefObj()?.id }
        val intent = Intent(activity, ProfileDetailActivity::class.java)
        intent.putExtra("ARGUMENT", item.id)
        // Tells the profile screen whether the tapped user is someone other than the signed-in
        // user.
        intent.putExtra("FOLLOW", item.id != rootId)
        startActivityForResult(intent, ProfileDetailActivity.PROFILE_CODE)
    }

    fun handleFollow(user: User?, btnFollow: AppCompatButton?, btnUnFollow: AppCompatButton?) {
        // Both buttons null means the row itself was tapped, not a follow button, so open the
        // profile instead of following.
        if (null == btnFollow && null == btnUnFollow) {
            user?.let { handleClickItem(it) }
            return
        }
        //set temp the information
        curUser = user
        curBtnFollow = btnFollow
        curtBtnUnFollow = btnUnFollow
        //show loading
        showLoading()
        //api follow
        followUserViewModel.requestFollow(curUser?.id ?: "")
    }

    fun reloadPage(){
        //clear re edit Text
        binding.edtSearch.text?.clear()
        // clear() fires onTextChanged, which sets textSearch to an empty string. Resetting it to
        // null afterwards puts the list back in the unfiltered state the observer expects.
        textSearch = null
        getRequest()
    }
}
