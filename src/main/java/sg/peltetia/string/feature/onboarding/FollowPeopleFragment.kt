/*
 * Shows an onboarding list of people to follow in a paged RecyclerView, with pull-to-refresh and a
 * toolbar Done button. onViewCreated runs init, which builds the adapter and requests the first
 * page, then installs the toolbar, attaches per-row button listeners, and finally registers the
 * view model observers. A follow or unfollow tap stores the tapped user and that row's buttons in
 * fields, calls requestFollow and sends a tracking event. When the follow response arrives, a
 * delayed callback passes those stored buttons to the user's handleFollow. Done either continues
 * the sign-up flow or finishes the activity.
 */
package sg.peltetia.string.feature.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.onboarding.createViewHolder
import sg.peltetia.string.adapter.onboarding.diffCallback
import sg.peltetia.string.adapter.onboarding.followPeopleBinderWithListener
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentFollowPeopleBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.formatTrackingName
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.tracking.TrackingAppHelper
import sg.peltetia.string96.viewmodel.follow.FollowUserViewModel
import sg.peltetia.string96.viewmodel.follow.FollowUsersListViewModel
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.tracking.EventDescription
import sg.peltetia.string96.vo.feature.tracking.EventNameType
import sg.peltetia.string96.vo.feature.tracking.EventType

