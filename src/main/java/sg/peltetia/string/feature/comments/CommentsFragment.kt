/*
 * Shows the comments of one feed item in a paged list and lets the user post, reply to, edit and
 * delete comments and tag other users with @mentions. onCreate subscribes to the view models
 * through response(), then onViewCreated builds the toolbar and init() reads the feed item or id
 * from the arguments, wires both adapters and requests the first page. onClick picks edit, reply
 * or new comment from the isEdit, isReplyComment and parrentComment flags, which handleCommentMore
 * and onActivityResult set. The result observers refresh the list, clear those flags and push the
 * new comment counter to the host through FeedUpdateListener, while mention queries are delayed
 * 400 ms before searching and fill the tagging list.
 */
package sg.peltetia.string.feature.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.adapter.comment.createCommentBinder
import sg.peltetia.string.adapter.comment.createCommentDiffCallback
import sg.peltetia.string.adapter.comment.createCommentViewHolder
import sg.peltetia.string.adapter.comment.createTaggingBinder
import sg.peltetia.string.adapter.comment.createTaggingDiffCallback
import sg.peltetia.string.adapter.comment.createTaggingViewHolder
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.base.BasePagedListAdapter
import sg.peltetia.string.databinding.FragmentCommentsBinding
import sg.peltetia.string.ext.checkEmojis
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.widget.editTextSuggest.MentionEditText
import sg.peltetia.string96.Injector
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.hideKeyboard
import sg.peltetia.string96.ext.showSoftKeyboard
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.viewmodel.comment.CommentViewModel
import sg.peltetia.string96.viewmodel.comment.PostCommentViewModel
import sg.peltetia.string96.viewmodel.search.SearchUserViewModel
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.comment.Comment
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.popup.PopUp

/**
 * Acts as the TextWatcher of the comment box and the click listener of the post button, and
 * binding.data = this lets the layout read message, isHasTagUser and the two button helpers.
 */
class CommentsFragment : BaseFragment(), TextWatcher, View.OnClickListener {

