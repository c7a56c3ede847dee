/*
 * Edit screen for an existing itinerary. It loads the itinerary passed in the arguments into two
 * observable fields and a privacy switch, then sends the edited values through
 * EditItineraryViewModel and pops back once a response arrives. onCreate builds the user-search
 * view model first; onViewCreated then sets up the toolbar (which supplies btnDone), reads the
 * arguments, registers observers, adds text listeners and builds the tagging popup. The
 * description field supports @-mentions: queries are debounced, search results fill a paged
 * adapter shown in a popup, and choosing a user replaces the recorded text range. isCancel and the
 * replace positions are shared state between the mention listener, the search observer and the row
 * binder.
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
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.comment.createDiffCallback
import sg.peltetia.string.adapter.comment.createUserTagBinder
import sg.peltetia.string.adapter.comment.createViewHolder
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentMyItineraryEditBinding
import sg.peltetia.string.ext.TaggingPopUpBuilder
import sg.peltetia.string.ext.TaggingPopupWindow
import sg.peltetia.string.ext.checkEmojis
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.editTextSuggest.MentionEditText
import sg.peltetia.string96.Injector
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.itinerary.EditItineraryParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.viewmodel.itinerary.EditItineraryViewModel
import sg.peltetia.string96.viewmodel.search.SearchUserViewModel
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

class MyItineraryEditFragment : sg.peltetia.string.base.BaseFragment(), View.OnClickListener {
    /**
     * The repository is resolved lazily with the IN_MEMORY_BY_OBJECT type and handed to the view
     * model as a parameter, so both are created on first use of viewModel.
     */
    private val itineraryRepository: ItineraryRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val viewModel: EditItineraryViewModel by viewModel { parametersOf(itineraryRepository) }
    override var toolbarViewParentId: Int = R.id.clMainContainer
    /**
     * Exposed to the layout through setData(this), seeded in init from the argument, and read back
     * when Done is pressed.
     */
    val description = ObservableField("")
    val title = ObservableField("")
    private lateinit var binding: FragmentMyItineraryEditBinding
    private var itinerary: Itinerary? = null
    private var btnDone: AppCompatButton? = null
    private lateinit var taggingAdapter: BasePagedListAdapter
    private var taggingPopupWindow: TaggingPopupWindow? = null
    private var searchViewModel: SearchUserViewModel? = null
    /**
     * Character range in the description that a picked user name replaces; stays -1 until the
     * first debounced search has run.
     */
    private var replaceStartPosition = -1
    private var replaceEndPosition = -1
    /**
     * Always holds the most recently scheduled mention search, so older scheduled runs can tell
     * they are stale.
     */
    private lateinit var runnable: Runnable
    /**
     * Set when a mention is cleared so that search results arriving later do not reopen the popup.
     */
    private var isCancel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the view exists, so response() can observe its results.
        searchViewModel = getViewModel()
    }

    private fun getViewModel(): SearchUserViewModel {
        return ViewModelProviders.of(
            this,
            Injector.provideSearchViewModelFactory(requireContext(), RepoType.Type.IN_MEMORY_BY_LISTING_PAGING)
        )
            .get(SearchUserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_itinerary_edit, container, false)
        binding.setData(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        init()
        // IME_ACTION_NEXT together with a plain text input type makes the keyboard offer Next on
        // the title instead of a new line.
        binding.edtTitle.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.edtTitle.setRawInputType(InputType.TYPE_CLASS_TEXT)
        response()
        onTextChangeEvent()
        setupTaggingPopup()
    }

    /**
     * Existing toolbar children are removed before the edit toolbar is inflated; btnDone is only
     * known once the callback below runs, which is why later uses go through ?.
     */
    private fun setupToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_create_itinerary,
            toolbarViewParentId, true, buildToolbars {
                func { _, toolbar ->
                    btnDone = toolbar?.findViewById(R.id.btnDone)
                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
                        getString(R.string.edit_itinerary)
                    btnDone?.setOnClickListener(this@MyItineraryEditFragment)
                    toolbar?.findViewById<AppCompatImageButton>(R.id.ivRemove)
                        ?.setOnClickListener(this@MyItineraryEditFragment)
                }
            },
            0f
        )
    }

    private fun init() {
        (activity as? MainActivity)?.enableKeyboardPush()
        (activity as? MainActivity)?.hideBottomNavigationView()
        // If the argument is missing, itinerary stays null and both fields keep their empty
        // defaults.
        itinerary = arguments?.getParcelable("ARGUMENT")
        itinerary?.apply {
            this@MyItineraryEditFragment.title.set(this.title)
            this@MyItineraryEditFragment.description.set(this.description)
            binding.switchPrivate.isChecked = this.isPrivate ?: false
            // Only the owner may change privacy: the switch is disabled whenever the stored user
            // id differs from the itinerary's userID, including when no user is stored.
            if (this.userID != context?.getUserPrefObj()?.id) {
                binding.switchPrivate.isEnabled = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivRemove -> {
                findNavController().popBackStack()
            }
            R.id.btnDone -> {
                // Emoji in either the title or the description blocks the request and shows an
                // error instead.
                if (isEmojis()) {
                    (requireActivity() as? MainActivity)?.showError(getString(R.string.error_emojis))
                } else {
                    showLoading()
                    viewModel.requestEditItinerary(
                        EditItineraryParam(
                            itinerary_id = itinerary?.itinerariesId.toString(),
                            title = this.title.get().toString()?.trim().toString(),
                            isPrivate = binding.switchPrivate.isChecked,
                            description = this.description.get()?.trim()?.toString() ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun response() {
        // Any response, whatever its content, closes the popup and leaves the screen.
        viewModel.responseLiveData.observe(this, Observer { response ->
            hidePopUp()
            findNavController().popBackStack()
        })

        viewModel.networkState.observe(this, Observer { networkState ->
            if (networkState.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(networkState.msg)
            }
        })
        // LiveData delivers only once the fragment is started, by which time setupTaggingPopup has
        // initialised taggingAdapter.
        searchViewModel?.searchUsersListLiveData?.observe(this, Observer { users ->
            taggingAdapter.submitList(users) {
                // The decision waits until the list is applied: 0 results dismisses the popup,
                // while 3 results with isCancel false shows it.
                if ((taggingAdapter.currentList?.size ?: 0) >= 1 && !isCancel) {
                    taggingPopupWindow?.showToggleTaggingPopup()
                } else {
                    taggingPopupWindow?.dismissPopup()
                }
            }
        })
    }

    override fun onDestroyView() {
        // The keyboard and any open tagging popup are closed before the view is torn down.
        requireContext().hideKeyboard()
        taggingPopupWindow?.dismissPopup()
        super.onDestroyView()
    }

    /**
     * Characters left as text, for example maxLength 50 and "Trip" gives "46", and null text gives
     * "50"; text longer than the limit gives a negative number.
     */
    fun numberLength(maxLength: Int, text: String?): String {
        return (maxLength - (text?.length ?: 0)).toString()
    }

    private fun isEmojis(): Boolean {
        return ((this.title.get()?.let { it.checkEmojis() } ?: false)
                || (this.description.get()?.let { it.checkEmojis() } ?: false))
    }

    private fun onTextChangeEvent() {
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Done is enabled only for a non-blank title, so "  " disables it.
                btnDone?.isEnabled = s?.trim()?.isNotEmpty() ?: false
            }
        })
        binding.edtDescription.addListener(object : MentionEditText.MentionListener {
            override fun onMentionCleared() {
                isCancel = true
                taggingPopupWindow?.dismissPopup()
            }

            // MentionEditText supplies the query and its range; they are captured per call so each
            // scheduled run searches its own values.
            override fun onMentionQuery(value: String, start: Int, end: Int) {
                isCancel = false
                // Only the latest query is searched once typing pauses for 400 ms.
                runnable = object : Runnable {
                    override fun run() {
                        // Typing "a" then "an" within 400 ms schedules two runs; when the first
                        // fires, runnable already points to the second, so only "an" is searched.
                        if (runnable == this) {
                            searchViewModel?.searchUserTagging(value)
                            replaceStartPosition = start
                            replaceEndPosition = end
                        }
                    }
                }
                // A Handler made without a looper uses the current thread's looper, so the search
                // is scheduled on the UI thread.
                Handler().postDelayed(runnable, 400)
            }

            override fun onPaste() {
            }
        })
    }

    private fun setupTaggingPopup() {
        taggingAdapter = BasePagedListAdapter(
            arrayListOf(R.layout.item_user_tag),
            onBindViewHolderFunc = createUserTagBinder { user ->
                val userName = "@${user?.username} "
                // The recorded range is replaced with "@username " and a trailing space, so typing
                // can continue after the mention.
                binding.edtDescription.text?.replace(
                    replaceStartPosition, replaceEndPosition,
                    userName
                )
                taggingPopupWindow?.dismissPopup()
            },
            onCreateViewHolderFunc = { createViewHolder(it) },
            baseDiffUtilCallback = { createDiffCallback() },
            retryCallback = {}
        )
        // The popup is attached to the description field and shown through the activity's window
        // manager.
        val builder = TaggingPopUpBuilder(requireContext())
        builder.setAdapter(taggingAdapter)
            .setEdtAttach(binding.edtDescription)
            .withWindowManager(activity?.windowManager)
        taggingPopupWindow = builder.build()
    }

}
