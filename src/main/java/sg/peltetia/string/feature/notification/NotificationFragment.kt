/*
 * Shows a paged list of notifications with swipe-to-refresh and follow buttons, and opens a
 * profile, itinerary, post or place when a row or avatar is tapped. onCreate requests the list and
 * observes follow results. onViewCreated then wires the row click listeners, the toolbar and the
 * adapter, and finally the observers that push paged lists into the adapter and switch between the
 * empty and no-internet states. A follow tap stores the tapped item and its two buttons in fields
 * that the follow-response callback reads 500 ms after the response arrives. The back-press
 * listener is registered in onResume and removed in onPause.
 */
package sg.peltetia.string.feature.notification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.notification.createViewHolder
import sg.peltetia.string.adapter.notification.getBindFunction
import sg.peltetia.string.adapter.notification.getDiffCallback
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentNotificationBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.CircleImageView
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.formatTrackingName
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.isNetworkConnected
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.BackPressListener
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.util.tracking.TrackingAppHelper
import sg.peltetia.string96.viewmodel.follow.FollowUserViewModel
import sg.peltetia.string96.viewmodel.notification.NotificationViewModel
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.notification.Notification
import sg.peltetia.string96.vo.feature.tracking.EventDescription
import sg.peltetia.string96.vo.feature.tracking.EventNameType
import sg.peltetia.string96.vo.feature.tracking.EventType

class NotificationFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    BackPressListener {
    private val viewModel by viewModel<NotificationViewModel>()
    private val followViewModel by viewModel<FollowUserViewModel>()
    private lateinit var adapter: BasePagedListAdapter
    private lateinit var binding: FragmentNotificationBinding
    /**
     * curBtnFollow and curtBtnUnFollow hold the buttons of the row last tapped; handleFollow sets
     * them and the delayed follow-response callback reads them.
     */
    private var curBtnFollow: AppCompatButton? = null
    private var curtBtnUnFollow: AppCompatButton? = null
    private lateinit var trackingAppHelper: TrackingAppHelper
    private var ivAddNotification: AppCompatImageButton? = null
    /**
     * Used only to delay the follow-response update; its pending callbacks are cleared in
     * onDestroyView.
     */
    private var handler = Handler()
    /**
     * Starts as an empty Notification, and handleFollow replaces it with the tapped row's item.
     */
    private var curNotification: Notification? = Notification()
    override var toolbarViewParentId = R.id.clMainContainer


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingAppHelper = TrackingAppHelper()
        showLoading()
        // Requested before the view exists; the results reach the observers that response()
        // registers once the view is created.
        viewModel.getNotificationList()
        // Registered in onCreate, so it uses the fragment itself as lifecycle owner, not
        // viewLifecycleOwner.
        followViewModel.responseLiveData.observe(this, Observer {
            // Hides the loader and toggles the stored buttons 500 ms after each follow response;
            // onDestroyView removes this runnable if it is still pending.
            handler.postDelayed({
                hidePopUp()
                curNotification?.handleFollow(curBtnFollow, curtBtnUnFollow)
            }, 500)
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child-attach listener is added before the adapter exists, and response() runs last
        // so the adapter is ready when the first list arrives.
        init()
        setupToolBar()
        initAdapter()
        response()
    }

    override fun onResume() {
        StringAppEvent.addBackPressEventListener(this)
        super.onResume()
    }

    private fun init() {
        (activity as? MainActivity)?.showBottomNavigationView()
        setItemClickEvent()
        binding.swRefresh.setOnRefreshListener(this)
    }

    private fun initAdapter() {
        // The arguments are, in order: the row layouts, a selector from item to layout, the bind
        // function, a view holder factory, a diff callback and a retry action.
        adapter = BasePagedListAdapter(
            arrayListOf(
                R.layout.item_notification_label,
                R.layout.item_notification_feed,
                R.layout.item_notification_follow
            ),
            { obj ->
                val item = obj as Notification
                // Label rows win over type, so a label whose type is "follow" still gets the label
                // layout; a non-label row of any type other than "follow" gets the feed layout.
                if (item.isLabel == true)
                    R.layout.item_notification_label
                else if (item.type == "follow") R.layout.item_notification_follow
                else R.layout.item_notification_feed
            },
            getBindFunction(),
            {
                // The avatar callback opens a profile with a fresh bundle, and item taps go to
                // handleClickItem.
                it.createViewHolder({
                    val bundle = Bundle()
                    handleClickAvatar(it, bundle)
                }, this@NotificationFragment::handleClickItem)
            },
            { getDiffCallback() },
            { viewModel.retry() }
        )
        binding.rvNotification.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvNotification.adapter = adapter
    }

    private fun response() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer { pagedList ->
            if (pagedList.size > 0) {
                hidePopUp()
                binding.isEmpty = false
                adapter.submitList(pagedList)
            }
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            // The refresh spinner stops on every network state update, not only on failure.
            binding.swRefresh.isRefreshing = false
            if (it.status == Status.FAILED) {
                hidePopUp()
                // On failure, a connected device shows the empty state, while an offline device
                // shows the no-internet view instead.
                if (requireContext().isNetworkConnected()) {
                    binding.isEmpty = true
                    binding.incNoInternet.setGone()
                } else {
                    binding.isEmpty = false
                    binding.incNoInternet.setVisible()
                }
                if (binding.rvNotification.visibility == View.VISIBLE)
                    // INVISIBLE hides the list but keeps its layout space.
                    binding.rvNotification.visibility = View.INVISIBLE
            }
        })

