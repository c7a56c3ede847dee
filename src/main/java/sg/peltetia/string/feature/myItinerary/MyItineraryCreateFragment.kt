/*
 * A screen for creating or editing an itinerary's title, description and private flag. A boolean
 * argument picks either the create view model or the edit view model, and both share one lazily
 * injected repository. A successful response from either one navigates to the itinerary screen,
 * passing the returned id. The description field supports @mentions: each query is delayed 400 ms
 * and only the latest one runs, the search view model fills a paged adapter, and a popup lists the
 * results. onCreate attaches the observers before any view exists, and onViewCreated later builds
 * the toolbar, the listeners and the adapter that those observers use.
 */
package sg.peltetia.string.feature.myItinerary

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.comment.CommentAdapterFactory
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentMyItineraryCreateBinding
import sg.peltetia.string.ext.TaggingPopUpBuilder
import sg.peltetia.string.ext.TaggingPopupWindow
import sg.peltetia.string.ext.checkEmojis
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.editTextSuggest.MentionEditText
import sg.peltetia.string96.Injector
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.setTranslucentStatusBar
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.CreateItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.EditItineraryViewModel
import sg.peltetia.string96.viewmodel.search.SearchUserViewModel
import sg.peltetia.string96.viewmodel.search.SearchViewModelFactory
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class MyItineraryCreateFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentMyItineraryCreateBinding
    private var btnDone: AppCompatButton? = null
    /**
     * True only when the "ARGUMENT" boolean was true; it picks the create view model and the
     * create toolbar title, and otherwise the edit ones.
     */
    private var isCreate = false
    private lateinit var navController: NavController
    /**
     * Set when a mention is cleared and reset on each new query, so search results that arrive
     * late cannot reopen the popup.
     */
    private var isCancel: Boolean = false
    /**
     * Sent with edit requests; each successful response overwrites it with the returned id before
     * navigating.
     */
    private var itineraryId: String? = null

    private lateinit var taggingAdapter: BasePagedListAdapter
    private var searchViewModel: SearchUserViewModel? = null
    private var taggingPopupWindow: TaggingPopupWindow? = null
    /**
     * Holds the most recently posted search task; a task that runs after a newer one was posted
     * sees a mismatch and does nothing.
     */
    private lateinit var runnable: Runnable

    override var toolbarViewParentId: Int = R.id.clMainContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here, before response() runs, because response() observes this view model's
        // live data.
        searchViewModel = getViewModel()
        response()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_my_itinerary_create, container, false
            )
        // The layout reads this fragment, including its title and description ObservableFields and
        // numberLength.
        binding.setData(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupToolbar()
        binding.edtTitle.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.edtTitle.setRawInputType(InputType.TYPE_CLASS_TEXT)
        onTextChangeEvent()
        setupTaggingPopup()
    }

    private fun init() {
        (activity as? MainActivity)?.enableKeyboardPush()
        (activity as? MainActivity)?.hideBottomNavigationView()
        navController = Navigation.findNavController(binding.root)
        isCreate = arguments?.getBoolean("ARGUMENT") ?: false
        // In edit mode the label and hint are replaced; in create mode the layout's own text
        // stays.
        if (!isCreate) {
            binding.tvTitle.text = getString(R.string.title)
            binding.edtTitle.hint = getString(R.string.enter_a_title)
        }
        // Clearing the arguments means a later init on this same instance reads no flag and takes
        // the edit path.
        arguments = null
    }

    private fun setupToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_create_itinerary,
            toolbarViewParentId,
            true,
            buildToolbars {
                // Stores the Done button so the title watcher can enable or disable it, and routes
                // Done and the remove icon to onClick.
                func { _, toolbar ->
                    btnDone = toolbar?.findViewById(R.id.btnDone)
                    if (isCreate) {
                        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.create_itinerary)
                    } else {
                        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.edit_itinerary)
                    }
                    btnDone?.setOnClickListener(this@MyItineraryCreateFragment)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)?.setOnClickListener(this@MyItineraryCreateFragment)
                }
            },
            0f
        )
    }

    val description = ObservableField("")
    val title = ObservableField("")

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivRemove -> {
                findNavController().popBackStack()
            }
            // Emoji input shows an error and sends nothing; otherwise a loading state is shown and
            // one request goes out.
            R.id.btnDone -> {
                if (isEmojis()) {
                    (requireActivity() as? MainActivity)?.showError(getString(R.string.error_emojis))
                } else {
                    if (!isEmojis()) {
                        showLoading()
                        if (isCreate) {
                            // A create request has no id; the title is trimmed, and a null
                            // description becomes an empty string.
                            viewModelCreate.requestCreateItinerary(
                                EditItineraryParam(
                                    null,
                                    title.get().toString().trim(),
                                    binding.switchPrivate.isChecked,
                                    description.get()?.trim() ?: ""
                                )
                            )
                        } else {

                            viewModelEdit.requestEditItinerary(
                                EditItineraryParam(
                                    itineraryId,
                                    title.get().toString().trim(),
                                    binding.switchPrivate.isChecked,
                                    description.get()?.trim() ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The property is lazy, so both view-model factories below receive the same repository
     * instance from this fragment.
     */
    private val itineraryRepository: ItineraryRepository by inject {
        parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT)
    }

    private val viewModelCreate: CreateItineraryViewModel by viewModel {
        parametersOf(itineraryRepository)
    }

    private val viewModelEdit: EditItineraryViewModel by viewModel {
        parametersOf(itineraryRepository)
    }

    /**
     * The create and edit handlers are identical: hide the popup, keep the id, navigate with it as
     * the "ARGUMENT" string, then switch the status bar to translucent. A failed network state
     * hides the popup and shows the message as a toast.
     */
    private fun response() {
        viewModelEdit.apply {
            responseLiveData.observe(this@MyItineraryCreateFragment, Observer {
                val itinerary = it as Itinerary
                hidePopUp()
                itineraryId = itinerary.itinerariesId
                val bundle = Bundle()
                bundle.putString("ARGUMENT", itineraryId)
                navController.navigate(R.id.action_my_itinerary, bundle)
                activity?.setTranslucentStatusBar()
            })
            networkState.observe(this@MyItineraryCreateFragment, Observer {
                if (it.status == Status.FAILED) {
                    hidePopUp()
                    activity?.showToast(it.msg)
                }
            })
        }
        viewModelCreate.apply {
            responseLiveData.observe(this@MyItineraryCreateFragment, Observer {
                val itinerary = it as Itinerary
                hidePopUp()
                itineraryId = itinerary.itinerariesId
                val bundle = Bundle()
                bundle.putString("ARGUMENT", itineraryId)
                navController.navigate(R.id.action_my_itinerary, bundle)
                activity?.setTranslucentStatusBar()
            })
            networkState.observe(this@MyItineraryCreateFragment, Observer {
                if (it.status == Status.FAILED) {
                    hidePopUp()
                    activity?.showToast(it.msg)
                }
            })
        }
        // This observer uses taggingAdapter, which setupTaggingPopup assigns during onViewCreated.
        // The popup is toggled only after submitList finishes diffing: one or more users with no
        // cancel shows it, and zero users or a cleared mention dismisses it.
        searchViewModel?.let {
            it.searchUsersListLiveData?.observe(this, Observer { users ->
                taggingAdapter.submitList(users) {
                    if ((taggingAdapter.currentList?.size
                            ?: 0) >= 1 && !isCancel
                    ) {
                        taggingPopupWindow?.showToggleTaggingPopup()
                    } else {
                        taggingPopupWindow?.dismissPopup()
                    }
                }
            })
        }
    }

    private var replaceStartPosition = -1
    private var replaceEndPosition = -1
    /**
     * Returns the remaining character count as text, with null counting as length 0; maxLength 50
     * and "Trip" give "46", and text longer than the limit gives a negative number.
     */
    fun numberLength(maxLength: Int, text: String?): String {
        val calLength = maxLength - (text?.length ?: 0)
        return calLength.toString()
    }

    private fun onTextChangeEvent() {
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Done is enabled only while the title has a non-blank character, so "   " leaves
                // it disabled.
                btnDone?.isEnabled = (s?.trim()?.isNotEmpty() == true)
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })
        binding.edtDescription.addListener(object : MentionEditText.MentionListener {
            // Every query posts its own task after 400 ms, and only the task still stored in
            // runnable searches. For example, typing "@a" and then "@ab" within 400 ms searches
            // "ab" only. The run also records the range that a chosen user will later replace.
            override fun onMentionQuery(value: String, startPosition: Int, endPosition: Int) {
                isCancel = false
                runnable = object : Runnable {
                    override fun run() {
                        // search and show dropdown
                        if (runnable == this) {
                            searchViewModel?.searchUserTagging(value)
                            replaceStartPosition = startPosition
                            replaceEndPosition = endPosition
                        }
                    }
                }
                // Handler() binds to the calling thread's looper, so the search and the range
                // update run on that thread.
                Handler().postDelayed(runnable, 400L)
            }

            // Marks the mention as cancelled before dismissing, so that a pending result list
            // cannot show the popup again.
            override fun onMentionCleared() {
                // hide dropdown
                isCancel = true
                taggingPopupWindow?.dismissPopup()
            }

            override fun onPaste() {

            }
        })
    }

    /**
     * True if either field contains an emoji as checkEmojis judges it; a null field counts as
     * having none.
     */
    private fun isEmojis(): Boolean {
        return title.get()?.checkEmojis() == true || description.get()?.checkEmojis() == true
    }

    /**
     * Closes the popup and keyboard tied to this view and puts the window back to adjust-pan input
     * mode.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        taggingPopupWindow?.dismissPopup()
        requireContext().hideKeyboard()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.showBottomNavigationView()
    }

    /**
     * The view model is scoped to this fragment and built by a factory that uses the paging
     * listing repository type.
     */
    private fun getViewModel(): SearchUserViewModel {
        val factory: SearchViewModelFactory =
            Injector.provideSearchViewModelFactory(
                requireContext(),
                RepoType.Type.IN_MEMORY_BY_LISTING_PAGING
            )
        return ViewModelProviders.of(
            this, factory
        ).get(SearchUserViewModel::class.java)
    }

    private fun setupTaggingPopup() {
        taggingAdapter = BasePagedListAdapter(
            layoutIds = arrayListOf(R.layout.item_user_tag),
            onBindViewHolderFunc = CommentAdapterFactory.bindUserTag { user ->

                val tag = "@${user?.username} "
                // Editable.replace swaps the characters from the start up to, but not including,
                // the end for the tag. For example, "Hi to @bo" with range 6..9 becomes "Hi to
                // @bob ", where bob is the chosen username.
                binding.edtDescription.text?.replace(
                    replaceStartPosition,
                    replaceEndPosition,
                    tag
                )
                taggingPopupWindow?.dismissPopup()
            },
            onCreateViewHolderFunc = { CommentAdapterFactory.createUserTagViewHolder(it) },
            baseDiffUtilCallback = { CommentAdapterFactory.userTagDiffCallback() },
            retryCallback = { }
        )


        // The popup is anchored to the description field, uses the mention adapter, and takes the
        // host activity's window manager.
        taggingPopupWindow = TaggingPopUpBuilder(requireContext())
            .setAdapter(taggingAdapter)
            .setEdtAttach(binding.edtDescription).apply {
                windowManager = activity?.windowManager
            }
            .build()
    }
}