class FollowPeopleFragment : BaseFragment(), View.OnClickListener,
 SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentFollowPeopleBinding
    private val followUserListViewModel by lazy { getViewModel<FollowUsersListViewModel>() }
    private lateinit var followUserAdapter: BasePagedListAdapter
    private val followUserViewModel by lazy { getViewModel<FollowUserViewModel>() }
    private var btnDone: AppCompatButton? = null
    /**
     * These three fields link a tap in handleFollow to the later follow response, and they hold
     * only the most recent tap.
     */
    private var currentUser: User? = null
    private var currentBtnFollow: AppCompatButton? = null
    private var currentBtnUnFollow: AppCompatButton? = null

    /**
     * Runs the 500 ms delayed follow-response work; its pending callbacks are cleared in
     * onDestroyView.
     */
    private var handler = Handler()
    /**
     * Taken from the "ARGUMENT" boolean in init; it decides what the Done button does.
     */
    private var isSignUp: Boolean = false
    private lateinit var trackingAppHelper: TrackingAppHelper
    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingAppHelper = TrackingAppHelper()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_people, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setupToolBar()
        setItemClickEvent()
        response()
    }

    private fun init() {
        binding.swFollowPeople.setOnRefreshListener(this)
        // The header listener opens a profile with the user's id. It sets FOLLOW to false only
        // when that id equals the id in the stored user preferences, so viewing yourself gives
        // false.
        val header = followPeopleBinderWithListener { user ->
            findNavController().navigateSafe(R.id.nav_profile, bundleOf(
                    "ARGUMENT" to user?.id,
                    "FOLLOW" to (user?.id != context?.getUserPrefObj()?.id)
            ))
        }
        followUserAdapter = BasePagedListAdapter(
                arrayListOf(R.layout.item_follow_people),
                null,
                header,
                { createViewHolder(it) },
                { diffCallback() },
                { })
        binding.rvFollowPeople.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvFollowPeople.adapter = followUserAdapter
        // This loading indicator stays up until the list observer, or a FAILED network state,
        // hides it.
        showLoading()
        followUserListViewModel.getFollowUserList()

        // With no arguments this falls back to false, so Done will finish the activity.
        isSignUp = arguments?.getBoolean("ARGUMENT") ?: false
    }

    private fun response() {
        followUserListViewModel.followUserListLiveData.observe(viewLifecycleOwner, Observer { followUserList ->
            hidePopUp()
            followUserAdapter.submitList(followUserList)
            followUserAdapter.notifyDataSetChanged()
        })

        followUserListViewModel.networkState.observe(viewLifecycleOwner, Observer { status ->
            binding.swFollowPeople.isRefreshing = false
            if (status?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(status.msg)
            }
        })

        // This observer uses the fragment as its owner rather than viewLifecycleOwner. The
        // hasObservers guard keeps a re-created view from adding a second observer.
        if (!followUserViewModel.responseLiveData.hasObservers()) followUserViewModel.responseLiveData.observe(this@FollowPeopleFragment, Observer {
            // Hiding the loader and updating the stored buttons waits 500 ms after each follow
            // response.
            handler.postDelayed({
                hidePopUp()
                currentUser?.handleFollow(currentBtnFollow, currentBtnUnFollow)

            }, 500)

        })

        followUserViewModel.networkState.observe(viewLifecycleOwner, Observer { status ->
            if (status?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(status.msg)
            }
        })

        // This uses the same fragment-owned, add-once pattern. When the tracking work FAILED, its
        // uuid is handed to insertDB.
        if (!trackingAppHelper.responseEvent.hasObservers()) trackingAppHelper.responseEvent.observe(this@FollowPeopleFragment, Observer {
            val (networkState, uuid) = it
            if (networkState?.state == WorkInfo.State.FAILED) {
                trackingAppHelper.insertDB(uuid)
            }
        })
    }

    override fun onDestroyView() {
        // Drops any pending delayed follow update so it cannot touch the buttons after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Only triggers the reload; the spinner is cleared by the networkState observer.
        followUserListViewModel.refresh()
    }

    private fun setupToolBar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_main, toolbarViewParentId, true, buildToolbars {
            this.func { data, rootView ->
                rootView?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.follow_people)
                rootView?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                            activity?.onBackPressed()
                    }

                })
                // The Done button comes from the shared toolbar layout, so its clicks reach this
                // fragment's onClick by id.
                btnDone = rootView?.findViewById(R.id.btnToolBar)
                btnDone?.isEnabled = true
                btnDone?.text = getString(R.string.done)
                btnDone?.setOnClickListener(this@FollowPeopleFragment)
            }
        }, 0f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnToolBar -> {
                // During sign-up the toolbar is removed before navigating to
                // action_notification_push. Otherwise the hosting activity is closed.
                if (isSignUp) {
                    removeToolbar()
                    findNavController().navigateSafe(R.id.action_notification_push)
                } else activity?.finish()
            }
        }
    }



    private fun setItemClickEvent() {
        binding.rvFollowPeople.addOnChildAttachStateChangeListener( object : RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(v: View) {
                binding.rvFollowPeople.setOnItemClickListener({ _: RecyclerView, _: View, _: Int, _: Long ->
                    })
                // The buttons are looked up again each time a row attaches, so the listeners
                // capture the buttons of the recycled view that is currently bound.
                val btnFollow = v.findViewById<AppCompatButton>(R.id.btnFollow)
                val btnUnFollow = v.findViewById<AppCompatButton>(R.id.btnUnFollow)

                btnFollow?.setOnClickListener {
                    // The adapter position comes from the button's parent view. NO_POSITION, for
                    // example while a row is being removed, is ignored.
                    val position = binding.rvFollowPeople.getChildAdapterPosition(it.parent as View)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    handleFollow(position, btnFollow, btnUnFollow)
                }
                btnUnFollow?.setOnClickListener {
                    val position = binding.rvFollowPeople.getChildAdapterPosition(it.parent as View)
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Both buttons call the same handleFollow. Which action is taken is not
                    // decided here by which button was pressed.
                    handleFollow(position, btnFollow, btnUnFollow)
                }
            }

            override fun onChildViewDetachedFromWindow(v: View) {
            }

        })

    }
    private fun handleFollow(position: Int,btnFollow:AppCompatButton,btnUnFollow:AppCompatButton) {
        // The current page list is copied and indexed by the adapter position, then cast to User.
        // The same lookup is repeated below for the request and the tracking event.
        currentUser = followUserAdapter.currentList?.toList()?.get(position) as User
        currentBtnFollow = btnFollow
        currentBtnUnFollow = btnUnFollow
        showLoading()
        // The tapped user's id is sent as the userName argument.
        followUserViewModel.requestFollow(userName = (followUserAdapter.currentList?.toList()?.get(position) as User).id)

        // The tracking event is a triple of event type, event name, and a name formatted from the
        // list and the user id. It falls back to "" when the list is null.
        trackingAppHelper.requestTrackingEvent(
            Triple(EventType.ACTION.value, EventNameType.ACCOUNT_FOLLOWED.value,
                followUserAdapter.currentList?.toList()?.formatTrackingName(
                    EventDescription.USER,(followUserAdapter.currentList?.toList()?.get(position) as User).id) ?: "")
        )
    }
}
