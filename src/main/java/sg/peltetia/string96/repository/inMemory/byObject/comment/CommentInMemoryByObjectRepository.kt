/*
 * Sends five comment and feed actions (add, edit, delete, report comment, report feed) to
 * StringServiceApi, each returning an ObjectBundle of response content and RepoState. Every method
 * builds the same chain: a RetrofitByObjectLiveData holding the API call, a Retry over the
 * refresh-token call, a fresh state LiveData and null; an identity map over it; and a switchMap
 * whose forwarder writes each value into a fresh per-call MutableLiveData. Calls share no state
 * with each other, so each bundle reflects only its own request.
 */
package sg.peltetia.string96.repository.inMemory.byObject.comment

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.param.feature.feed.ReportCommentParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

class CommentInMemoryByObjectRepository constructor(val apiService: StringServiceApi) :
    CommentRepository() {

    override fun addComment(
        ipps_id: Int,
        comment: String,
        replyId: Int?,
        commentchildID: Int?,
        tagUsername: List<String>?
    ): ObjectBundle<Any> {
        // A new target per call keeps results of earlier or parallel requests from showing up in
        // this bundle.
        val data = MutableLiveData<Any>()
        // Shared by the RetrofitByObjectLiveData and the returned bundle, so the caller sees
        // whatever states that object records.
        val state = MutableLiveData<RepoState>()
        val result = RetrofitByObjectLiveData(
            apiService.addComment(ipps_id, comment, replyId, commentchildID, tagUsername),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            state,
            null
        )
        // map with an identity lambda forwards values as they are; switchMap then asks the
        // forwarder for a LiveData on each value, gets data every time, and so stays attached to
        // it, letting data's updates flow into content.
        val content = Transformations.switchMap(Transformations.map(result) { it },
            AddCommentValueForwarder(data))
        return ObjectBundle(content, state)
    }

    /**
     * Uses the same ReportCommentParam type as reportFeed; only the API endpoint differs.
     */
    override fun reportComment(param: ReportCommentParam): ObjectBundle<Any> {
        val data = MutableLiveData<Any>()
        val state = MutableLiveData<RepoState>()
        val result = RetrofitByObjectLiveData(
            apiService.reportComment(param),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            state,
            null
        )
        val content = Transformations.switchMap(Transformations.map(result) { it },
            ReportCommentValueForwarder(data))

        return ObjectBundle(content, state)
    }

    /**
     * ipps_id is a String here while addComment and editComment take it as Int; it is passed
     * through unchanged.
     */
    override fun deleteComment(commentId: Int, ipps_id: String): ObjectBundle<Any> {
        val data = MutableLiveData<Any>()
        val state = MutableLiveData<RepoState>()
        val result = RetrofitByObjectLiveData(
            apiService.deleteComment(commentId, ipps_id),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            state,
            null
        )
        val content = Transformations.switchMap(Transformations.map(result) { it },
            DeleteCommentValueForwarder(data))
        return ObjectBundle(content, state)
    }

    /**
     * listTag may be null and is handed to apiService.editComment as given.
     */
    override fun editComment(
        ipps_id: Int,
        commentId: Int,
        comment: String,
        listTag: List<String>?
    ): ObjectBundle<Any> {
        val data = MutableLiveData<Any>()
        val state = MutableLiveData<RepoState>()
        val result = RetrofitByObjectLiveData(
            apiService.editComment(ipps_id, commentId, comment, listTag),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            state,
            null
        )
        val content = Transformations.switchMap(Transformations.map(result) { it },
            EditCommentValueForwarder(data))
        return ObjectBundle(content, state)
    }

    /**
     * Same chain as reportComment, with apiService.reportFeed as the request.
     */
    override fun reportFeed(param: ReportCommentParam): ObjectBundle<Any> {
        val data = MutableLiveData<Any>()
        val state = MutableLiveData<RepoState>()
        val result = RetrofitByObjectLiveData(
            apiService.reportFeed(param),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            state,
            null
        )
        val content = Transformations.switchMap(Transformations.map(result) { it },
            ReportFeedValueForwarder(data))

        return ObjectBundle(content, state)
    }

    // The forwarders below push each response into the target LiveData and hand it back to switchMap.
    private class EditCommentValueForwarder(
        private val target: MutableLiveData<Any>
    ) :
        Function<Any, LiveData<Any>> {

        override fun apply(input: Any): MutableLiveData<Any> {
            return forwardValue(input)
        }

        /**
         * setValue must run on the main thread; switchMap calls apply from its source observer,
         * which LiveData dispatches there. Returning target lets switchMap recognise the same
         * LiveData on later values.
         */
        fun forwardValue(input: Any): MutableLiveData<Any> {
            target.value = input
            return target
        }
    }


    /**
     * Used by reportComment; its behaviour matches EditCommentValueForwarder.
     */
    private class ReportCommentValueForwarder(
        private val target: MutableLiveData<Any>
    ) :
        Function<Any, LiveData<Any>> {
        override fun apply(input: Any): MutableLiveData<Any> {
            return forwardValue(input)
        }

        fun forwardValue(input: Any): MutableLiveData<Any> {
            target.value = input
            return target
        }
    }

    /**
     * Used by deleteComment, with the same forwarding as the others.
     */
    private class DeleteCommentValueForwarder(
        private val target: MutableLiveData<Any>
    ) :
        Function<Any, LiveData<Any>> {
        override fun apply(input: Any): MutableLiveData<Any> {
            return forwardValue(input)
        }

        fun forwardValue(input: Any): MutableLiveData<Any> {
            target.value = input
            return target
        }
    }

    /**
     * Used by addComment.
     */
    private class AddCommentValueForwarder(
        private val target: MutableLiveData<Any>
    ) :
        Function<Any, LiveData<Any>> {
        override fun apply(input: Any): MutableLiveData<Any> {
            return forwardValue(input)
        }

        fun forwardValue(input: Any): MutableLiveData<Any> {
            target.value = input
            return target
        }
    }

    /**
     * Used by reportFeed; there is one forwarder per method, each bound to that call's own target.
     */
    private class ReportFeedValueForwarder(
        private val target: MutableLiveData<Any>
    ) :
        Function<Any, LiveData<Any>> {
        override fun apply(input: Any): MutableLiveData<Any> {
            return forwardValue(input)
        }

        fun forwardValue(input: Any): MutableLiveData<Any> {
            target.value = input
            return target
        }
    }
}
