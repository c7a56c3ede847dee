/*
 * Shows one post's details, fetched by the id in the fragment arguments, and sends the user's taps
 * on the post to the related screens. onCreate reads the id. onViewCreated then sets the toolbar,
 * wires the click listeners and registers every LiveData observer, and only after that shows
 * loading and asks PostDetailViewModel for the post. The detail response fills binding.post, and
 * every later tap, the like handler and the more-options result read the post from there. Save,
 * like, delete and report each run through their own view model, and their observers hide the
 * loading popup when a result or a failure arrives. The more-options sheet returns its choice
 * through onActivityResult under REQUEST_MORE_OPTION.
 */
package sg.peltetia.string.feature.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity
import sg.peltetia.string.base.BaseFragment
import sg.peltetia.string.databinding.FragmentProfilePostDetailsBinding
import sg.peltetia.string.databinding.LayoutTagChipBinding
import sg.peltetia.string.ext.navigateSafe
import sg.peltetia.string.ext.setClickUserTagging
import sg.peltetia.string.ext.showOnce
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string.feature.main.MainActivity
import sg.peltetia.string.util.HandleEventLike
import sg.peltetia.string.util.HandleEventSave
import sg.peltetia.string.util.ShareUtils
import sg.peltetia.string96.builder.buildPopups
import sg.peltetia.string96.builder.buildToolbars
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setupToolbar
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.viewmodel.comment.ReportCommentViewModel
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.viewmodel.post.DeletePostViewModel
import sg.peltetia.string96.viewmodel.post.PostDetailViewModel
import sg.peltetia.string96.viewmodel.post.SavePostViewModel
import sg.peltetia.string96.vo.feature.TypeString
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.popup.PopUp

class ProfilePostDetailsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Request code the more-options sheet is shown with; onActivityResult reacts to a choice
         * only when this code and RESULT_OK both match.
         */
        const val REQUEST_MORE_OPTION = 9999
        const val KEY_EDIT_POST = "KEY_EDIT_POST"
        const val KEY_DELETE = "KEY_DELETE"
        const val KEY_REPORT = "KEY_REPORT"
        const val KEY_COPY_LINK = "KEY_COPY_LINK"
        const val KEY_SHARE_TO = "KEY_SHARE_TO"
        /**
         * Name of the result extra. Its value is one of the KEY_ constants above, which selects
         * the branch in onActivityResult.
         */
        const val KEY_RESPONSE = "KEY_RESPONSE"
        /**
         * Id used for the detail request when the arguments carry no post id.
         */
        const val ZERO = "0"
    }

    private lateinit var binding: FragmentProfilePostDetailsBinding
    /**
     * Host activity cast to FeedUpdateListener in onAttach. It stays null when the host does not
     * implement the interface, and it is only passed on to the save and like handlers.
     */
    private var iUpdateFeed: FeedUpdateListener? = null
    private var handleEventLike: HandleEventLike? = null
    private var handleEventSave: HandleEventSave? = null
    private var postId: String? = null
    /**
     * Id of the container that setUpToolbar passes to setupToolbar as the toolbar's parent.
     */
    override var toolbarViewParentId: Int = R.id.clMainContainer

    /**
     * Koin builds this repository with the IN_MEMORY_BY_OBJECT type, and the report view model
     * below is created with it as its parameter.
     */
    private val commentRepository: CommentRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }

    /**
     * These Koin view models are scoped to this fragment, so each one outlives view recreation but
     * not the fragment.
     */
    private val viewModel: PostDetailViewModel by viewModel()
    private val savePostViewModel: SavePostViewModel by viewModel()
    private val viewModelDeletePost: DeletePostViewModel by viewModel()
    private val likeViewModel: LikeViewModel by viewModel()

    private val reportViewModel: ReportCommentViewModel by viewModel {
        parametersOf(commentRepository)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host is not a FeedUpdateListener.
        iUpdateFeed = context as? FeedUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the fragment does not keep a reference to the detached activity.
        iUpdateFeed = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The like and save helpers are created once per fragment, so state such as isSaveEnable
        // survives view recreation.
        handleEventLike = HandleEventLike()
        handleEventSave = HandleEventSave()
        // The post id is read under the "ARGUMENT" key and may be null. The detail request then
        // falls back to ZERO, while delete, share and copy link still pass the raw value.
        postId = arguments?.getString("ARGUMENT")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_post_details,
            container,
            false
        )
        // Gives the layout's data bindings access to this fragment.
        binding.data = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before requestGetPostDetail so that the detail response has
        // somewhere to land.
        setUpToolbar()
        init()
        bindEvents()
        response()
        responseDeletePost()
        responseLike()
        responseReport()
        showLoading()
        viewModel.requestGetPostDetail(postId ?: ZERO)
    }

    /**
     * Requires the host to be a BaseActivity, since the cast here throws otherwise. Existing
     * toolbar children are removed first so that toolbars do not stack inside the container.
     */
    private fun setUpToolbar() {
        (activity as BaseActivity).removeChildrenToolbar()
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_main,
            toolbarViewParentId,
            true,
            buildToolbars {
                func { baseActivity, toolbarView ->
                    toolbarView?.findViewById<AppCompatTextView>(R.id.tvTitle)?.setText(R.string.post)
                    toolbarView?.findViewById<AppCompatButton>(R.id.btnToolBar)?.visibility = View.GONE
                    // The back button goes through onClick's ivBack branch, which delegates to the
                    // activity's back handling.
                    toolbarView?.findViewById<AppCompatImageButton>(R.id.ivBack)
                        ?.setOnClickListener(this@ProfilePostDetailsFragment)
                }
            },
            0f
        )
    }

    private fun init() {
        (activity as? MainActivity)?.showBottomNavigationView()
    }

    /**
     * The three photo layouts and the video layout reuse the same view ids, so onClick tells the
     * taps apart by id alone, and one branch serves the matching view in every layout.
     */
    private fun bindEvents() {
        binding.ivMore.setOnClickListener(this)
        binding.ivComment.setOnClickListener(this)
        binding.ivHeart.setOnClickListener(this)
        binding.numberHeart.setOnClickListener(this)
        binding.numberComment.setOnClickListener(this)
        binding.incImgContent.ivImageFirst.setOnClickListener(this)
        binding.incImgContent.ivImageSecond.setOnClickListener(this)
        binding.incImgContent.ivImageThird.setOnClickListener(this)
        binding.incImgContentTwo.ivImageFirst.setOnClickListener(this)
        binding.incImgContentTwo.ivImageSecond.setOnClickListener(this)
        binding.incImgContentOne.ivImageFirst.setOnClickListener(this)
        binding.incImgContent.ivGradient.setOnClickListener(this)
        binding.incImgContentOne.ivGradient.setOnClickListener(this)
        binding.incImgContentTwo.ivGradient.setOnClickListener(this)
        binding.incPlay.findViewById<AppCompatImageView>(R.id.ivParent).setOnClickListener(this)
        binding.incImgContent.tvPlaceNamePost.setOnClickListener(this)
        binding.incImgContentTwo.tvPlaceNamePost.setOnClickListener(this)
        binding.incImgContentOne.tvPlaceNamePost.setOnClickListener(this)
        binding.incImgContentVideo.tvPlaceNamePost.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.incAvatar.ivAvatar.setOnClickListener(this)
        binding.btnSave.setOnClickListener {
            // isSaveEnable blocks a second request while one is in flight. The failure branch of
            // the save observer turns it back on.
            if (handleEventSave?.isSaveEnable == true) {
                handleEventSave?.isSaveEnable = false
                showLoading()
                savePostViewModel.requestSavePost(binding.post?.feedId.toString())
            }
        }
        // Unsave sends the same request as save. The save observer works out which way the post
        // went from the success message.
        binding.btnUnSave.setOnClickListener {
            if (handleEventSave?.isSaveEnable == true) {
                handleEventSave?.isSaveEnable = false
                showLoading()
                savePostViewModel.requestSavePost(binding.post?.feedId.toString())
            }
        }
    }

    private fun response() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            // The payload is cast to a nullable AllFeed. The observable counters and the saved
            // flag are then copied from the plain fields so that the bound views refresh.
            val feed = it as AllFeed?
            binding.post = feed
            handleShowImage(feed)
            binding.post?.observableLikeCounter?.set(binding.post?.likeCounter)
            binding.post?.observableCommentCounter?.set(binding.post?.commentCounter)
            binding.post?.observableIsSaved?.set(feed?.isSaved ?: false)
            binding.post?.observableSaveCounter?.set(feed?.saveCounter)
            binding.ivHeart.isSelected = feed?.isLiked ?: false
            handleChip(feed)
            // The description, or an empty text when the post has none, is bound to tvMessage with
            // tappable user tags.
            context?.let { ctx ->
                ctx.setClickUserTagging(
                    feed?.description ?: "",
                    binding.tvMessage
                )
            }
            hidePopUp()
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            // A failed detail load hides the loading popup and shows the server message as a
            // toast.
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })

        savePostViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {})
        savePostViewModel.networkState.observe(
            viewLifecycleOwner, Observer {
                if (it.status == Status.FAILED) {
                    hidePopUp()
                    activity?.showToast(it?.msg)
                    // Saving is enabled again on failure, so the user can retry.
                    handleEventSave?.isSaveEnable = true
                } else if (it.status == Status.SUCCESS) {
                    // The outcome is matched by checking whether the success message contains the
                    // unsave text first and the save text second. A message that contains neither
                    // leaves the save state unchanged.
                    if (it.msg?.contains(resources.getString(R.string.unsave_post_succes)) == true) {
                        handleSavePost(false)
                    } else if (it.msg?.contains(resources.getString(R.string.save_post_succes)) == true) {
                        handleSavePost(true)
                    }
                }
            }
        )
    }

    private fun handleChip(postResponse: AllFeed?) {
        // The chip group is emptied first, so a second detail response does not duplicate the
        // tags.
        binding.chipGroup.removeAllViewsInLayout()
        postResponse?.tags?.forEach { tag ->
            val chip = DataBindingUtil.inflate<LayoutTagChipBinding>(
                LayoutInflater.from(binding.chipGroup.context),
                R.layout.layout_tag_chip,
                null,
                false
            )
            chip.text = tag.title
            // Tapping a chip opens search with the tag title as the query and the
            // KEY_CHIP_FROM_HOME flag set.
            chip.chip.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("SEARCH", tag.title)
                bundle.putBoolean("KEY_CHIP_FROM_HOME", true)
                findNavController().navigateSafe(R.id.nav_search, bundle)
            }
            binding.chipGroup.addView(chip.root)
        }
    }

    private fun handleShowImage(item: AllFeed?) {
        // Exactly one layout flag is set to true, and the first matching case wins. For example, a
        // post with videos is shown as video even if it has photos, and one with three photos, no
        // photos or a null list falls to isMore.
        when {
            item?.videos != null -> {
                binding.isVideo = true
                // The duration is passed as an Int, cut down from the video's duration value.
                binding.tvTimeVideo.text = TimeUtil.convertSecondsToMinutes(item.videos?.duration?.toInt())
            }
            item?.photos?.size == 1 -> {
                binding.isOne = true
            }
            item?.photos?.size == 2 -> {
                binding.isTwo = true
            }
            else -> {
                binding.isMore = true
            }
        }
        // A post without a place shows no place marker, no place name bar and no strip that opens the place.
        val place = if (item?.poiID.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Every layout gets the same visibility, whichever one is actually showing.
        listOf(binding.incImgContent, binding.incImgContentTwo, binding.incImgContentOne, binding.incImgContentVideo).forEach {
            it.root.findViewById<View>(R.id.imgLocation).visibility = place
            it.root.findViewById<View>(R.id.tvPlaceNamePost).visibility = place
            it.root.findViewById<View>(R.id.ivGradient).visibility = place
        }
    }

    private fun handleSavePost(isSaved: Boolean) {
        hidePopUp()
        // The loading popup is hidden before HandleEventSave updates the binding and the feed
        // listener with the new saved state.
        handleEventSave?.handleSavePost(binding, isSaved, iUpdateFeed)
    }

    private fun responseDeletePost() {
        viewModelDeletePost.responseLiveData.observe(viewLifecycleOwner, Observer {
            // A null value is not taken as a completed delete. Only a non-null response leaves the
            // screen.
            if (it != null) {
                hidePopUp()
                // The detail as its own activity's first screen has nothing to go back to: it closes.
                if (!findNavController().popBackStack()) activity?.finish()
            }
        })
        viewModelDeletePost.networkState.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }

    private fun responseLike() {
        likeViewModel.responseLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                hidePopUp()
            }
        })
        likeViewModel.networkState.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.FAILED) {
                hidePopUp()
                activity?.showToast(it.msg)
            }
        })
    }

    private fun responseReport() {
        // Any report response hides the loading popup.
        reportViewModel.responseFeedRPLiveData.observe(viewLifecycleOwner, Observer {
            hidePopUp()
        })
        reportViewModel.networkStateFeedRP.observe(viewLifecycleOwner, Observer {
            // The popup is hidden on every network state, not only on failure, and a toast appears
            // only when the report fails.
            hidePopUp()
            if (it.status == Status.FAILED) {
                activity?.showToast(it.msg)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAvatar, R.id.tvName -> {
                val post = binding.post
                val bundle = Bundle()
                val userId = post?.user?.id
                // When the post's author is the signed-in user, the own profile opens with FOLLOW
                // false and the bottom navigation selects index 4. Any other author, or a post
                // that has not loaded yet, opens a profile with FOLLOW true and the author id.
                if (userId != null && userId == requireContext().getUserPrefObj()?.id) {
                    bundle.putBoolean("FOLLOW", false)
                    findNavController().navigateSafe(R.id.nav_profile, bundle)
                    (activity as? MainActivity)?.selectBtnNavigation(4)
                } else {
                    bundle.putBoolean("FOLLOW", true)
                    bundle.putString("ARGUMENT", post?.user?.id)
                    findNavController().navigateSafe(R.id.nav_profile, bundle)
                }
            }
            R.id.ivMore -> {
                // Whether the post belongs to the signed-in user
                val userId = binding.post?.userID
                // The sheet receives the ownership flag computed from userID, while the avatar
                // branch compares user.id instead.
                val fragment = ProfilePostDetailsMoreFragment.newInstance(
                    userId != null && userId == requireContext().getUserPrefObj()?.id
                )
                fragment.let {
                    // Registering this fragment as the target sends the sheet's result to
                    // onActivityResult with REQUEST_MORE_OPTION. The sheet is not shown when there
                    // is no fragment manager.
                    it.setTargetFragment(this, REQUEST_MORE_OPTION)
                    it.showOnce(fragmentManager ?: return)
                }
            }
            R.id.ivComment, R.id.numberComment -> {
                val bundle = Bundle()
                // The early return skips navigation until the detail has loaded, because the
                // comments screen needs the whole post.
                bundle.putParcelable("KEY_COMMENT", binding.post ?: return)
                findNavController().navigateSafe(R.id.action_comments, bundle)
            }
            R.id.ivHeart, R.id.numberHeart -> {
                // HandleEventLike receives the binding, both like views, the view model and the
                // feed listener. Its result is observed in responseLike.
                handleEventLike?.handleEventLikeDetail(
                    binding,
                    binding.ivHeart,
                    binding.numberHeart,
                    likeViewModel,
                    iUpdateFeed
                )
            }
            R.id.ivImageFirst -> {
                // In the video layout the first image opens the video player. In the photo layouts
                // it opens the photo viewer at position 0, the second image at 1 and the third at
                // 2.
                if (binding.isVideo == true) {
                    val bundle = Bundle()
                    bundle.putParcelable("ARGUMENT", binding.post)
                    findNavController().navigateSafe(R.id.action_post_video, bundle)
                } else {
                    findNavController().navigateSafe(
                        R.id.action_post_photo,
                        bundleOf("ARGUMENT" to binding.post, "POSITION" to 0)
                    )
                }
            }
            R.id.ivImageSecond -> {
                findNavController().navigateSafe(
                    R.id.action_post_photo,
                    bundleOf("ARGUMENT" to binding.post, "POSITION" to 1)
                )
            }
            R.id.ivImageThird -> {
                findNavController().navigateSafe(
                    R.id.action_post_photo,
                    bundleOf("ARGUMENT" to binding.post, "POSITION" to 2)
                )
            }
            R.id.ivGradient, R.id.tvPlaceNamePost -> {
                val bundle = Bundle()
                // Opens the place screen for the post's poiID. These views are hidden by
                // handleShowImage when the post has no place.
                bundle.putString("ARGUMENT", binding.post?.poiID)
                findNavController().navigateSafe(R.id.action_poi, bundle)
            }
            // ivParent is the play overlay inside incPlay and opens the same video screen that the
            // first image opens for videos.
            R.id.ivParent -> {
                val bundle = Bundle()
                bundle.putParcelable("ARGUMENT", binding.post)
                findNavController().navigateSafe(R.id.action_post_video, bundle)
            }
            // The toolbar back arrow reaches here because setUpToolbar registered this fragment as
            // its listener.
            R.id.ivBack -> activity?.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MORE_OPTION && resultCode == Activity.RESULT_OK) {
            when (data?.getStringExtra(KEY_RESPONSE)) {
                KEY_EDIT_POST -> {
                    val bundle = Bundle()
                    // The edit screen receives the loaded post, not just its id.
                    bundle.putParcelable("ARGUMENT", binding.post)
                    findNavController().navigateSafe(R.id.action_edit_post, bundle)
                }
                KEY_DELETE -> {
                    val userId = binding.post?.userID
                    // Delete is offered only when the post belongs to the signed-in user. For
                    // anyone else the choice does nothing.
                    if (userId != null && userId == requireContext().getUserPrefObj()?.id) {
                        // A confirmation popup is raised through StringAppEvent. Cancel and the
                        // close icon only dismiss it.
                        StringAppEvent.notifyShowPopUp(PopUp(R.layout.layout_popup_itinerary_delete, true,
                            buildPopups {
                                func { layout, baseDialogFragment ->
                                    layout?.findViewById<AppCompatTextView>(R.id.tvCancel)?.setOnClickListener {
                                        baseDialogFragment?.dismiss()
                                    }
                                    layout?.findViewById<AppCompatImageView>(R.id.ivRemove)?.setOnClickListener {
                                        baseDialogFragment?.dismiss()
                                    }
                                    layout?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
                                        getString(R.string.confirm_delete)
                                    layout?.findViewById<AppCompatTextView>(R.id.tvDescription)?.text =
                                        getString(R.string.confirm_delete_post_content)
                                    // Confirming dismisses the popup, shows loading and requests
                                    // the delete. responseDeletePost handles the result.
                                    layout?.findViewById<AppCompatTextView>(R.id.tvDelete)?.setOnClickListener {
                                        baseDialogFragment?.dismiss()
                                        showLoading()
                                        viewModelDeletePost.requestDeletePost(postId ?: "")
                                    }
                                }
                            }))
                    }
                }
                KEY_REPORT -> {
                    // Builds a report email with a subject, the signed-in username, an address and
                    // a body, all but the username taken from string resources.
                    ShareUtils(requireContext(), this).sendEmailReport(
                        getString(R.string.subject_report_post),
                        requireContext().getUserPrefObj()?.username,
                        getString(R.string.email_string),
                        getString(R.string.content_report_post)
                    )
                }
                KEY_SHARE_TO -> {
                    // Share and copy link both pass the post id together with the POST type value
                    // to ShareUtils.
                    ShareUtils(requireContext())
                        .shareDetail(
                            postId,
                            TypeString.POST.value,
                            getString(R.string.share_detail_post)
                        )
                }
                KEY_COPY_LINK -> {
                    ShareUtils(requireContext())
                        .setClipboard(
                            postId,
                            TypeString.POST.value
                        )
                }
            }
        }

        // For request code 999, both RESULT_OK and RESULT_CANCELED show loading and file the same
        // report for this post through the report view model.
        if (requestCode == 999) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    showLoading()
                    reportViewModel.reportFeed(ReportCommentParam(postId))
                }
                Activity.RESULT_CANCELED -> {
                    showLoading()
                    reportViewModel.reportFeed(ReportCommentParam(postId))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs each time the fragment pauses, giving HandleEventLike the current like views and
        // the listener so it can deal with the like state when the screen goes into the
        // background.
        handleEventLike?.handleLikeDetailOnPause(
            binding,
            likeViewModel,
            iUpdateFeed,
            binding.ivHeart,
            binding.numberHeart
        )
    }
}
