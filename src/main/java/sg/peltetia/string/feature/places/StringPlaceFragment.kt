package sg.peltetia.string.feature.places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.place.getBindFunction
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentStringPlaceBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.Injector
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.place.AddPlaceViewModel
import sg.peltetia.string96.viewmodel.profile.ProfileBaseContentViewModel
import sg.peltetia.string96.vo.feature.TypeProfile
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

/**
 * Start of nav_place_to (StringPlaceActivity): lists the signed-in user's itineraries; tapping one
 * adds the activity's place to it (POST add-places), "create itinerary" opens
 * StringPlaceCreateItineraryFragment. When the graph argument KEY_BOOLEAN is true the caller waits
 * for a result (RESULT_OK, message under "ARGUMENT"); otherwise the message goes up to the parent
 * activity, as the create screen does.
 */
class StringPlaceFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer

    // The profile's own itinerary list, built the way ProfileItinerariesFragment builds it.
    private val viewModel: ProfileBaseContentViewModel by lazy {
        ViewModelProviders.of(this, Injector.provideProfileViewModelFactory(requireContext(), RepoType.Type.IN_MEMORY_BY_LISTING_PAGING, TypeProfile.ITINERARY))
            .get(ProfileBaseContentViewModel::class.java)
    }
    private val addPlaceViewModel: AddPlaceViewModel by viewModel()

    private lateinit var binding: FragmentStringPlaceBinding
    private lateinit var placeAdapter: BasePagedListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        placeAdapter = BasePagedListAdapter(
            arrayListOf(R.layout.item_place_to),
            null,
            getBindFunction(),
            PlaceViewHolderFactory(),
            PlaceDiffCallbackProvider(),
            PlaceEmptyAction()
        )
        response()
        viewModel.setTypeFragment(TypeProfile.ITINERARY, requireContext().getUserPrefObj()?.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_string_place, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.rvListPlace.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvListPlace.adapter = placeAdapter
        binding.isEmpty = (placeAdapter.currentList?.size ?: 0) == 0
        binding.swPlace.setOnRefreshListener { viewModel.refresh() }
        binding.btnCreateItinerary.setOnClickListener(this)
        binding.rvListPlace.setOnItemClickListener { _, _, position, _ ->
            val itinerary = placeAdapter.currentList?.getOrNull(position) as? Itinerary ?: return@setOnItemClickListener
            showLoading()
            addPlaceViewModel.requestAddPlace(
                itinerary.itinerariesId,
                listOf((activity as? StringPlaceActivity)?.placeID ?: "0")
            )
        }
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_create_itinerary, toolbarViewParentId, true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.itineraries)
                    toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.visibility = View.INVISIBLE
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.setOnClickListener(this@StringPlaceFragment)
                }
            },
            0f
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCreateItinerary -> findNavController().navigateSafe(R.id.action_string_place_to_create_itinerary)
            R.id.ivRemove -> activity?.finish()
        }
    }

    private fun response() {
        viewModel.profileResponseLiveData.observe(this, Observer {
            binding.swPlace.isRefreshing = false
            binding.isEmpty = it.size == 0
            placeAdapter.submitList(it)
        })
        viewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                binding.swPlace.isRefreshing = false
                binding.isEmpty = (placeAdapter.currentList?.size ?: 0) == 0
                activity?.showToast(it.msg)
            }
        })
        viewModel.refreshState.observe(this, Observer {
            binding.swPlace.isRefreshing = it.status == Status.RUNNING
        })
        addPlaceViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            val message = getString(R.string.place_strung_to_itinerary)
            val activity = requireActivity()
            if (arguments?.getBoolean("KEY_BOOLEAN") == true) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("ARGUMENT", message))
                activity.finish()
            } else {
                val upIntent = NavUtils.getParentActivityIntent(activity)
                upIntent?.putExtra("ARGUMENT", message)
                if (upIntent != null) NavUtils.navigateUpTo(activity, upIntent) else activity.finish()
            }
        })
        addPlaceViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }
}