    private lateinit var binding: FragmentCommentsBinding
    private var ippsId: Int? = null
    private var feedItem: AllFeed? = null
    /**
     * Holds the host only while attached and only if it implements FeedUpdateListener, so with any
     * other host counter updates are dropped.
     */
    private var iUpdateFeed: FeedUpdateListener? = null
    private var user: User? = null
    /**
     * The comment whose menu or reply action was tapped last; edit, reply and delete all read it
     * until resetEventComment clears it.
     */
    private var clickedComment: Comment? = null
    private lateinit var commentAdapter: BasePagedListAdapter
    private lateinit var taggingAdapter: BasePagedListAdapter
    /**
     * Together with isEdit and parrentComment, this decides which request onClick sends.
     */
    private var isReplyComment = false
    private var isEdit = false
    private var parrentComment: Comment? = null
    private var searchViewModel: SearchUserViewModel? = null
    /**
     * Set when a mention is cleared so that a search result arriving later does not show the
     * tagging list again.
     */
    private var isCancel = false
    override var toolbarViewParentId = R.id.clMainContainer
    /**
     * 16dp in pixels, left at 0 until afterTextChanged first runs; the post observer uses it to
     * restore even padding.
     */
    private var paddingPixel = 0
    var isHasTagUser = ObservableField<Boolean>(false)
    val message = ObservableField<String>("")
    /**
     * The latest scheduled mention search; older runnables still posted compare themselves to it
     * and do nothing.
     */
    private lateinit var runnable: Runnable
    /**
     * Range of the mention text to replace, -1 until a search has actually run.
     */
    private var replaceStartPosition = -1
    private var replaceEndPosition = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null rather than throwing when the host lacks the interface.
        this.iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        this.iUpdateFeed = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here with the fragment as lifecycle owner, so they outlive view
        // recreation; LiveData delivers only once the fragment is started, after binding has been
        // set.
        searchViewModel = getViewModel()
        response()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false)
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.enableKeyboardPush()
        setupToolBar()
        init()
    }

    private fun setupToolBar() {
        (activity as? BaseActivity)?.removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(R.layout.toolbar,
                toolbarViewParentId,
                true,
                buildToolbars {
                    func { activity, toolbar ->
                        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.text =
                                getString(R.string.comments)
                        toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.setOnClickListener {
                            activity?.onBackPressed()
                        }
                    }

                },
                0F)

    }

    private fun init() {
        (activity as? MainActivity)?.hideBottomNavigationView()
        // The arguments carry either a whole feed item or only an id; when the item is present its
        // feedId replaces the id, and Bundle.getInt gives 0 if the key is absent.
        feedItem = arguments?.getParcelable("KEY_COMMENT")
        ippsId = arguments?.getInt("ARGUMENT")
        feedItem?.let {
            ippsId = it.feedId
            // The feed owner's username is stored so a top-level comment can name them when posted
            // in onClick.
            arguments?.putString("KEY_OWN_USER", it.user?.username)
        }
        user = requireContext().getUserPrefObj()
        binding.user = user
        binding.isEmpty = true

        // Builds "@name " and puts it over the range saved by the last search, so replace(3, 6,
        // "@john ") on "hi @jo" gives "hi @john ", then hides the suggestions.
        val tagSelected: (User?) -> Unit = {
            val repWith = StringBuilder().append('@').append(it?.username).append(' ').toString()
            binding.edtComment.text?.replace(replaceStartPosition, replaceEndPosition, repWith)

            resetRvTagging()
        }

        // Tagging list adapter; its retry callback does nothing.
        taggingAdapter = BasePagedListAdapter(
                layoutIds = arrayListOf(R.layout.item_user_tag),
                onBindViewHolderFunc = createTaggingBinder(tagSelected),
                onCreateViewHolderFunc = { itemBinding: ViewDataBinding ->
                    createTaggingViewHolder(itemBinding)
                },
                baseDiffUtilCallback = { createTaggingDiffCallback() },
                retryCallback = {}
        )

        binding.rcvTagUser.adapter = taggingAdapter

        // Opens the profile screen: for the current user's own id it sends FOLLOW false and
        // selects bottom tab 4, otherwise FOLLOW true with the user id under ARGUMENT; a null id
        // also reaches this second branch with a null ARGUMENT.
        val openProfile: (Comment?) -> Unit = { item ->
            item?.user?.id.let {
                val bundle = Bundle()
                if (it != null && it == requireContext().getUserPrefObj()?.id) {
                    bundle.putBoolean("FOLLOW", false)
                    findNavController().navigateSafe(R.id.nav_profile, bundle)
                    (activity as? MainActivity)?.selectBtnNavigation(4)
                    return@let
                }
                bundle.putBoolean("FOLLOW", true)
                bundle.putString("ARGUMENT", it)
                findNavController().navigateSafe(R.id.nav_profile, bundle)
            }
        }

        // Forwards the menu tap of a comment, with whether it is a reply tap and its parent
        // comment, to handleCommentMore.
        val handleMore: (Comment?, Boolean, Comment?) -> Unit = { comment, isReplayComment, parentComment ->
            handleCommentMore(comment, isReplayComment, parentComment)
        }

        commentAdapter = BasePagedListAdapter(
                layoutIds = arrayListOf(R.layout.item_comment),
                onBindViewHolderFunc = createCommentBinder(openProfile, handleMore),
                onCreateViewHolderFunc = { itemBinding: ViewDataBinding ->
                    createCommentViewHolder(itemBinding)
                },
                baseDiffUtilCallback = { createCommentDiffCallback() },
                retryCallback = {}
        )

        binding.rcvComments.adapter = commentAdapter

        binding.tvPostComment.setOnClickListener(this)
        requestCommentList()

        binding.srlComment.setOnRefreshListener {
            listCommentViewModel.refresh()
        }

        binding.edtComment.addTextChangedListener(this)
        // Mention events drive the user search and the tagging list.
        binding.edtComment.addListener(object : MentionEditText.MentionListener {
            override fun onMentionQuery(query: String, start: Int, end: Int) {
                // A new query lifts the cancel so its results may be shown.
                isCancel = false

                // Only the most recently scheduled query is searched once the delay has passed
                runnable = object : Runnable {
                    override fun run() {
                        // The identity check makes only the newest runnable search; a query typed
                        // 400 ms after the previous one replaces it before it runs.
                        if (runnable == this) {
                            searchViewModel?.searchUserTagging(query)

                            // Positions are stored only when the search runs, so a selection
                            // replaces the range of the query whose results are shown.
                            replaceStartPosition = start
                            replaceEndPosition = end
                        }
                    }
                }

                // Posted runnables are never removed; earlier ones are skipped by the check inside
                // run().
                Handler().postDelayed(runnable, 400)
            }

            override fun onMentionCleared() {
                // Marks the cancel before clearing so a pending search result cannot show the list
                // again.
                isCancel = true
                resetRvTagging()
            }

            override fun onPaste() {

            }
        })
    }

    /**
     * Counts loaded top-level comments plus their replies, so 3 comments with 2, 0 and 1 replies
     * give 6; each list item is cast to Comment.
     */
    private fun countComment(): Int {
        var count = 0
        commentAdapter.currentList?.toList()?.forEach {
                it as Comment
                count++
            count += it.replyComment.orEmpty().size
        }

        return count
    }

    /**
     * Stores the tapped comment and its context for onClick; a reply tap pre-fills the mention,
     * while any other tap opens the more menu, whose result comes back to onActivityResult through
     * the target fragment and REQUEST_MORE_MENU.
     */
    private fun handleCommentMore(comment: Comment?, isReplyComment: Boolean, parentComment: Comment?) {
        this.clickedComment = comment
        this.isReplyComment = isReplyComment
        this.parrentComment = parentComment

        if (isReplyComment) {
            handleReplyComment(comment?.user?.username)
        } else {
            // Counts as the user's own comment only when both ids are known and equal; a null
            // comment id gives false.
            val isMyComment = comment?.user?.id?.let {
                it == requireContext().getUserPrefObj()?.id
            } ?: false
            val fragment = CommentsMoreFragment.newInstance(comment, isMyComment)
            fragment.setTargetFragment(this, CommentsMoreFragment.REQUEST_MORE_MENU)
            fragment.showOnce(requireFragmentManager())
        }
    }

    private fun handleReplyComment(userTag: String?) {
        binding.edtComment.requestFocus()
        binding.edtComment.setText("@$userTag ")
        binding.edtComment.setSelection(binding.edtComment.text?.length ?: 0)
        context?.showSoftKeyboard()
    }

    /**
     * Posting, editing and deleting go through the object repository, and the list pages through
     * the paging one; both are resolved by Koin when the fragment is constructed.
     */
    private val commentObjectRepository: CommentRepository = get { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val commentPagingRepository: CommentRepository = get { parametersOf(RepoType.Type.IN_MEMORY_BY_LISTING_PAGING) }
    private val listCommentViewModel: CommentViewModel by viewModel { parametersOf(commentPagingRepository) }
    private val postCommentViewModel: PostCommentViewModel by viewModel { parametersOf(commentObjectRepository) }

    private fun requestCommentList() {
        showLoading()
        // A null ippsId is sent as the text "null".
        listCommentViewModel.requestCommentList(ippsId.toString())
    }

    private fun response() {
        // The submitList callback runs after the diff is applied, so countComment sees the new
        // list. With counter "10", 7 loaded (under 10 and under 50) or 12 loaded resyncs the
        // counter; with counter "80" and 50 loaded it is kept.
        listCommentViewModel.responseLiveData.observe(this, Observer {
            binding.isEmpty = it.size <= 0
            commentAdapter.submitList(it) {
                val countComment = countComment()
                val commentCounter = feedItem?.commentCounter ?: "0"
                if ((countComment < commentCounter.toInt() && countComment < 50) || countComment > commentCounter.toInt())
                    updateCounterComment()
            }
            hidePopUp()
        })

        listCommentViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                // Shows the empty state on failure only if the list is not already visible.
                if (binding.rcvComments.visibility != View.VISIBLE) {
                    binding.isEmpty = true
                }
            }
        })
        listCommentViewModel.refreshState.observe(this, Observer {
            // The swipe spinner follows the refresh state.
            binding.srlComment.isRefreshing = it?.status == RepoState.loadingStatus()
        })

        postCommentViewModel.responseLiveData.observe(this, Observer {
            // The refresh is asynchronous, so the +1 below is added to the counter shown before the
            // new comment arrives. For example, 5 becomes 6.
            listCommentViewModel.refresh()
            resetEventComment()
            binding.edtComment.setText("")
            binding.rcvComments.scrollToPosition(0)
            updateCounterComment(1)
            // Restores even padding, since the box shrinks back after being cleared.
            view!!.findViewById<MentionEditText>(R.id.edtComment)
                    .setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
            hidePopUp()
        })

        postCommentViewModel.responseDeleteCommentLiveData.observe(this, Observer {
            // Subtracts one from the counter shown, the same way posting adds one.
            updateCounterComment(-1)
            listCommentViewModel.refresh()
        })

        // After an edit the list is refreshed and scrolled to the edited comment; flags are
        // cleared only afterwards because the index lookup still needs clickedComment.
        postCommentViewModel.responseEditCommentLiveData.observe(this, Observer {
            listCommentViewModel.refresh()
            binding.edtComment.setText("")
            binding.rcvComments.scrollToPosition(commentAdapter.currentList?.indexOf(clickedComment)
                    ?: 0)
            resetEventComment()
        })

        // Failed posts, deletes and edits all close the loading popup and show the server message.
        postCommentViewModel.networkState.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        postCommentViewModel.networkStateDeleteComment.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        postCommentViewModel.networkStateEditComment.observe(this, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
        // Tagging results are shown only when there is at least one user and the mention was not
        // cleared meanwhile.
        searchViewModel?.searchUsersListLiveData?.observe(this, Observer {
            taggingAdapter.submitList(it) {
                isHasTagUser.set((taggingAdapter.currentList?.size ?: 0) >= 1 && !isCancel)

            }
        })
    }

    private fun updateCounterComment(count: Int = 0) {
        // With no delta the counter is synced to the loaded count; otherwise the delta is added to
        // the current counter. For example, counter 4 with -1 gives "3".
        feedItem?.commentCounter = if (count == 0) countComment().toString()
        else ((feedItem?.commentCounter?.toIntOrNull() ?: countComment()) + count).toString()
        // Sends every counter and flag of the feed item to the host, with id 0 when ippsId is
        // null.
        iUpdateFeed?.onUpdateFeed(ippsId ?: 0,
                feedItem?.isLiked,
                feedItem?.likeCounter,
                feedItem?.commentCounter,
                feedItem?.isSaved,
                feedItem?.saveCounter,
                feedItem?.strungCounter)
    }

    /**
     * Clears all reply and edit state so the next post is a plain top-level comment.
     */
    private fun resetEventComment() {
        isReplyComment = false
        isEdit = false
        clickedComment = null
        parrentComment = null
    }

    override fun onClick(viewClick: View?) {
        when (viewClick?.id) {
            R.id.tvPostComment -> {
                // A null message gives a null check result and nothing happens; text with emojis
                // shows an error instead of posting.
                message.get()?.checkEmojis().let { hasEmojis ->
                    when(hasEmojis) {
                        true -> (requireActivity() as? MainActivity)?.showError(
                                getString(R.string.error_emojis))
                        null -> {}
                        false -> {
                            showLoading()
                            if (isEdit) {
                                // Each branch returns without any request when the needed ids are
                                // missing.
                                ippsId ?: return
                                clickedComment ?: return
                                postCommentViewModel.editComment(ippsId!!, clickedComment!!.commentId, message.get() ?: "")
                            } else if (isReplyComment && parrentComment == null) {
                                ippsId ?: return
                                postCommentViewModel.requestComment(ippsId!!,
                                        message.get() ?: "",
                                        clickedComment?.commentId,
                                        clickedComment?.user?.username,
                                        clickedComment?.commentId
                                )
                            } else if (isReplyComment && parrentComment != null) {
                                ippsId ?: return
                                postCommentViewModel.requestComment(ippsId!!,
                                        message.get() ?: "",
                                        parrentComment?.commentId,
                                        clickedComment?.user?.username,
                                        clickedComment?.commentId
                                )
                            } else {
                                // A top-level comment sends null ids and the feed owner's username
                                // saved in init().
                                ippsId ?: return
                                postCommentViewModel.requestComment(ippsId!!,
                                        message.get() ?: "",
                                        null,
                                        arguments?.getString("KEY_OWN_USER"),
                                        null
                                )
                            }
                        }
                    }

                }


            }
        }
    }

    /**
     * Whitespace-only text counts as empty, and INVISIBLE keeps the button's layout space.
     */
    fun isButtonVisible(text: String): Int {
        if (text.trim().length > 0)
            return View.VISIBLE
        return View.INVISIBLE
    }

    fun isButtonEnable(text: String): Boolean {
        if (text.trim().length > 0) {
            return true
        }
        return false
    }

    private fun getViewModel(): SearchUserViewModel {
        return ViewModelProviders
                .of(this, Injector
                        .provideSearchViewModelFactory(requireContext(),
                                RepoType.Type.IN_MEMORY_BY_LISTING_PAGING)).get(SearchUserViewModel::class.java)
    }

    /**
     * Adjusts the top padding by line count: exactly 5 lines gives 3dp and exactly 4 lines gives
     * 16dp, so at density 2 that is 6px or 32px; other counts leave the padding as it was.
     */
    override fun afterTextChanged(text: Editable?) {
        val lineCount = view!!.findViewById<MentionEditText>(R.id.edtComment).lineCount
        Log.d("Morgan", "${lineCount}")
        context?.resources?.displayMetrics?.let {
            val density = it.density
            paddingPixel = (16 * density).toInt()
            val pixel = (3 * density).toInt()
            if (view!!.findViewById<MentionEditText>(R.id.edtComment).lineCount == 5) {
                view!!.findViewById<MentionEditText>(R.id.edtComment)
                        .setPadding(paddingPixel, pixel, paddingPixel, paddingPixel)
            } else if (view!!.findViewById<MentionEditText>(R.id.edtComment).lineCount == 4) {
                view!!.findViewById<MentionEditText>(R.id.edtComment)
                        .setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
            }
        }

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Clears the suggestions and hides the list only after the empty list is committed.
     */
    private fun resetRvTagging() {
        taggingAdapter.submitList(null) {
            isHasTagUser.set(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().hideKeyboard()
    }

    /**
     * Handles the more menu result: edit pre-fills the old text and sets isEdit so the next post
     * becomes an edit, and delete asks for confirmation first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommentsMoreFragment.REQUEST_MORE_MENU && resultCode == Activity.RESULT_OK) {
            when (data?.getStringExtra("key_response")) {
                "key_edit" -> {
                    isEdit = true
                    binding.edtComment.setText(clickedComment?.description)
                }
                "key_delete" -> {
                    StringAppEvent.notifyShowPopUp(PopUp(
                            R.layout.layout_popup_itinerary_delete,
                            true,
                            buildPopups {
                                func { view, dialog ->
                                    view?.findViewById<AppCompatTextView>(R.id.tvCancel)?.setOnClickListener { dialog?.dismiss() }
                                    view?.findViewById<AppCompatImageView>(R.id.ivRemove)
                                            ?.setOnClickListener { dialog?.dismiss() }
                                    view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.confirm_delete)
                                    view?.findViewById<AppCompatTextView>(R.id.tvDescription)?.text = getString(R.string.confirm_delete_comment_content)
                                    // Deletion runs only from the delete button and only when both
                                    // the comment id and ippID of the clicked comment are present.
                                    view?.findViewById<AppCompatTextView>(R.id.tvDelete)?.setOnClickListener {
                                        dialog?.dismiss()
                                        postCommentViewModel.deleteComment(clickedComment?.commentId
                                                ?: return@setOnClickListener, clickedComment?.ippID
                                                ?: return@setOnClickListener)
                                    }
                                }
                            }
                    ))
                }
            }
        }
    }
}
