/*
 * Lets the user pick interest categories from a paged two-column grid and sends the chosen ids
 * when the toolbar's Done button is tapped. onViewCreated runs init, which builds the adapter,
 * shows the loading popup and requests the list, then sets up the toolbar and registers the
 * observers in response. Those observers hide the popup, feed the adapter and react to the save
 * call. A tap on a grid cell passes that cell's two image views to handleSelectView on its
 * category. Done collects the checked category ids into selectedIds, which the save observer
 * reuses for the tracking event before it either finishes the activity or moves on.
 */
package sg.peltetia.string.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.onboarding.createInterestViewHolder
import sg.peltetia.string.adapter.onboarding.interestBinder
import sg.peltetia.string.adapter.onboarding.interestDiffCallback
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentSelectInterestsBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.formatTrackingListName
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.util.tracking.TrackingAppHelper
import sg.peltetia.string96.viewmodel.interest.InterestCategoriesListViewModel
import sg.peltetia.string96.viewmodel.interest.SelectInterestCategoryViewModel
import sg.peltetia.string96.vo.feature.interest.InterestCategories
import sg.peltetia.string96.vo.feature.tracking.EventDescription
import sg.peltetia.string96.vo.feature.tracking.EventNameType
import sg.peltetia.string96.vo.feature.tracking.EventType

/**
 * Start of the onboarding graph: pick interest categories, then Done saves them. "ARGUMENT" true
 * (opened from Settings) finishes the activity after saving; otherwise the sign-up flow goes on to
 * FollowPeopleFragment with "ARGUMENT" true.
 */
class SelectInterestsFragment : BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentSelectInterestsBinding
    private val interestCategoriesListViewModel by lazy { getViewModel<InterestCategoriesListViewModel>() }
    private val selectInterestCategoryViewModel by lazy { getViewModel<SelectInterestCategoryViewModel>() }
    private lateinit var interestAdapter: BasePagedListAdapter
    private lateinit var trackingAppHelper: TrackingAppHelper
    /**
     * This list is replaced in onClick and read again in the save observer. The tracking event
     * therefore reports the ids that were sent, not the grid as it stands when the response comes
     * back.
     */
    private var selectedIds = ArrayList<Int>()
    /**
     * Read from the arguments in init, which runs before setupToolBar. It is passed to the toolbar
     * setup and decides what happens after a successful save.
     */
    private var isProfile: Boolean = false
    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it outlives a rebuilt view. The responseEvent
        // observer in response is bound to viewLifecycleOwner and is registered again with each
        // new view.
        trackingAppHelper = TrackingAppHelper()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_interests, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolBar()
        // response runs after init because every list observer uses interestAdapter, and that
        // adapter is only assigned in init.
        response()
    }

    private fun init() {
        isProfile = arguments?.getBoolean("ARGUMENT") ?: false
        binding.srlSelectInterest.setOnRefreshListener(this)
        interestAdapter = BasePagedListAdapter(
            arrayListOf(R.layout.item_select_interest_categories),
            null,
            interestBinder(),
            { createInterestViewHolder(it) },
            { interestDiffCallback() },
            { interestCategoriesListViewModel.retry() })
        binding.rvSelectInterests.layoutManager = GridLayoutManager(context, 2)
        binding.rvSelectInterests.adapter = interestAdapter
        // The position indexes currentList. getOrNull together with the safe cast skips positions
        // that are not loaded yet or that hold an item other than InterestCategories.
        binding.rvSelectInterests.setOnItemClickListener { _, v, position, _ ->
            (interestAdapter.currentList?.getOrNull(position) as? InterestCategories)?.handleSelectView(
                v.findViewById<AppCompatImageView>(R.id.ivAlpha), v.findViewById<AppCompatImageView>(R.id.ivChecked))
        }
        // This popup is hidden by the first list delivery or by a FAILED network state.
        showLoading()
        interestCategoriesListViewModel.getInterestCategoriesList(false)
    }

    private fun response() {
        interestCategoriesListViewModel.interestedCategoriesListLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            interestAdapter.submitList(it)
        })

        interestCategoriesListViewModel.networkState.observe(viewLifecycleOwner, Observer { state ->
            binding.srlSelectInterest.isRefreshing = false
            interestAdapter.setNetworkState(state)
            if (state?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(state.msg)
            }
        })

        selectInterestCategoryViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            // The event is a Triple of the action type, the interests-selected name, and a
            // description built from selectedIds matched against the adapter's current items.
            trackingAppHelper.requestTrackingEvent(
                Triple(EventType.ACTION.value, EventNameType.INTERESTS_SELECTED.value,
                    selectedIds.formatTrackingListName(EventDescription.INTEREST, interestAdapter.currentList?.toList())))
            if (isProfile) {
                activity?.finish()
            } else {
                // The toolbar set up by this fragment is removed before the follow-people screen
                // is opened.
                removeToolbar()
                findNavController().navigateSafe(R.id.action_follow_people, bundleOf("ARGUMENT" to true))
            }
        })

        selectInterestCategoryViewModel.networkState.observe(viewLifecycleOwner, Observer { status ->
            if (status?.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(status.msg)
            }
        })

        trackingAppHelper.responseEvent.observe(viewLifecycleOwner, Observer {
            val (workInfo, tracking) = it
            // A failed tracking request is kept in the database to be sent later.
            if (workInfo?.state == WorkInfo.State.FAILED) {
                trackingAppHelper.insertDB(tracking)
            }
        })
    }

    /**
     * Pull-to-refresh only asks for the list again. The networkState observer clears the spinner
     * when a state arrives.
     */
    override fun onRefresh() {
        interestCategoriesListViewModel.refresh()
    }

    private fun setupToolBar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_main, toolbarViewParentId, isProfile, buildToolbars {
            func { _, toolbar ->
                toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.select_interests)
                toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                    activity?.onBackPressed()
                }
                toolbar?.findViewById<AppCompatButton>(R.id.btnToolBar)?.apply {
                    isEnabled = true
                    text = getString(R.string.done)
                    setOnClickListener(this@SelectInterestsFragment)
                }
            }
        }, 0f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnToolBar -> {
                // Example: categories with ids 3, 5 and 8, where only 5 and 8 have
                // check_user_sellect 1, give [5, 8]. An empty or missing list gives an empty list,
                // and that empty list is still sent.
                selectedIds = ArrayList(interestAdapter.currentList?.filterIsInstance<InterestCategories>()
                    ?.filter { it.check_user_sellect == 1 }?.map { it.id } ?: emptyList())
                showLoading()
                selectInterestCategoryViewModel.selectInterestCategory(selectedIds)
            }
        }
    }
}
