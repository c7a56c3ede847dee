/*
 * Bottom sheet with close, edit, delete and report actions for one comment. Edit and delete go
 * back to the target fragment through onActivityResult with REQUEST_MORE_MENU and a KEY_RESPONSE
 * extra, and then the sheet closes. Report opens an email through ShareUtils. When request code
 * 999 returns, the sheet asks ReportCommentViewModel to report the comment, and it closes once the
 * view model posts a response or a network state.
 */
package sg.peltetia.string.feature.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.peltetia.string.R
import sg.peltetia.string.databinding.FragmentCommentMoreBinding
import sg.peltetia.string.util.ShareUtils
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.showToast
import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.Status
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.viewmodel.comment.ReportCommentViewModel
import sg.peltetia.string96.vo.feature.comment.Comment

class CommentsMoreFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned only in newInstance. If it is null, the report request carries a null ippID and an
     * empty comment id.
     */
    private var comment: Comment? = null
    /**
     * Bound into the layout in init and false unless newInstance sets it.
     */
    private var isMine = false
    private lateinit var binding: FragmentCommentMoreBinding
    /**
     * Koin's inject is lazy, so this in-memory repository is resolved only when the view model
     * below is first created with it as its parameter.
     */
    private val commentRepository: CommentRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }
    private val reportCommentViewModel: ReportCommentViewModel by viewModel { parametersOf(commentRepository) }

    companion object {
        const val REQUEST_MORE_MENU = 112
        const val KEY_RESPONSE = "key_response"
        const val KEY_DELETE = "key_delete"
        const val KEY_EDIT = "key_edit"

        /**
         * Each call sets comment and isMine on its own new object, so an earlier returned sheet
         * keeps its own values.
         */
        fun newInstance(comment: Comment?, isMine: Boolean): CommentsMoreFragment {
            val fragment = CommentsMoreFragment()
            fragment.comment = comment
            fragment.isMine = isMine
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // binding must be assigned here, because init in onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Observers are registered with the fragment, not its view, as lifecycle owner.
        response()
    }

    private fun init() {

        binding.isMine = isMine
        binding.imgRemove.setOnClickListener(this@CommentsMoreFragment)
        binding.tvReport.setOnClickListener(this@CommentsMoreFragment)
        binding.tvDelete.setOnClickListener(this@CommentsMoreFragment)
        binding.tvEdit.setOnClickListener(this@CommentsMoreFragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgRemove -> {
                dismiss()
            }
            R.id.tvEdit -> {
                // If no target fragment is set, the choice is lost, but the sheet still dismisses.
                targetFragment?.onActivityResult(
                    REQUEST_MORE_MENU,
                    Activity.RESULT_OK,
                    Intent().putExtra(KEY_RESPONSE, KEY_EDIT)
                )

                dismiss()
            }
            R.id.tvDelete -> {
                targetFragment?.onActivityResult(
                    REQUEST_MORE_MENU,
                    Activity.RESULT_OK,
                    Intent().putExtra(KEY_RESPONSE, KEY_DELETE)
                )

                dismiss()
            }
            R.id.tvReport -> {
                // The email is only opened here. The report request itself is sent later in
                // onActivityResult when request code 999 comes back. The username is null when no
                // user preference object is stored.
                ShareUtils(
                        requireContext(),
                        this@CommentsMoreFragment
                ).sendEmailReportComment(
                        getString(R.string.subject_report_comment),
                        requireContext().getUserPrefObj()?.username,
                        getString(R.string.email_string)
                )
            }
            else -> {
            }
        }
    }

    private fun response() {
        // Any posted response closes the sheet, whatever its content.
        reportCommentViewModel.responseCommentRPLiveData.observe(this, Observer<Any?> {
            dismiss()
        })

        reportCommentViewModel.networkStateCommentRP.observe(this, Observer<Any?> {
            handleNetworkState(it as RepoState)
        })
    }

    /**
     * Every network state closes the sheet. Only FAILED also shows its message, and only while an
     * activity is attached.
     */
    private fun handleNetworkState(networkState: RepoState) {
        dismiss()
        if (networkState.status == Status.FAILED) {
            activity?.apply {
                showToast(networkState.msg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK and RESULT_CANCELED send the same report, so it goes out whether or not the
        // email was sent. Other result codes send nothing. Example: commentId 42 becomes "42"; a
        // null comment gives ippID null and id "".
        if (requestCode == 999) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    reportCommentViewModel.reportComment(
                        ReportCommentParam(
                            comment?.ippID,
                            comment?.commentId?.toString()
                                    ?: ""
                        )
                    )
                }
                Activity.RESULT_CANCELED -> {
                    reportCommentViewModel.reportComment(
                        ReportCommentParam(
                            comment?.ippID,
                            comment?.commentId?.toString()
                                    ?: ""
                        )
                    )
                }
            }
        }
        // Runs for every request code, including 999.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
