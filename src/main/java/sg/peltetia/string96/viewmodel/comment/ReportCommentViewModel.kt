/*
 * Sends comment and feed reports through the repository and exposes each one's result and network
 * state as LiveData. Both actions take a ReportCommentParam but write to separate request holders.
 * Because of this, a feed report never replaces the observed state of a comment report.
 */
package sg.peltetia.string96.viewmodel.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.comment.CommentRepository

class ReportCommentViewModel(private var repository: CommentRepository) : ViewModel() {

    //For report comment
    private val requestReportComment = MutableLiveData<ObjectBundle<Any>>()
    val responseCommentRPLiveData: LiveData<Any> =
        Transformations.switchMap(requestReportComment) { it.objectLiveData }!!
    val networkStateCommentRP: LiveData<RepoState> =
        Transformations.switchMap(requestReportComment) { it.networkState }!!

    //For report feed
    private val requestReportFeed = MutableLiveData<ObjectBundle<Any>>()
    val responseFeedRPLiveData: LiveData<Any> =
        Transformations.switchMap(requestReportFeed) { it.objectLiveData }!!
    val networkStateFeedRP: LiveData<RepoState> =
        Transformations.switchMap(requestReportFeed) { it.networkState }!!

    /**
     * Each call replaces the observed bundle, and switchMap stops forwarding the earlier report's
     * streams.
     */
    fun reportComment(param: ReportCommentParam) {
        requestReportComment.value = repository.reportComment(param)
    }

    fun reportFeed(param: ReportCommentParam) {
        requestReportFeed.value = repository.reportFeed(param)
    }
}