        followViewModel.networkState.observe(viewLifecycleOwner, Observer {
            if (it != null && it.status == Status.FAILED) {
                hidePopUp()
                activity?.let { currentActivity -> showToast(currentActivity, it.msg) }
            }
        })
        // response() runs on every onViewCreated, but this observer is owned by the fragment, so
        // the guard stops a second observer from being added when the view is recreated.
        if (!trackingAppHelper.responseEvent.hasObservers()) trackingAppHelper.responseEvent.observe(this, Observer {
            if (it.first?.state == WorkInfo.State.FAILED) {
                // A tracking work that failed has its event data, the second value of the pair,
                // saved through insertDB.
                trackingAppHelper.insertDB(it.second)
            }
        })
    }

    private fun setItemClickEvent() {
        // Listeners are bound each time a row view attaches, so recycled views are rebound for the
        // item at their current adapter position.
        binding.rvNotification.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
            }

            override fun onChildViewAttachedToWindow(curItemView: View) {
                val btnFollow = curItemView.findViewById<AppCompatButton>(R.id.btnFollow)
                val btnUnFollow = curItemView.findViewById<AppCompatButton>(R.id.btnUnFollow)
                val ivAvatar = curItemView.findViewById<CircleImageView>(R.id.ivAvatar)
                val ivAvatarMul = curItemView.findViewById<CircleImageView>(R.id.ivImageAvatarMul)
                val currentPosition = binding.rvNotification.getChildAdapterPosition(curItemView)
                // A row whose position has no Notification in the current list gets no listeners.
                val notification = adapter.currentList?.toList()?.getOrNull(currentPosition) as? Notification ?: return
                //Handle item click
                curItemView.setOnClickListener { handleClickItem(notification) }
                // Each button passes itself and its partner, so the follow response can toggle
                // both buttons.
                btnFollow?.setOnClickListener { handleFollow(currentPosition, it as AppCompatButton, btnUnFollow) }
                btnUnFollow?.setOnClickListener { handleFollow(currentPosition, btnFollow, it as AppCompatButton) }
                ivAvatar?.setOnClickListener {
                    // For a multi-user item, the main avatar opens the user at index 1, while
                    // ivAvatarMul opens the user at index 0; a missing user gives an empty id.
                    val id = if (notification.isMultiUser())
                        notification.userInteraction?.get(1)?.id ?: ""
                    else
                        notification.userInteraction?.firstOrNull()?.id ?: ""
                    // handle avatar click
                    val bundle = Bundle()
                    handleClickAvatar(id, bundle)
                }

                ivAvatarMul?.setOnClickListener {
                    val bundle = Bundle()
                    val id = notification.userInteraction?.firstOrNull()?.id ?: ""
                    // handle avatar click
                    handleClickAvatar(id, bundle)
                }
            }

        })
    }

    private fun handleFollow(position: Int, btnFollow: AppCompatButton, btnUnFollow: AppCompatButton) {
        // The item is read again from the current list at the stored position and kept for the
        // delayed response callback.
        curNotification = adapter.currentList?.toList()?.get(position) as Notification
        curBtnFollow = btnFollow
        curtBtnUnFollow = btnUnFollow
        showLoading()
        // The follow request targets the first interacting user, or an empty id if there is none.
        val id = curNotification?.userInteraction?.firstOrNull()?.id ?: ""
        followViewModel.requestFollow(id)
        // The tracking event is a Triple of event type, event name and a description formatted
        // from the current list for this user id.
        val eventTrackingData = Triple(
            EventType.ACTION.value,
            EventNameType.ACCOUNT_FOLLOWED.value,
            adapter.currentList?.toList()
                ?.formatTrackingName(EventDescription.USER, id)
                ?: ""
        )
        trackingAppHelper.requestTrackingEvent(eventTrackingData)
    }

    private fun handleClickAvatar(id: String, bundle: Bundle) {
        // If the id matches the saved user, the profile opens with FOLLOW false and bottom
        // navigation tab 4 is selected; any other id passes FOLLOW true and the id as ARGUMENT.
        if (id == requireContext().getUserPrefObj()?.id) {
            bundle.putBoolean("FOLLOW", false)
            navigateSafe(findNavController(), R.id.nav_profile, bundle)
            (activity as? MainActivity)?.selectBtnNavigation(4)
        } else {
            bundle.putBoolean("FOLLOW", true)
            bundle.putString("ARGUMENT", id)
            navigateSafe(findNavController(), R.id.nav_profile, bundle)
        }
    }

    fun handleClickItem(item: Notification?) {
        val bm = Bundle()
        if (item == null) return
        // Follow notifications open the first user's profile; the others route by data type, and a
        // type other than itinerary, post or POI does nothing.
        if (item.type == "follow") {
            bm.putString("ARGUMENT", item.userInteraction?.firstOrNull()?.id)
            bm.putBoolean("FOLLOW", true)
            navigateSafe(findNavController(), R.id.action_profile, bm)
        } else {
            if (item.data?.type == TypeString.ITINERARY.value) {
                bm.putString("ARGUMENT", item.data?.id)
                navigateSafe(findNavController(), R.id.action_itinerary, bm)
            } else if (item.data?.type == TypeString.POST.value) {
                bm.putString("ARGUMENT", item.data?.id)
                navigateSafe(findNavController(), R.id.action_post, bm)
            } else if (item.data?.type == TypeString.POI.value) {
                bm.putString("ARGUMENT", item.data?.id)
                navigateSafe(findNavController(), R.id.action_place, bm)
            }
        }
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(R.layout.toolbar, toolbarViewParentId, false,
            buildToolbars {
                func { activity, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text =
                        getString(R.string.notification)
                    ivAddNotification = toolbar?.findViewById(R.id.ivToolbar)
                    ivAddNotification?.setImageDrawable(
                        context?.resources?.getDrawable(R.drawable.ic_add, null)
                    )
                    // The fragment handles this click itself, and onClick dispatches on the view
                    // id.
                    ivAddNotification?.setOnClickListener(this@NotificationFragment)
                }
            }, 0f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivToolbar -> startActivity(Intent(context, NotificationActivity::class.java))
        }
    }

    override fun onRefresh() {
        // The spinner is turned off again by the networkState observer once the refresh reports a
        // state.
        binding.swRefresh.isRefreshing = true
        viewModel.refresh()
    }

    override fun onBackPressed() {
        // Back closes the whole hosting activity instead of popping navigation.
        activity?.finish()
    }

    override fun onPause() {
        StringAppEvent.unRegisterBackPressEventListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops any pending follow-response update so it does not run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
