/*
 * Shows paged search results for users and opens a tapped user's profile. A caller passes the
 * query through reloadPage, which shows the progress bar, hides the group and asks the view model
 * to search. Two view-model streams drive the screen. The paged list either fills the adapter or
 * sets the empty state, and the network state stops the refresh spinner and reports failures. The
 * view model must exist from onCreate, and the adapter from init, before response subscribes,
 * because the list observer submits pages to that adapter.
 */
package sg.peltetia.string.feature.search.searchResult

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import sg.peltetia.string.R
import sg.peltetia.string.adapter.search.createDiffCallback
import sg.peltetia.string.adapter.search.createViewHolder
import sg.peltetia.string.adapter.search.getBindAction
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentSearchResultUserBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string96.Injector
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.viewmodel.search.SearchUserViewModel
import sg.peltetia.string96.vo.feature.auth.User

class SearchResultUserFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentSearchResultUserBinding

    /**
     * Nullable and reached only through safe calls, so any call made before onCreate is skipped
     * rather than failing.
     */
    private var viewModel: SearchUserViewModel? = null
    /**
     * Created in init, which onViewCreated runs before response, so the list observer always finds
     * it set.
     */
    private lateinit var adapter: BasePagedListAdapter

    /**
     * Last query sent; null until reloadPage first changes it.
     */
    private var textSearch: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the fragment through ViewModelProviders.of(this), so the same instance is
        // returned while the fragment is kept.
        viewModel = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_result_user,
            container,
            false
        )
        // Gives the layout's data-binding expressions access to this fragment.
        binding.data = this
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        handleItemClick()

        response()

        binding.srRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                binding.srRefresh.isRefreshing = true
                viewModel?.refresh()
            }
        })
    }

    private fun init() {
        // There is one layout, so every row gets the same view type; the adapter's retry action
        // goes to the view model's retry.
        adapter = BasePagedListAdapter(
            layoutIds = arrayListOf(
                R.layout.item_search_result_user
            ),
            getItemViewTypeFunc = {
                R.layout.item_search_result_user
            },
            onBindViewHolderFunc = getBindAction(),
            onCreateViewHolderFunc = { layout -> createViewHolder(layout) },
            baseDiffUtilCallback = { createDiffCallback() },
            retryCallback = { viewModel?.retry() }
        )

        binding.rvSearchUser?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSearchUser?.adapter = adapter
        // Starts in the non-empty state until the first page or failure arrives.
        binding.isEmpty = false
    }

    private fun handleItemClick() {
        binding.rvSearchUser.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // The position is looked up each time a view is tapped. This way a recycled row's
            // click listener always points at the item it currently shows.
            override fun onChildViewAttachedToWindow(currentView: View) {
                currentView.setOnClickListener {
                    val currentPosition = binding.rvSearchUser.getChildAdapterPosition(currentView)
                    // A view being removed or laid out can report NO_POSITION; such a tap is
                    // ignored.
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // A non-User item gives null, and navigation still happens with a null
                    // ARGUMENT.
                    val post = adapter.currentList?.get(currentPosition) as? User

                    val bundle = Bundle()
                    // Following is only offered for users other than the signed-in one
                    bundle.putBoolean("FOLLOW", post?.id != context?.getUserPrefObj()?.id)
                    bundle.putString("ARGUMENT", post?.id)
                    findNavController().navigateSafe(
                        R.id.nav_profile,
                        bundle
                    )

                    (activity as? MainActivity)?.selectBtnNavigation(1)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    /**
     * These observers are tied to the view's lifecycle, so they are removed when the view is
     * destroyed.
     */
    private fun response() {
        viewModel?.searchUsersListLiveData
            ?.observe(viewLifecycleOwner, Observer<PagedList<Any>> {
                // Any emission, empty or not, ends the initial loading indicator.
                binding.progressBar?.visibility = View.GONE

                // An empty list is not submitted, so the adapter keeps the earlier rows and only
                // isEmpty changes. For example, a search for "cat" with 5 results followed by one
                // with 0 results leaves those 5 rows in the adapter and sets isEmpty to true.
                if (it.size > 0) {
                    binding.isEmpty = false
                    adapter.submitList(it)
                } else {
                    binding.isEmpty = true
                }
            })

        viewModel?.networkState?.observe(viewLifecycleOwner,
            Observer<RepoState> {
                // Every state update clears the swipe spinner, not only the final ones.
                binding.srRefresh.isRefreshing = false

                if (it.status == Status.FAILED) {
                    binding.progressBar?.visibility = View.GONE
                    // The empty state is shown on failure only when the list view is already
                    // hidden.
                    if (binding.rvSearchUser?.isVisible == false) binding.isEmpty = true
                }
            })
    }

    private fun getRequest() {
        binding.progressBar?.visibility = View.VISIBLE
        // INVISIBLE hides the group but keeps its layout space.
        binding.group.visibility = View.INVISIBLE

        // A null query is sent as an empty string.
        viewModel?.searchUsersList(textSearch ?: "")
    }

    /**
     * A request is made only when the text changes. The field starts as null, so "cat" triggers a
     * search and a second "cat" does not. Kotlin's nullable equals treats null and null as equal,
     * so a first call with null does nothing.
     */
    fun reloadPage(textSearch: String?, citySearch: String? = "") {
        if (!this.textSearch.equals(textSearch)) {
            this.textSearch = textSearch
            getRequest()
        }
    }

    private fun getViewModel(): SearchUserViewModel {
        // This load type is passed to the injector's factory, which builds the view model.
        val loadType = RepoType.Type.IN_MEMORY_BY_LISTING_PAGING
        return ViewModelProviders.of(this, Injector.provideSearchViewModelFactory(requireContext(), loadType))
            .get(SearchUserViewModel::class.java)
    }

    companion object {
        // A new page each call; SearchResultViewPagerAdapter keeps the one it shows
        fun getInstance(): SearchResultUserFragment {
            return SearchResultUserFragment()
        }
    }
}
