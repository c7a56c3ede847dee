package sg.peltetia.string.feature.myItinerary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.itinerary.OrganiseItineraryPlaceViewHolder
import sg.peltetia.string.adapter.itinerary.OrganiseItinerarySectionViewHolder
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentMyItineraryOrganiseBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getStep
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.saveStep
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.DeleteSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.EditSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.CreateSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.DeletePlaceSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseSortViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseViewModel
import sg.peltetia.string96.vo.feature.itinerary.ItineraryOrganise

/**
 * Organise an itinerary (ARGUMENT = itinerary id): its sections and places in one list
 * (GET get-sections-places). Rows are dragged by their handle, section names edited in place
 * (PUT sections-edit), sections and places removed (DELETE sections-delete / places-delete; the
 * places of a removed section move to the top, SectionReorderTask). "+" opens
 * MyItineraryAddMenuFragment: a new section (POST sections-create) or add places. Done sends the
 * order (POST itinerary-sort) and goes back.
 */
class MyItineraryOrganiseFragment : BaseFragment(), View.OnClickListener {

    override var toolbarViewParentId: Int = R.id.clMainContainer

    private val itineraryRepository: ItineraryRepository by lazy {
        RepositoryResolver(this, null) { RepositoryParametersProvider.invoke() }.invoke()
    }
    private val itineraryOrganiseViewModel by lazy {
        ItineraryOrganiseViewModelProvider(this, null, null).invoke() as ItineraryOrganiseViewModel
    }
    private val createSectionViewModel by lazy {
        CreateSectionViewModelProvider(this, null, null).invoke() as CreateSectionViewModel
    }
    private val sortViewModel by lazy {
        ItineraryOrganiseSortViewModelProvider(this, null) { parametersOf(itineraryRepository) }.invoke() as ItineraryOrganiseSortViewModel
    }
    private val editSectionViewModel by lazy {
        EditSectionViewModelProvider(this, null) { parametersOf(itineraryRepository) }.invoke() as EditSectionViewModel
    }
    private val deleteSectionViewModel by lazy {
        DeleteSectionViewModelProvider(this, null) { parametersOf(itineraryRepository) }.invoke() as DeleteSectionViewModel
    }
    private val deletePlaceSectionViewModel by lazy {
        DeletePlaceSectionViewModelProvider(this, null) { parametersOf(itineraryRepository) }.invoke() as DeletePlaceSectionViewModel
    }

    private lateinit var binding: FragmentMyItineraryOrganiseBinding
    private lateinit var organiseAdapter: BasePagedListAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    private var organiseList: MutableList<ItineraryOrganise> = mutableListOf()
    private var itineraryId: String? = null
    private var removedIndex: Int = -1
    private var tooltip: CustomTooltip? = null

