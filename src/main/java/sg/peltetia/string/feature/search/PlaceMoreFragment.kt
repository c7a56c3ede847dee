/*
 * A bottom sheet that offers share, copy-link and report actions for one item, identified by an id
 * and a type string carried in the fragment arguments. newInstance packs the id, the type and a
 * private flag into the arguments bundle, and init reads them back once the view exists, hiding
 * the share and copy-link rows for private items. Share and copy-link hand the id and type to
 * ShareUtils and close the sheet at once. Report hands off to ShareUtils.sendEmailReport with this
 * fragment passed in, and a later result for request code 999 calls reportFeed on the view model,
 * whose LiveData emissions then dismiss the sheet.
 */
package sg.peltetia.string.feature.search

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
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
import sg.peltetia.string.databinding.FragmentMoreBinding
import sg.peltetia.string.util.ShareUtils
import sg.peltetia.string96.ext.getUserPrefObj
import sg.peltetia.string96.ext.setGone
import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.viewmodel.comment.ReportCommentViewModel
import sg.peltetia.string96.vo.feature.TypeString

class PlaceMoreFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Koin resolves the repository with the IN_MEMORY_BY_OBJECT repo type as its parameter.
     */
    private val commentRepository: CommentRepository by inject { parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT) }

    /**
     * The view model is given this same repository instance through Koin parametersOf.
     */
    private val reportViewModel: ReportCommentViewModel by viewModel {
        parametersOf(commentRepository)
    }
    private lateinit var binding: FragmentMoreBinding
    /**
     * These three fields stay at their defaults until init runs, and onClick and onActivityResult
     * read them from there.
     */
    private var ippId: String? = null
    private var type: String? = null
    private var isPrivate = false

    companion object {

        /**
         * The bundle keys must match the keys init reads. A null id or type is stored as is, and
         * private defaults to false.
         */
        fun newInstance(ippId: String?, type: String?, private: Boolean = false): PlaceMoreFragment {
            val fragment = PlaceMoreFragment()
            val bundle = Bundle()
            bundle.putString("ARGUMENT", ippId)
            bundle.putString("repository_type", type)
            bundle.putBoolean("PRIVATE", private)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before response, so the arguments are loaded and the click listeners set
        // before any LiveData is observed.
        init()
        response()
    }

    private fun init() {
        binding.imgRemove.setOnClickListener(this)
        binding.tvShareTo.setOnClickListener(this)
        binding.tvCopyLink.setOnClickListener(this)
        binding.tvReport.setOnClickListener(this)
        ippId = arguments?.getString("ARGUMENT")
        type = arguments?.getString("repository_type")
        // getBoolean gives false when the key is absent, and the elvis covers null arguments, so
        // the flag is never null.
        isPrivate = arguments?.getBoolean("PRIVATE") ?: false

        // A private item keeps only the close and report rows.
        if (isPrivate) {
            binding.tvCopyLink.setGone()
            binding.tvShareTo.setGone()
        }
    }

    private fun response() {
        // Both observers ignore the emitted value. Either a report response or any network-state
        // change closes the sheet.
        reportViewModel.responseFeedRPLiveData.observe(this, Observer {
            dismiss()
        })

        reportViewModel.networkStateFeedRP.observe(this, Observer {
            dismiss()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgRemove -> dismiss()
            R.id.tvShareTo -> {
                ShareUtils(requireContext()).shareDetail(
                    ippId,
                    type,
                    when (type) {
                        TypeString.ITINERARY.value -> getString(
                            R.string.share_detail_itinerary
                        )
                        TypeString.POST.value -> getString(
                            R.string.share_detail_post
                        )
                        TypeString.POI.value -> getString(
                            R.string.share_detail_poi
                        )
                        else -> getString(R.string.share_app)
                    }
                )


                dismiss()
            }
            R.id.tvReport -> {
                // A type outside the three listed values does nothing here. The sheet also stays
                // open after a report, until the view model emits.
                when (type) {
                    TypeString.POST.value -> ShareUtils(
                        requireContext(), this
                    ).sendEmailReport(
                        getString(R.string.subject_report_post),
                        requireContext().getUserPrefObj()?.username,
                        getString(R.string.email_string),
                        getString(R.string.content_report_post)
                    )
                    TypeString.ITINERARY.value -> ShareUtils(
                        requireContext(), this
                    ).sendEmailReport(
                        getString(R.string.subject_report_itinerary),
                        requireContext().getUserPrefObj()?.username,
                        getString(R.string.email_string),
                        getString(R.string.content_report_itinerary)
                    )
                    TypeString.POI.value -> ShareUtils(
                        requireContext(), this
                    ).sendEmailReport(
                        getString(R.string.subject_report_poi),
                        requireContext().getUserPrefObj()?.username,
                        getString(R.string.email_string),
                        getString(R.string.content_report_poi)
                    )
                }
            }
            R.id.tvCopyLink -> {
                // The copied content is built from the id and type alone, so a null id or type is
                // passed through unchanged.
                ShareUtils(requireContext()).setClipboard(ippId, type)
                dismiss()

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK and RESULT_CANCELED send the same report for ippId. Any other result code, or
        // any other request code, sends nothing.
        if (requestCode == 999) {
            when (resultCode) {
                RESULT_OK -> reportViewModel.reportFeed(ReportCommentParam(ippId))
                RESULT_CANCELED -> reportViewModel.reportFeed(ReportCommentParam(ippId))
            }
        }
        // super is called for every request code, including 999.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
