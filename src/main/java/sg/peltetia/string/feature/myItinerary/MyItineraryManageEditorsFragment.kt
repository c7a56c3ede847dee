/*
 * Lets the itinerary's owner list its editors, search users, and add or remove each one as an
 * editor. The id comes from the Itinerary argument; the observers and the first editor-list
 * request start in onCreate, and the adapter built there survives view rebuilds. A row's button
 * calls the manage view model, whose success repeats the current search, or the editor list if no
 * view was made yet, so the rows show the new state.
 */
package sg.peltetia.string.feature.myItinerary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.ItemManageEditorsBinding
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.myItinerary.adapter.bindSearchUserViewHolder
import sg.peltetia.string.feature.myItinerary.adapter.createSearchUserDiffCallback
import sg.peltetia.string.feature.myItinerary.adapter.createSearchUserViewHolder
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.ItineraryEditorViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryManageViewModel
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser

/**
 * The owner's editors screen (ITINERARY = the Itinerary): the editors (GET list-editor), or with a
 * keyword the users found (GET search-editor); a row's button adds or removes that user as an
 * editor (GET manager-editor), then the list is asked again.
 */
class MyItineraryManageEditorsFragment : BaseFragment() {

    /**
     * Container in the activity that setupToolbar uses for this screen's toolbar.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    /**
     * Injected in-memory repository handed to the manage view model; the editor view model is
     * obtained lazily without it.
     */
    private val itineraryRepository: ItineraryRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val manageViewModel: ItineraryManageViewModel by viewModel { parametersOf(itineraryRepository) }
    private val editorViewModel by lazy { getViewModel<ItineraryEditorViewModel>() }

    /**
     * Numeric itinerary id, or null when the argument is missing or its itinerariesId is not a
     * number; "57" gives 57.
     */
    private var itineraryId: Int? = null
    private lateinit var edtSearch: AppCompatEditText
    private lateinit var editorsAdapter: BasePagedListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itineraryId = arguments?.getParcelable<Itinerary>("ITINERARY")?.itinerariesId?.toIntOrNull()
        // Created once per fragment with the single row layout item_manage_editors; every row is
        // filled by bindRow, and retry does nothing.
        editorsAdapter = BasePagedListAdapter(arrayListOf(R.layout.item_manage_editors),
                onBindViewHolderFunc = bindSearchUserViewHolder(this::bindRow),
                onCreateViewHolderFunc = ::createSearchUserViewHolder,
                baseDiffUtilCallback = ::createSearchUserDiffCallback,
                retryCallback = {})
        // Observers go first so the initial editor-list request already has a receiver.
        response()
        editorViewModel.getListEditor(itineraryId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_itinerary_manage_editors, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.hideBottomNavigationView()
        setupToolbar()
        edtSearch = view.findViewById(R.id.edtSearch)
        // Only the keyboard's search action runs a search, yet every editor action is reported as
        // handled.
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            true
        }
        view.findViewById<RecyclerView>(R.id.rvManageEditors).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = editorsAdapter
        }
    }

    private fun setupToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
                R.layout.toolbar_create_itinerary,
                toolbarViewParentId,
                true,
                buildToolbars {
                    func { _, toolbar ->
                        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.view_editors)
                        toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.visibility = View.INVISIBLE
                        toolbar?.findViewById<AppCompatTextView>(R.id.tvNext)?.visibility = View.INVISIBLE
                        // The toolbar's remove button becomes a back arrow that pops this screen.
                        toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.apply {
                            setImageResource(R.drawable.ic_back)
                            setOnClickListener { findNavController().popBackStack() }
                        }
                    }
                },
                0f)
    }

    private fun search() {
        // Sends the trimmed search text, which may be empty, with the itinerary id.
        editorViewModel.getListOrSearch(itineraryId, edtSearch.text?.toString()?.trim())
    }

    private fun bindRow(holderBinding: ItemManageEditorsBinding?, item: ItineraryUser?) {
        holderBinding?.user = item
        // The icon shows the action: an editor's row shows remove, and anyone else's shows add.
        holderBinding?.ivAddOrRemove?.setImageResource(if (item?.editor == true) R.drawable.ic_remove else R.drawable.ic_add)
        holderBinding?.ivAddOrRemove?.setOnClickListener {
            showLoading()
            // The third argument is true to add and false to remove, so a non-editor row sends
            // true; the user id is parsed to Int, giving null if it is not numeric.
            manageViewModel.requestAddOrRemove(itineraryId, item?.id?.toIntOrNull(), item?.editor != true)
        }
    }

    private fun response() {
        // Editor-list and search results feed the same adapter, so the latest answer replaces the
        // rows.
        editorViewModel.editorResponseLiveData.observe(this, Observer { editorsAdapter.submitList(it) })
        editorViewModel.searchResponseLiveData.observe(this, Observer { editorsAdapter.submitList(it) })
        manageViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            // After an add or remove, the rows are reloaded with the current search text, or with
            // the plain editor list if the view was never created.
            if (::edtSearch.isInitialized) search() else editorViewModel.getListEditor(itineraryId)
        })
        manageViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                // Failures close the loading popup and show the message; the rows stay as they
                // were.
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }
}
