/*
 * Shows one user's itineraries as a paged list inside a profile tab, reading the user id and name
 * from the parent fragment's arguments. onCreate picks the view model's data source from the
 * parent's FOLLOW flag and sets the request's type and user id. onViewCreated then builds the
 * adapter, attaches click handlers and LiveData observers, and only then asks for a refresh. The
 * observers switch the screen between the list and an empty state, and a tapped row opens that
 * itinerary's detail screen.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.adapter.profile.createItineraryViewHolder
import sg.peltetia.string.adapter.profile.itineraryBinder
import sg.peltetia.string.adapter.profile.itineraryDiffCallback
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentProfileItineraryBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string96.Injector
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.isNetworkConnected
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.ext.setOnItemClickListener
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.setVisible
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.profile.ProfileBaseContentViewModel
import sg.peltetia.string96.vo.feature.TypeProfile
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class ProfileItinerariesFragment : BaseFragment(), View.OnClickListener {

    private var name: String = ""
    private var viewModel: ProfileBaseContentViewModel? = null
    private var binding: FragmentProfileItineraryBinding? = null
    private var userId: String? = null
    /**
     * Set when the parent passes a name but no id. onCreate then returns before creating the view
     * model, so every later viewModel?. call does nothing and onViewCreated shows the empty state.
     */
    private var userNotExit: Boolean = false
    /**
     * Assigned in init(), which onViewCreated runs before bindEvents() and response(), since both
     * of them read it.
     */
    private lateinit var baseAdapter: BasePagedListAdapter

    companion object {
        fun create(): ProfileItinerariesFragment = ProfileItinerariesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the parent's arguments, because create() gives this fragment none of its own.
        userId = parentFragment?.arguments?.getString("ARGUMENT")
        name = parentFragment?.arguments?.getString("KEY_USER_NAME") ?: ""
        // A user name without an id means the profile's user no longer exists
        if (name.isNotEmpty() && userId.isNullOrEmpty()) {
            userNotExit = true
            return
        }
        // The view model must exist before getRequest() passes it the type and user id.
        viewModel = getViewModel()
        getRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile_itinerary, container, false
        )
        binding?.data = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() and the rest still run after this, so the layout is set up even when the user
        // does not exist.
        if (userNotExit) handleFailure()
        init()
        bindEvents()
        response()
        // Called after response() so the observers are already attached when the first results
        // arrive.
        viewModel?.refresh()
    }

    private fun init() {
        baseAdapter = BasePagedListAdapter(layoutIds = arrayListOf(R.layout.item_profile_itineraries),
            onBindViewHolderFunc = itineraryBinder(),
            onCreateViewHolderFunc = ::createItineraryViewHolder,
            baseDiffUtilCallback = ::itineraryDiffCallback,
            retryCallback = {
                viewModel?.retry()
            })
        binding?.rvProfileContent?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.rvProfileContent?.adapter = baseAdapter
        binding?.btnCreateItinerary?.setOnClickListener(this)
    }

    private fun response() {
        viewModel?.profileResponseLiveData?.observe(viewLifecycleOwner, Observer { response ->
            if (response.size > 0) {
                handleSuccess()
                baseAdapter.submitList(response)
                hideProgressBar()
            } else {
                handleFailure()
                hideProgressBar()
            }
        })
        viewModel?.networkState?.observe(viewLifecycleOwner, Observer { state ->
            if (state.status == Status.FAILED && userId != null) {
                if (userId?.isNotEmpty() == true) {
                    handleFailure()
                    hidePopUp()
                    hideProgressBar()
                }
            }
        })
        viewModel?.refreshState?.observe(viewLifecycleOwner, Observer { })
    }

    private fun handleSuccess() {

        binding?.isItineraryEmpty = false
        binding?.btnCreateItinerary?.setGone()
    }

    private fun handleFailure() {
        binding?.isItineraryEmpty = true
        // Shown first, then hidden below for other users. With userId "42" and signed-in id "7"
        // the button ends gone. With userId null it stays visible.
        binding?.btnCreateItinerary?.setVisible()

        userId?.let { id ->
            val currentUserId = requireContext().getUserPrefObj()?.id
            if (id != currentUserId) {
                binding?.btnCreateItinerary?.setGone()
            }
        }

    }

    private fun getRequest() {
        viewModel?.setTypeFragment(
                TypeProfile.ITINERARY,
                if (userId != null && userId?.isNotEmpty() == true) userId else context?.getUserPrefObj()?.id
        )
        binding?.progressBar?.visibility = View.VISIBLE
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.btnCreateItinerary) {
            requireContext().let {
                if (it.isNetworkConnected()) {
                    // Opens the create screen through this fragment's own nav controller, passing
                    // true under "ARGUMENT".
                    findNavController().navigateSafe(R.id.action_profile_to_create_itinerary, Bundle().apply {
                        putBoolean("ARGUMENT", true)

                    })
                } else {
                    activity?.showToast(getString(R.string.no_internet))
                }

            }
        }
    }

    private fun bindEvents() {
        binding?.rvProfileContent?.setOnItemClickListener { _, _, position, _ ->
            val itinerary = baseAdapter.currentList?.getOrNull(position)
            if (itinerary is Itinerary) {
                // Stays false when userId is null, which means the list belongs to the signed-in
                // user.
                var isOtherPage = false
                userId?.let { id ->
                    val currentUserId = requireContext().getUserPrefObj()?.id
                    isOtherPage = id != currentUserId
                }
                val navDirection = Bundle().apply {
                    putString("ARGUMENT", itinerary.itinerariesId)
                    putBoolean("ARGUMENT_2", true)
                    putBoolean("KEY_BOOLEAN", isOtherPage)
                }
                // Unlike onClick, this navigates through the parent fragment's nav controller.
                parentFragment?.findNavController()?.navigate(R.id.action_my_itinerary, navDirection)
                activity?.setTranslucentStatusBar()
            }

        }

    }

    /**
     * Sets the type and user id on the view model again, which re-reads userId and the signed-in
     * user.
     */
    fun reloadPage() {
        getRequest()
    }

    fun refreshPage() {
        viewModel?.refresh()
    }

    /**
     * Defaults to false when the parent has no arguments or no FOLLOW entry.
     */
    private fun isOtherUser() = parentFragment?.arguments?.getBoolean("FOLLOW", false) ?: false


    private fun getViewModel(): ProfileBaseContentViewModel {

        // With FOLLOW set, the list is paged in memory. Otherwise it is listed from the database.
        val type = if (isOtherUser()) {
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING
        } else {
            RepoType.Type.DB_BY_LISTING
        }
        val factory = Injector.provideProfileViewModelFactory(requireContext(), type, TypeProfile.ITINERARY)
        return ViewModelProviders.of(this, factory).get(ProfileBaseContentViewModel::class.java)
    }


    fun hideProgressBar() {
        // INVISIBLE rather than gone, so the bar keeps its space in the layout.
        binding?.progressBar?.visibility = View.INVISIBLE
    }

}
