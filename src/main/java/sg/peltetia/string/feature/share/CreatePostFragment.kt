/*
 * Turns the picked photos from the ARGUMENT list into a post. The toolbar's Share button builds a
 * CreatePostParam from the trimmed description, the chosen place id, each image's path and
 * edited-uri path, and the tag ids. A response restarts MainActivity as a fresh task, while a
 * failure only toasts. While "@name" is typed, a user search waits 400 ms; its results fill a
 * popup whose pick replaces the remembered range. Interest-category chips are built around the
 * tags list, and the place panel sends typed text to autocomplete and keeps the chosen place_id.
 */
package sg.peltetia.string.feature.share

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.ChipGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.peltetia.string.R
import sg.peltetia.string.adapter.comment.createTaggingBinder
import sg.peltetia.string.adapter.comment.createTaggingDiffCallback
import sg.peltetia.string.adapter.comment.createTaggingViewHolder
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentShareSearchPlaceBinding
import sg.peltetia.string.ext.TaggingPopUpBuilder
import sg.peltetia.string.ext.TaggingPopupWindow
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.feature.post.showTagChips
import sg.peltetia.string.feature.search.SearchActiveFragment
import sg.peltetia.string.widget.editTextSuggest.MentionEditText
import sg.peltetia.string96.Injector
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.createSectionToken
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.post.CreatePostParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.response.BasePlaceAutoCompleteResponse
import sg.peltetia.string96.viewmodel.interest.InterestCategoriesListViewModel
import sg.peltetia.string96.viewmodel.post.CreatePostViewModel
import sg.peltetia.string96.viewmodel.search.SearchPlaceAutoCompleteViewModel
import sg.peltetia.string96.viewmodel.search.SearchUserViewModel
import sg.peltetia.string96.vo.feature.Image

/**
 * The post form (nav_share, after the preview's Next, ARGUMENT = the picked photos): a description with
 * @mentions suggested by the server, tags, and a place found by typing its name (fragment_share_search_place);
 * Share uploads the post and goes back to the main screen.
 */
class CreatePostFragment : BaseFragment() {

    override var toolbarViewParentId: Int = R.id.clMainContainer
    private val viewModel: CreatePostViewModel by viewModel()
    private val tagsViewModel: InterestCategoriesListViewModel by viewModel()
    private val autoCompleteViewModel: SearchPlaceAutoCompleteViewModel by viewModel()
    /**
     * Built through Injector's factory with the paged in-memory listing repository; its user list
     * feeds the tagging adapter.
     */
    private lateinit var searchViewModel: SearchUserViewModel
    private lateinit var searchPlace: FragmentShareSearchPlaceBinding
    private var taggingPopupWindow: TaggingPopupWindow? = null
    /**
     * The newest queued mention search; a task only runs its search while it is still this value,
     * which drops earlier keystrokes.
     */
    private var runnable: Runnable? = null
    private var images: List<Image> = emptyList()
    /**
     * Handed to showTagChips together with the category list and sent as the post's tag ids.
     */
    private val tags = mutableListOf<Int>()
    /**
     * Place id of the picked prediction; stays empty until one is picked and is then sent as is.
     */
    private var location = ""
    /**
     * Range of the "@..." word a picked user replaces; -1 until a delayed search has fired.
     */
    private var replaceStart = -1
    private var replaceEnd = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty image list, so the post is built without photos.
        images = arguments?.getParcelableArrayList<Image>("ARGUMENT").orEmpty()
        searchViewModel = ViewModelProviders.of(this, Injector.provideSearchViewModelFactory(requireContext(), RepoType.Type.IN_MEMORY_BY_LISTING_PAGING))
            .get(SearchUserViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_create_post, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edtDescription = view.findViewById<MentionEditText>(R.id.edtDescription)
        val tvLocation = view.findViewById<AppCompatTextView>(R.id.tvLocation)
        // The place panel is an included layout, bound from its root view so its fields can be
        // reached directly.
        searchPlace = FragmentShareSearchPlaceBinding.bind(view.findViewById(R.id.layoutSearchPlace))
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(R.layout.toolbar_create_itinerary, toolbarViewParentId, true, buildToolbars {
            func { _, toolbar ->
                toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.create_post)
                toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.setOnClickListener { findNavController().popBackStack() }
                toolbar?.findViewById<AppCompatButton>(R.id.btnDone)?.apply {
                    text = getString(R.string.share)
                    isEnabled = true
                    setOnClickListener {
                        showLoading()
                        // Each image gives one pair; a missing path or edited uri becomes an empty
                        // string instead of being dropped.
                        viewModel.requestCreatePost(CreatePostParam(edtDescription.text.toString().trim(), location,
                            images.map { (it.path ?: "") to (it.editUri?.path ?: "") }, tags))
                    }
                }
            }
        }, 0f)

