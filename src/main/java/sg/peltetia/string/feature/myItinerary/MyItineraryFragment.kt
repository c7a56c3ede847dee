/*
 * Shows one itinerary, loaded by the id in its arguments, and lets its owner or editors change it.
 * Results from five view models are observed once in onCreate, while the view is rebuilt and the
 * detail re-requested on every onViewCreated. bindItinerary, fed by the detail response, is the
 * one place that fills the layout, the toolbar and a fresh section adapter, and it also decides
 * isOtherUser. The four itinerary view models share one injected in-memory ItineraryRepository.
 * Edits either navigate to other screens or call a view model whose success triggers another
 * detail request, so the loading popup closes only once fresh detail arrives.
 */
package sg.peltetia.string.feature.myItinerary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.itinerary.ItinerarySectionAdapter
import sg.peltetia.string.adapter.itinerary.ItineraryToolbarHelper
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentMyItineraryBinding
import sg.peltetia.string.databinding.FragmentMyItineraryEditOptionBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.coverImage.CoverImageActivity
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.search.PlaceMoreFragment
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.itinerary.ChangeCoverImageParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.itinerary.ChangeCoverImageViewModel
import sg.peltetia.string96.viewmodel.itinerary.DeleteItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryAddNotePlaceViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryDetailViewModel
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.itinerary.ItineraryPlace
import sg.peltetia.string96.vo.feature.map.MapPoint
import sg.peltetia.string96.vo.popup.PopUp

/**
 * An itinerary (start of nav_my_itinerary): ARGUMENT = itinerary id, KEY_BOOLEAN = another user's.
 * Shows GET itinerary-detail (cover, owner, description, sections with their places); the toolbar
 * likes it, opens "more", and for the owner or an editor the edit options (edit, add places,
 * organise, change cover, delete). Places open their page, and the owner adds notes to them.
 */
class MyItineraryFragment : BaseFragment(), View.OnClickListener {

    /**
     * Container view in the activity that setUpToolbar hangs this screen's toolbar layout into.
     */
    override var toolbarViewParentId: Int = R.id.ctlMainContainer

    /**
     * A single repository instance is handed through parametersOf to each of the four itinerary
     * view models below, so they share one repository object.
     */
    private val itineraryRepository: ItineraryRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val itineraryDetailViewModel: ItineraryDetailViewModel by viewModel { parametersOf(itineraryRepository) }
    private val deleteItineraryViewModel: DeleteItineraryViewModel by viewModel { parametersOf(itineraryRepository) }
    private val changeCoverImageViewModel: ChangeCoverImageViewModel by viewModel { parametersOf(itineraryRepository) }
    private val addNotePlaceViewModel: ItineraryAddNotePlaceViewModel by viewModel { parametersOf(itineraryRepository) }
    private val likeViewModel: LikeViewModel by viewModel()

    /**
     * Assigned in onCreateView; observers registered in onCreate may answer before that, hence the
     * isInitialized check in the detail observer.
     */
    private lateinit var binding: FragmentMyItineraryBinding
    /**
     * Replaced with a new adapter each time bindItinerary runs.
     */
    private var sectionAdapter: ItinerarySectionAdapter? = null
    /**
     * Last edit-options sheet, held only so onPause can dismiss it.
     */
    private var editOptionDialog: BottomSheetDialog? = null
    private var handleEventLike: HandleEventLike? = null
    private var iUpdateFeed: FeedUpdateListener? = null
    /**
     * Toolbar views stay null until setUpToolbar's func finds them; every use goes through ?. so
     * binding before that is harmless.
     */
    private var ivHeart: AppCompatImageButton? = null
    private var ivEdit: AppCompatImageButton? = null
    private var tvHeart: AppCompatTextView? = null
    private var tvTitle: AppCompatTextView? = null
    private var itineraryId: String? = null
    /**
     * Latest detail response; as a fragment field it outlives the view, so init can bind it
     * straight away when the view is rebuilt.
     */
    private var itinerary: Itinerary? = null
    /**
     * Starts from the KEY_BOOLEAN argument and is overwritten by the owner check in bindItinerary
     * once detail arrives.
     */
    private var isOtherUser = false