    /**
     * A shown walkthrough tooltip moves "organize_itinerary" on: the section-name hint (5.4) is
     * followed by the drag hint (5.5).
     */
    private val tooltipShowListener = object : CustomTooltip.ShowListener {
        override fun onShow(tooltip: CustomTooltip) {
            this@MyItineraryOrganiseFragment.tooltip = tooltip
            when (context?.getStep("organize_itinerary")) {
                5.4f -> context?.saveStep(5.5f, "organize_itinerary")
                5.5f -> context?.saveStep(5.6f, "organize_itinerary")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itineraryId = arguments?.getString("ARGUMENT")
        organiseAdapter = BasePagedListAdapter(
            arrayListOf(R.layout.item_my_itinerary_organise_section, R.layout.item_my_itinerary_organise_place),
            { ItineraryLayoutResolver.invoke(it) },
            { holder, item -> bindRow(holder, item as? ItineraryOrganise) },
            { ItineraryViewHolderCreator.invoke(it) },
            // A row whose item was replaced by an equal one (the list read again) is bound to the new one: a
            // renamed section writes its name into the item the list keeps.
            { ItineraryDiffCallbackProvider.invoke().copy(areContentsTheSameFunc = { old, new -> old === new }) },
            { itineraryOrganiseViewModel.retry() }
        )
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_itinerary_organise, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.hideBottomNavigationView()
        setUpToolbar()
        // A first-time user (step 5) starts the organise walkthrough here: the add menu's new-section hint (5.3) first.
        if (context?.getStep("organize_itinerary") == 5f) context?.saveStep(5.3f, "organize_itinerary")
        binding.rcvOrganiseItinerary.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcvOrganiseItinerary.adapter = organiseAdapter
        itemTouchHelper = ItemTouchHelper(DragCallback())
        itemTouchHelper.attachToRecyclerView(binding.rcvOrganiseItinerary)
        showLoading()
        itineraryOrganiseViewModel.requestItineraryOrganise(itineraryId)
    }

    private fun setUpToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_create_itinerary,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { _, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.organise_itinerary)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.apply {
                        setImageResource(R.drawable.ic_back)
                        setOnClickListener(this@MyItineraryOrganiseFragment)
                    }
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvNext)?.apply {
                        visibility = View.VISIBLE
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                        setPadding(24, 24, 24, 24)
                        setOnClickListener(this@MyItineraryOrganiseFragment)
                    }
                    toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.apply {
                        isEnabled = true
                        setOnClickListener(this@MyItineraryOrganiseFragment)
                    }
                }
            },
            0f
        )
    }

    private fun response() {
        itineraryOrganiseViewModel.response.observe(this, Observer { showList(it) })
        itineraryOrganiseViewModel.networkState.observe(this, Observer { handleFailure(it.status, it.msg) })
        createSectionViewModel.responseLiveData.observe(this, Observer { showList(it) })
        createSectionViewModel.networkState.observe(this, Observer { handleFailure(it.status, it.msg) })
        // A request is sent only while its response is observed.
        editSectionViewModel.responseLiveData.observe(this, Observer { })
        editSectionViewModel.networkState.observe(this, Observer { handleFailure(it.status, it.msg) })
        deletePlaceSectionViewModel.responseLiveData.observe(this, Observer { })
        deletePlaceSectionViewModel.networkState.observe(this, Observer { handleFailure(it.status, it.msg) })
        deleteSectionViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            val index = removedIndex
            removedIndex = -1
            if (index < 0 || index >= organiseList.size) return@Observer
            // The places of the removed section go to the top of the list (the default section).
            doAsync {
                SectionReorderTask(organiseList, index).invoke(this)
                uiThread { it.submit() }
            }
        })
        deleteSectionViewModel.networkState.observe(this, Observer { handleFailure(it.status, it.msg) })
        sortViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            findNavController().popBackStack()
        })
        sortViewModel.networkState.observe(this, Observer { handleFailure(it.status, it.msg) })
    }

    private fun handleFailure(status: Status, message: String?) {
        if (status == Status.FAILED) {
            hidePopUp()
            activity?.showToast(message)
        }
    }

    private fun showList(list: PagedList<Any>?) {
        hidePopUp()
        organiseList = list.orEmpty().filterIsInstance<ItineraryOrganise>().toMutableList()
        submit()
    }

    private fun submit() {
        if (!::binding.isInitialized) return
        binding.layoutEmpty.visibility = if (organiseList.isEmpty()) View.VISIBLE else View.GONE
        organiseList.toList().toListingBundle(organiseList.size.coerceAtLeast(1))?.pagedList
            ?.observe(viewLifecycleOwner, Observer<PagedList<Any>> { organiseAdapter.submitList(it) })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindRow(holder: RecyclerView.ViewHolder, item: ItineraryOrganise?) {
        when (holder) {
            is OrganiseItinerarySectionViewHolder -> {
                holder.bind(item, organiseList.size, tooltipShowListener)
                holder.binding.imgMenu.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
                    false
                }
                holder.binding.imgRemove.setOnClickListener {
                    val index = organiseList.indexOf(item)
                    if (index < 0 || item == null) return@setOnClickListener
                    removedIndex = index
                    showLoading()
                    deleteSectionViewModel.requestDeleteSection(itineraryId, item.sectionId)
                }
                holder.binding.edtSectionName.setOnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
                    false
                }
                holder.binding.edtSectionName.setOnFocusChangeListener { view, hasFocus ->
                    val title = (view as? android.widget.EditText)?.text?.toString()?.trim()
                    // No check against item.sectionTitle: the row's two-way binding has already set it to the typed name.
                    if (!hasFocus && item != null && !title.isNullOrEmpty()) {
                        item.sectionTitle = title
                        editSectionViewModel.requestEditSection(itineraryId, item.sectionId, title)
                    }
                }
            }
            is OrganiseItineraryPlaceViewHolder -> {
                holder.bind(item)
                holder.binding.ivMenu.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
                    false
                }
                holder.binding.ivRemove.setOnClickListener {
                    if (item == null) return@setOnClickListener
                    deletePlaceSectionViewModel.requestDeletePlaceSection(itineraryId, item.sectionId, item.poiID)
                    organiseList.remove(item)
                    submit()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivRemove -> findNavController().popBackStack()
            R.id.tvNext -> {
                val menu = MyItineraryAddMenuFragment.getInstance()
                menu.setTargetFragment(this, MyItineraryAddMenuFragment.REQUEST_ADD_MENU)
                menu.showOnce(requireFragmentManager())
            }
            R.id.btnDone -> {
                requireContext().hideKeyboard()
                val default = itineraryOrganiseViewModel.default ?: ItineraryOrganise(isSection = true, isDefault = true)
                showLoading()
                sortViewModel.requestSortItineraryOrganise(
                    itineraryId,
                    sortViewModel.convertOriginalList(organiseList.toMutableList(), default)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != MyItineraryAddMenuFragment.REQUEST_ADD_MENU || resultCode != Activity.RESULT_OK) return
        when (data?.getStringExtra(MyItineraryAddMenuFragment.KEY_RESPONSE)) {
            MyItineraryAddMenuFragment.KEY_NEW_SECTION -> {
                showLoading()
                createSectionViewModel.requestCreateSection(itineraryId)
            }
            MyItineraryAddMenuFragment.KEY_ADD_PLACES -> findNavController().navigateSafe(
                R.id.action_organise_add_places, bundleOf("ARGUMENT" to itineraryId)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tooltip?.dismiss()
    }

    /**
     * Rows move only when let go: the dragged row is put at the last row it was over.
     */
    private inner class DragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        private var from = RecyclerView.NO_POSITION
        private var to = RecyclerView.NO_POSITION

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            if (from == RecyclerView.NO_POSITION) from = viewHolder.adapterPosition
            to = target.adapterPosition
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (from in organiseList.indices && to in organiseList.indices && from != to) {
                organiseList.add(to, organiseList.removeAt(from))
                submit()
            }
            from = RecyclerView.NO_POSITION
            to = RecyclerView.NO_POSITION
        }
    }
}
