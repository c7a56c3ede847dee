/*
 * Groups comment, feed-report and listing operations. The comment listing returns a ListingBundle
 * and each single action returns an ObjectBundle. A caller of a method that its subclass does not
 * override gets a bundle whose data nothing in these defaults ever sets.
 */
package sg.peltetia.string96.repository.comment

import androidx.lifecycle.MutableLiveData
import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.comment.Comment

/**
 * Every default wraps a new MutableLiveData(), so subclasses override only what they use.
 */
abstract class CommentRepository {
    /**
     * page and pageSize pass through unchecked. handleResponseFunc defaults to null and, when
     * given, maps a ListObjectResponse<Comment> to list items.
     */
    open fun getComments(
        id: String?,
        page: Int,
        pageSize: Int,
        handleResponseFunc: ((ListObjectResponse<Comment>) -> List<Any>)? = null
    ): ListingBundle<Any> {
        return ListingBundle(
            MutableLiveData()
        )
    }


    /**
     * replyId, commentchildID and tagUsername may be null. ipps_id is an Int here but a String in
     * deleteComment.
     */
    open fun addComment(
        ipps_id: Int,
        comment: String,
        replyId: Int?,
        commentchildID: Int?, tagUsername: List<String>?
    ): ObjectBundle<Any> {
        return ObjectBundle(
            MutableLiveData()
        )
    }

    open fun reportComment(param: ReportCommentParam): ObjectBundle<Any> {
        return ObjectBundle(
            MutableLiveData()
        )
    }

    open fun deleteComment(commentId: Int, ipps_id: String): ObjectBundle<Any> {
        return ObjectBundle(
            MutableLiveData()
        )
    }

    /**
     * listTag may be null, whereas comment and both ids are required.
     */
    open fun editComment(ipps_id: Int, commentId: Int, comment: String, listTag: List<String>?): ObjectBundle<Any> {
        return ObjectBundle(
            MutableLiveData()
        )
    }

    /**
     * Reuses ReportCommentParam for feed reports.
     */
    open fun reportFeed(param: ReportCommentParam): ObjectBundle<Any> {
        return ObjectBundle(
            MutableLiveData()
        )
    }



}
