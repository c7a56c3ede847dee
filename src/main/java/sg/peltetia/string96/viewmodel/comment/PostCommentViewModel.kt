/*
 * Turns comment add, edit and delete actions into repository requests and exposes each request's
 * result and network state as LiveData. Each action stores the ObjectBundle returned by the
 * repository in its own MutableLiveData. switchMap then re-points the public streams to that
 * newest bundle, so observers only follow the latest request of each kind.
 */
package sg.peltetia.string96.viewmodel.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.comment.CommentRepository

class PostCommentViewModel(private var repository: CommentRepository) : ViewModel() {

    /**
     * Holds the latest add-comment bundle. Both responseLiveData and networkState switch on it, so
     * they always describe the same request.
     */
    private val request = MutableLiveData<ObjectBundle<Any>>()
    val responseLiveData: LiveData<Any> =
        Transformations.switchMap(request) { it.objectLiveData }!!

    private val requestDeleteComment = MutableLiveData<ObjectBundle<Any>>()
    val responseDeleteCommentLiveData: LiveData<Any> =
        Transformations.switchMap(requestDeleteComment) { it.objectLiveData }!!
    val networkStateDeleteComment: LiveData<RepoState> =
        Transformations.switchMap(requestDeleteComment) { it.networkState }!!

    private val requestEditComment = MutableLiveData<ObjectBundle<Any>>()
    val responseEditCommentLiveData: LiveData<Any> =
        Transformations.switchMap(requestEditComment) { it.objectLiveData }!!
    val networkStateEditComment: LiveData<RepoState> =
        Transformations.switchMap(requestEditComment) { it.networkState }!!

    val networkState: LiveData<RepoState> =
        Transformations.switchMap(request) { it.networkState }!!

    fun requestComment(
        ipps_id: Int,
        comment: String,
        replyId: Int? = null,
        autoReplyUserName: String? = "",
        commentchildID: Int? = null
    ) {

        // Tagged user names, except the user being replied to automatically
        val lstTag =
            comment.split(" ").filter { it.startsWith("@") && it != "@$autoReplyUserName" }
        // Example: "@bob hi @ann @ann" with autoReplyUserName "bob" gives ["ann", "ann"].
        // Duplicates stay, and "@ann," keeps its comma, since only spaces split words.
        val lstTagID = lstTag.map { it.replace("@", "") }

        request.value = repository.addComment(ipps_id, comment, replyId, commentchildID, lstTagID)
    }

    fun deleteComment(commentId: Int, ipps_id: String) {
        requestDeleteComment.value = repository.deleteComment(commentId, ipps_id)
    }

    fun editComment(ipps_id: Int, commentId: Int, comment: String) {
        // Unlike requestComment, no name is excluded here, so every word starting with @ is sent
        // as a tag.
        val lstTag = comment.split(" ").filter { it.startsWith("@") }
        val lstTagID = lstTag.map { it.replace("@", "") }
        requestEditComment.value =
            repository.editComment(ipps_id, commentId, comment, lstTagID)
    }

}