        // @mentions: the users the server suggests for the typed name, in the tagging popup.
        val taggingAdapter = BasePagedListAdapter(
            layoutIds = arrayListOf(R.layout.item_user_tag),
            onBindViewHolderFunc = createTaggingBinder { user ->
                edtDescription.text?.replace(replaceStart, replaceEnd, "@${user?.username} ")
                taggingPopupWindow?.dismissPopup()
            },
            onCreateViewHolderFunc = { createTaggingViewHolder(it) },
            baseDiffUtilCallback = { createTaggingDiffCallback() },
            retryCallback = { }
        )
        taggingPopupWindow = TaggingPopUpBuilder(requireContext()).setAdapter(taggingAdapter).setEdtAttach(edtDescription)
            .withWindowManager(activity?.windowManager).build()
        edtDescription.addListener(object : MentionEditText.MentionListener {
            override fun onMentionQuery(query: String, start: Int, end: Int) {
                val task = object : Runnable {
                    override fun run() {
                        // Example: typing "j" then "o" within 400 ms queues two tasks; the first
                        // finds runnable pointing at the second and returns, so only "jo" is
                        // searched.
                        if (runnable != this) return
                        searchViewModel.searchUserTagging(query)
                        // The range is stored only when the search fires; for "hi @jo" with the
                        // cursor at the end, start 3 and end 6 cover "@jo", which a pick turns
                        // into "@username ".
                        replaceStart = start
                        replaceEnd = end
                    }
                }
                runnable = task
                // Handler() uses the calling thread's looper, here the main thread that delivers
                // text and selection callbacks.
                Handler().postDelayed(task, 400L)
            }

            override fun onMentionCleared() {
                // Clearing it makes any queued search return early and stops the list observer
                // from reopening the popup.
                runnable = null
                taggingPopupWindow?.dismissPopup()
            }

            override fun onPaste() {}
        })
        searchViewModel.searchUsersListLiveData.observe(viewLifecycleOwner, Observer { users ->
            taggingAdapter.submitList(users) {
                // Opens the popup only when at least one user came back and a mention is still
                // active; an empty list or a cleared mention closes it.
                if ((taggingAdapter.currentList?.size ?: 0) >= 1 && runnable != null) taggingPopupWindow?.showToggleTaggingPopup()
                else taggingPopupWindow?.dismissPopup()
            }
        })

        // Tags: the interest categories, checked ones go with the post.
        tagsViewModel.interestedCategoriesListLiveData.observe(viewLifecycleOwner, Observer { list ->
            view.findViewById<ChipGroup>(R.id.chipGroup).showTagChips(list, tags)
        })
        tagsViewModel.getInterestCategoriesList(true)

        // The place: typed names give the maps suggestions; a picked one is the post's location.
        val sectionToken = requireContext().createSectionToken()
        // A pick stores the place id, or an empty string when it has none, shows the description
        // and hides the panel.
        val predictionAdapter = SearchActiveFragment.PredictionAdapter { prediction ->
            location = prediction.place_id ?: ""
            tvLocation.text = prediction.description
            searchPlace.root.visibility = View.GONE
        }
        searchPlace.rvPlaces.layoutManager = LinearLayoutManager(requireContext())
        searchPlace.rvPlaces.adapter = predictionAdapter
        // Tapping the location only opens the panel; the stored place changes only when a
        // suggestion is picked.
        tvLocation.setOnClickListener { searchPlace.root.visibility = View.VISIBLE }
        searchPlace.btnCancel.setOnClickListener { searchPlace.root.visibility = View.GONE }
        searchPlace.ivRemove.setOnClickListener { searchPlace.edtSearch.text = null }
        searchPlace.edtSearch.doAfterTextChanged {
            // Blank text sends no request, so the last suggestions stay listed; every request
            // reuses the one session token made for this view.
            if (!it.isNullOrBlank()) autoCompleteViewModel.requestSearchPlace(it.toString(), sectionToken)
        }
        autoCompleteViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            val predictions = (it as? BasePlaceAutoCompleteResponse)?.predictions.orEmpty()
            // isEmpty drives the panel's no-results state from the same list the adapter shows.
            searchPlace.isEmpty = predictions.isEmpty()
            predictionAdapter.setItems(predictions)
        })
        // A name with no match comes back as a failed request (no predictions).
        autoCompleteViewModel.networkState.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.FAILED) {
                searchPlace.isEmpty = true
                predictionAdapter.setItems(emptyList())
            }
        })

        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
            // The flags clear the whole task, so the share screens are removed and MainActivity
            // starts fresh.
            startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is attached through the activity's window manager rather than this view, so it
        // is closed here along with the view.
        taggingPopupWindow?.dismissPopup()
    }
}