    companion object {
        /**
         * Request code for CoverImageActivity, matched in onActivityResult.
         */
        const val REQUEST_COVER_IMAGE = 120
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement FeedUpdateListener; the like helpers
        // receive it as is.
        iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        iUpdateFeed = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEventLike = HandleEventLike()
        itineraryId = arguments?.getString("ARGUMENT")
        isOtherUser = arguments?.getBoolean("KEY_BOOLEAN") ?: false
        // Observers are registered here with the fragment as lifecycle owner, so they are added
        // once per fragment rather than once per rebuilt view.
        response()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_itinerary, container, false)
        // The fragment is the data variable of the root and of each included layout; isOtherUser
        // is bound from the argument until bindItinerary corrects it.
        binding.data = this
        binding.incItineraryBase.data = this
        binding.incItineraryFilled.data = this
        binding.incItineraryEmpty.data = this
        binding.isOtherUser = isOtherUser
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // init binds any itinerary kept from an earlier view before the fresh request below
        // answers.
        init()
        // Asked again every time the screen is shown, so edits made on the screens it opens
        // (edit, add places, organise, notes) are seen on return.
        showLoading()
        // The loading popup is closed by the detail observer on success, or on failure together
        // with the screen itself.
        itineraryDetailViewModel.requestGetItineraryDetail(itineraryId)
    }

    private fun setUpToolbar() {
        (activity as BaseActivity).removeParentToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_itinerary_detail,
            toolbarViewParentId,
            true,
            buildToolbars {
                // Captures the toolbar's heart, counter, title and edit views for bindItinerary
                // and the like helpers.
                func { baseActivity, toolbar ->
                    ivHeart = toolbar?.findViewById(R.id.ivHeart)
                    tvHeart = toolbar?.findViewById(R.id.tvHeart)
                    tvTitle = toolbar?.findViewById(R.id.tvTitle)
                    ivEdit = toolbar?.findViewById(R.id.ivEdit)
                    // Kept hidden until bindItinerary knows whether the user may edit.
                    ivEdit?.visibility = View.GONE
                    // The helper gets the scroll container together with the heart and title, and
                    // every toolbar click it reports goes to handleEventOnClickToolBar.
                    ItineraryToolbarHelper.setupToolbar(
                        toolbar,
                        baseActivity,
                        binding.nsMainContainer,
                        ivHeart,
                        tvTitle
                    ) { handleEventOnClickToolBar(it) }
                }
            },
            0f
        )
    }

    private fun init() {
        (activity as? MainActivity)?.hideBottomNavigationView()
        // A first adapter built from the cached itinerary, whose sections are null on first show;
        // the first callback turns the clicked view into its section id via sectionIdOf.
        sectionAdapter = ItinerarySectionAdapter(
            itinerary?.itinerarySection,
            isOtherUser,
            { openAddPlaces(sectionIdOf(it)) },
            { view, place -> onClickPlace(view, place) }
        )
        binding.incItineraryFilled.rvForSection.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.incItineraryFilled.rvForSection.adapter = sectionAdapter
        binding.incItineraryEmpty.btnAddPlaces.setOnClickListener(this)
        binding.incItineraryBase.tvViewMap.setOnClickListener(this)
        binding.incItineraryBase.tvComment.setOnClickListener(this)
        binding.incItineraryBase.tvViewEditors.text = getString(R.string.view_editors)
        binding.incItineraryBase.tvViewEditors.setOnClickListener(this)
        binding.incItineraryBase.incAvatar.root.setOnClickListener(this)
        binding.incItineraryBase.incInfoUser.root.setOnClickListener(this)
        itinerary?.let { bindItinerary(it) }
    }

    private fun response() {
        itineraryDetailViewModel.responseLiveData.observe(this, Observer {
            // The loading popup closes for any payload, but only an Itinerary is stored and bound.
            hidePopUp()
            (it as? Itinerary)?.let { response ->
                itinerary = response
                if (::binding.isInitialized) bindItinerary(response)
            }
        })
        itineraryDetailViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
                // Without detail there is nothing to show, so a failed load leaves the screen.
                close()
            }
        })
        deleteItineraryViewModel.responseLiveData.observe(this, Observer {
            hidePopUp()
            // A successful delete leaves the deleted itinerary's screen.
            close()
        })
        deleteItineraryViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        changeCoverImageViewModel.responseLiveData.observe(this, Observer {
            // A new cover is shown by reloading the whole detail; the loading popup from
            // onActivityResult stays up until that reload answers.
            itineraryDetailViewModel.requestGetItineraryDetail(itineraryId)
        })
        changeCoverImageViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        addNotePlaceViewModel.responseLiveData.observe(this, Observer {
            // The same holds for notes: the saved note appears through a fresh detail load, which
            // also closes the loading popup.
            itineraryDetailViewModel.requestGetItineraryDetail(itineraryId)
        })
        addNotePlaceViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        likeViewModel.responseLiveData.observe(this, Observer { })
        // Like answers are not read here; only a failure surfaces, as a toast.
        likeViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) activity?.showToast(it.msg)
        })
    }

    private fun bindItinerary(itinerary: Itinerary) {
        val myId = requireContext().getUserPrefObj()?.id
        // The owner is the nested user's id or, without it, userID; it is compared with the stored
        // user's id, so owner "12" and stored "12" give isOtherUser false.
        val ownerId = itinerary.user?.id ?: itinerary.userID
        isOtherUser = ownerId != myId
        val sections = itinerary.itinerarySection.orEmpty()
        // Places are summed over sections, with a null place list counting 0: sections of 3, null
        // and 2 places give 5.
        val placeCount = sections.sumBy { it.itineraryPlace?.size ?: 0 }
        binding.itinerary = itinerary
        binding.isOtherUser = isOtherUser
        binding.isEmpty = sections.isEmpty()
        binding.placeCounter = placeCount.toString()
        binding.section = getString(R.string.number_of_sections, sections.size)
        tvTitle?.text = itinerary.title
        binding.incItineraryBase.tvTitle.text = itinerary.title
        binding.incItineraryBase.tvName.text = itinerary.user?.username
        ivHeart?.isSelected = itinerary.isLiked ?: false
        tvHeart?.text = itinerary.likeCounter
        // The like counter is hidden when null, empty or "0": "0" hides it and "3" shows it.
        tvHeart?.visibility =
            if (itinerary.likeCounter.isNullOrEmpty() || itinerary.likeCounter == "0") View.GONE else View.VISIBLE
        // Only the owner and invited editors change an itinerary.
        ivEdit?.visibility = if (!isOtherUser || itinerary.editor) View.VISIBLE else View.GONE
        // The read-only flag here is true only for a non-owner who is not an editor, whereas init
        // passed plain isOtherUser.
        sectionAdapter = ItinerarySectionAdapter(
            sections,
            isOtherUser && !itinerary.editor,
            { openAddPlaces(sectionIdOf(it)) },
            { view, place -> onClickPlace(view, place) }
        )
        binding.incItineraryFilled.rvForSection.adapter = sectionAdapter
    }

    /**
     * Maps a click inside a section row to that section's id. The row's adapterPosition indexes
     * itinerarySection, so rows and sections must stay in the same order. A view outside the list,
     * or NO_POSITION (-1), gives null through getOrNull.
     */
    private fun sectionIdOf(view: View): String? {
        val holder = binding.incItineraryFilled.rvForSection.findContainingViewHolder(view) ?: return null
        return itinerary?.itinerarySection?.getOrNull(holder.adapterPosition)?.id?.toString()
    }

    private fun onClickPlace(view: View, place: ItineraryPlace) {
        // Only the image and add-note views act; other ids from the place row do nothing.
        when (view.id) {
            R.id.imgContent -> findNavController().navigateSafe(
                R.id.action_fragment_feed_to_fragment_places,
                bundleOf("ARGUMENT" to place.poiID)
            )
            R.id.ivAddNote -> showAddNote(place)
        }
    }

    /**
     * POST add-note-places for one place of the itinerary.
     */
    private fun showAddNote(place: ItineraryPlace) {
        // Prefilled with the place's current note.
        val editText = AppCompatEditText(requireContext()).apply { setText(place.note) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_note)
            .setView(editText)
            .setPositiveButton(R.string.save) { _, _ ->
                showLoading()
                // The place's itinerariesId and the trimmed text are sent; the result arrives
                // through addNotePlaceViewModel's observers.
                addNotePlaceViewModel.requestAddNotePlace(place.itinerariesId, editText.text?.toString()?.trim())
            }
            .setNegativeButton(R.string.text_cancel, null)
            .show()
    }

    fun handleEventOnClickToolBar(v: View) {
        when (v.id) {
            R.id.ivBack -> activity?.onBackPressed()
            R.id.ivHeart -> {
                // Likes are ignored until detail has been bound, since the helper is given the
                // binding itself.
                if (binding.itinerary == null) return
                handleEventLike?.handleEventLikeDetail(binding, ivHeart, tvHeart, likeViewModel, iUpdateFeed)
            }
            R.id.ivEdit -> showEditOptions()
            R.id.ivMore -> showMore()
        }
    }

    private fun showMore() {
        // Before detail loads, the argument id and a private flag of false are used.
        val dialog = PlaceMoreFragment.newInstance(
            itinerary?.itinerariesId ?: itineraryId,
            TypeString.ITINERARY.value,
            itinerary?.isPrivate ?: false
        )
        dialog.showOnce(requireFragmentManager())
    }

    private fun showEditOptions() {
        // A new binding and sheet are built on every open.
        val optionBinding = FragmentMyItineraryEditOptionBinding.inflate(layoutInflater)
        optionBinding.blTooltip.visibility = View.GONE
        // Deleting and changing the cover belong to the owner only.
        if (isOtherUser) {
            optionBinding.tvDelete.visibility = View.GONE
            optionBinding.tvChangeCoverImg.visibility = View.GONE
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(optionBinding.root)
        // Every option first dismisses the sheet; ivCancel has no branch, so it only dismisses.
        val onOption = View.OnClickListener {
            dialog.dismiss()
            when (it.id) {
                // Passes the whole loaded Itinerary, which is null if detail has not arrived.
                R.id.tvEditItinerary -> findNavController().navigateSafe(
                    R.id.action_my_itinerary_edit, bundleOf("ARGUMENT" to itinerary)
                )
                // A null section id opens add places without a chosen section.
                R.id.tvAddPlaces -> openAddPlaces(null)
                R.id.tvOrganiseIti -> findNavController().navigateSafe(
                    R.id.action_my_itinerary_organise, bundleOf("ARGUMENT" to itineraryId)
                )
                // The chosen image's path comes back in onActivityResult.
                R.id.tvChangeCoverImg -> startActivityForResult(
                    Intent(requireContext(), CoverImageActivity::class.java), REQUEST_COVER_IMAGE
                )
                R.id.tvDelete -> confirmDelete()
                R.id.tvMore -> showMore()
            }
        }
        optionBinding.tvEditItinerary.setOnClickListener(onOption)
        optionBinding.tvAddPlaces.setOnClickListener(onOption)
        optionBinding.tvOrganiseIti.setOnClickListener(onOption)
        optionBinding.tvChangeCoverImg.setOnClickListener(onOption)
        optionBinding.tvDelete.setOnClickListener(onOption)
        optionBinding.tvMore.setOnClickListener(onOption)
        optionBinding.ivCancel.setOnClickListener(onOption)
        editOptionDialog = dialog
        dialog.show()
    }

    /**
     * Asks through the app-wide popup event; only the popup's tvDelete sends the delete, while
     * cancel and remove just dismiss.
     */
    private fun confirmDelete() {
        StringAppEvent.notifyShowPopUp(PopUp(
            layoutId = R.layout.layout_popup_itinerary_delete,
            isCancelable = true,
            popupBuilder = buildPopups {
                func { view, dialog ->
                    view.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.delete_itinerary)
                    view.findViewById<AppCompatTextView>(R.id.tvDescription)?.text =
                        getString(R.string.confirm_delete_itinerary_content)
                    view.findViewById<View>(R.id.tvCancel)?.setOnClickListener { dialog.dismiss() }
                    view.findViewById<View>(R.id.ivRemove)?.setOnClickListener { dialog.dismiss() }
                    view.findViewById<View>(R.id.tvDelete)?.setOnClickListener {
                        dialog.dismiss()
                        showLoading()
                        // The outcome is handled by deleteItineraryViewModel's observers: success
                        // closes the screen, and failure shows a toast.
                        deleteItineraryViewModel.requestDeleteItinerary(itineraryId)
                    }
                }
            }
        ))
    }

    private fun openAddPlaces(sectionId: String?) {
        // SECTION_ID is null from the empty-state button or the edit sheet; from a section row it
        // is that row's id.
        findNavController().navigateSafe(
            R.id.action_my_itinerary_add_places,
            bundleOf("ARGUMENT" to itineraryId, "SECTION_ID" to sectionId)
        )
    }

    /**
     * Leaves the itinerary: the detail activity is finished, inside MainActivity the screen is
     * popped.
     */
    private fun close() {
        if (activity is MyItineraryDetailActivity) activity?.finish() else findNavController().popBackStack()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddPlaces -> openAddPlaces(null)
            R.id.tvViewMap -> openMap()
            // As the feed's rows: the item with its owner and counters, which the comments send back to the feed.
            R.id.tvComment -> {
                val itinerary = itinerary ?: return
                // The comments need a numeric feed id: "57" becomes 57, while a non-numeric id
                // returns without opening them.
                val feed = AllFeed(
                    feedId = itinerary.itinerariesId.toIntOrNull() ?: return,
                    typeFeed = TypeString.ITINERARY.value,
                    commentCounter = itinerary.commentCounter,
                    strungCounter = itinerary.strungCounter,
                    likeCounter = itinerary.likeCounter,
                    isLiked = itinerary.isLiked,
                    user = itinerary.user
                )
                findNavController().navigateSafe(R.id.action_comments, bundleOf("KEY_COMMENT" to feed))
            }
            // The owner manages the editors; everyone else views them.
            R.id.tvViewEditors -> findNavController().navigateSafe(
                if (isOtherUser) R.id.action_my_itinerary_view_editors else R.id.action_my_itinerary_manage_editors,
                bundleOf("ITINERARY" to itinerary)
            )
            R.id.incAvatar -> openProfile(itinerary?.user)
            // The user this itinerary was strung from.
            R.id.incInfoUser -> openProfile(User(id = itinerary?.strungFrom?.strungId ?: ""))
        }
    }

    /**
     * All places of the itinerary on the map.
     */
    private fun openMap() {
        // Collects every place across all sections, keeping only those with both coordinates;
        // sections of 3 and 1 places with one lacking lat give 3 points, each carrying its address
        // and title.
        val points = itinerary?.itinerarySection.orEmpty()
            .flatMap { it.itineraryPlace.orEmpty() }
            .filter { it.lat != null && it.long != null }
            .map { MapPoint(LatLng(it.lat ?: 0.0, it.long ?: 0.0), it.address, it.title) }
        // With no located place the map is not opened.
        if (points.isEmpty()) return
        findNavController().navigateSafe(R.id.fragment_map, bundleOf("LOCATION" to ArrayList(points)))
    }

    private fun openProfile(user: User?) {
        val data = Bundle()
        // The signed-in user's own profile opens with FOLLOW false and bottom navigation index 4
        // selected; anyone else's opens with FOLLOW true and their id, which may be null.
        if (user?.id != null && user.id == requireContext().getUserPrefObj()?.id) {
            data.putBoolean("FOLLOW", false)
            findNavController().navigateSafe(R.id.nav_profile, data)
            (activity as? MainActivity)?.selectBtnNavigation(4)
        } else {
            data.putBoolean("FOLLOW", true)
            data.putString("ARGUMENT", user?.id)
            findNavController().navigateSafe(R.id.nav_profile, data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the cover request counts; without an ARGUMENT path nothing
        // happens.
        if (requestCode == REQUEST_COVER_IMAGE && resultCode == Activity.RESULT_OK) {
            val path = data?.getStringExtra("ARGUMENT") ?: return
            showLoading()
            // Sends the itinerary id with the chosen path; success reloads the detail.
            changeCoverImageViewModel.requestChangeCoverImageItinerary(ChangeCoverImageParam(itineraryId, path))
        }
    }

    override fun onPause() {
        super.onPause()
        // The edit sheet never stays open past a pause.
        editOptionDialog?.dismiss()
        // The like state is handed to HandleEventLike on pause, but only once detail has been
        // bound.
        if (binding.itinerary != null) {
            handleEventLike?.handleLikeDetailOnPause(binding, likeViewModel, iUpdateFeed, ivHeart, tvHeart)
        }
    }
}
