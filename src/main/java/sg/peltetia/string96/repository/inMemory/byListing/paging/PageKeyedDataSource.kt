/*
 * Feeds a paged list from an API whose list bodies are ListObjectResponse, paging forward only
 * with Int keys read from metadata.next_page. The first page runs synchronously on a clone of
 * originalCall, and later pages come from the loadAfter function and are enqueued with
 * AfterCallback. When a failed body carries code 1001, 1002, 1007 or 1011, retryCall is sent
 * first, and RetryCallback, on success, saves the returned User and repeats the same load. Results
 * and errors go to networkState, refreshState is set to success when a load ends, and the last
 * unfinished load is kept in retry for retryAllFailed.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.exception.NetworkErrorException
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.response.BaseResponse
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.vo.feature.auth.User

/**
 * T is the list response type of both originalCall and the loadAfter calls, and K is the response
 * type of retryCall. handleResponseFunc, when given, replaces body.data as the source of items.
 * extraParams is handed unchanged to loadAfter for each next page.
 */
class PageKeyedDataSource<T, K> (
     private val originalCall: Call<T>,
     private var retryCall: Call<K>? = null,
     private val networkIOExecutor: Executor,
     private val loadAfter: (params: LoadParams<Int>, data: Any?) -> Call<T>,
     private val handleResponseFunc:  ((data: T) -> List<Any>?)? = null,
     private val extraParams: Any? = null
) : androidx.paging.PageKeyedDataSource<Int, Any>() {

    /**
     * Holds a lambda that repeats the most recent load with its own params and callback. It is set
     * when a load starts and cleared only after that load hands items to its callback.
     */
    private var retry: (() -> Any)? = null

    /**
     * Does nothing when retry is null. Otherwise it reruns the stored load on networkIOExecutor,
     * because loadInitial blocks on call.execute().
     */
    fun retryAllFailed() {
        retry?.let {
            networkIOExecutor.execute {
                it.invoke()
            }
        }
    }

    /**
     * Carries running, success with the server message, or failed with message and code. postValue
     * lets the callbacks and executor threads set it.
     */
    val networkState = MutableLiveData<RepoState>()

    /**
     * Receives success whenever a load ends, even after a failure, so it marks completion rather
     * than outcome.
     */
    val refreshState = MutableLiveData<RepoState>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        // Set before the request so that retryAllFailed or a later reload can repeat this exact
        // initial load.
        retry = { loadInitial(params, callback)}
        // A Retrofit call can execute only once, so each initial load works on a fresh clone and
        // originalCall itself is kept as the template.
        val call = originalCall.clone()

        networkState.postValue(RepoState.running())
        try {
            val response = call.execute()

            if (response.body() is ListObjectResponse<*>) {
                val body: ListObjectResponse<*>? =
                    response.body() as? ListObjectResponse<*>
                // A success body with a null message is not treated as success. It falls to the
                // else branch, where its code is checked.
                if (body?.isSuccess == true && body.message!=null) {

                    // If the response returns empty data
                    if(body.data!=null && (body.data as List<*>).isEmpty()){
                        // The callback is not invoked here, so no page is delivered. networkState
                        // is set to failed carrying the server message.
                        networkState.postValue(RepoState.failed(body.message))
                        refreshState.postValue(RepoState.success())
                        return
                    }
                    // handleResponseFunc receives the whole body cast to T, so it can build items
                    // from fields other than data.
                    val items = if (handleResponseFunc != null) {
                        handleResponseFunc.invoke(body as T)
                    } else body.data as List<Any>?

                    if (items == null) {
                        // A null item list is reported as failed, without a callback.
                        networkState.postValue(RepoState.failed(body.message))
                        refreshState.postValue(RepoState.success())
                        return
                    }


                    val responseMetadata = body.metadata
                    // The previous key is null because loadBefore loads nothing. A null next_page
                    // makes this the last page.
                    callback.onResult(
                        items,
                        null,
                        responseMetadata?.next_page
                    )
                    retry = null
                    networkState.postValue(RepoState.success(body.message))
                    refreshState.postValue(RepoState.success())
                } else {
                    // These error codes trigger the retry call before the error is reported
                    if (body?.code == 1007 || body?.code == 1001 || body?.code == 1002 || body?.code ==1011 ) {
                        val retryCall = retryCall?.clone()
                        val retryCallback = RetryCallback<K>(
                            paramsInitial = params,
                            callbackInitial = callback,
                            errorMessage = body.message,
                            errorCode = body.code
                        )
                        retryCall?.enqueue(retryCallback)
                    } else {
                        // Only the text before the first " - " is shown. For example, "Server busy
                        // - 503" posts "Server busy" together with body.code.
                        val message: String? =
                            NetworkErrorException().errors(Throwable(body?.message)).message

                        val errorMessage =
                            message?.split(" - ")

                        networkState.postValue(
                            RepoState.failed(errorMessage?.get(0),body?.code)
                        )
                        refreshState.postValue(RepoState.success())
                        return

                    }
                }
            }  else if (response.code() == 401) {
                // Reached when the body is not a ListObjectResponse and the HTTP status is 401.
                // The method returns without posting to networkState or refreshState.
                StringAppEvent.forceSignOut()
            } else {
                // Any other body type reports the HTTP reason phrase and status code.
                networkState.postValue(RepoState.failed(response.message(), response.code()))
                refreshState.postValue(RepoState.success())
            }
        } catch (error: Throwable) {
            // Catches anything thrown inside the try, including failures of call.execute().
            val message = NetworkErrorException().errors(error).message

            val errorMessage =
                message?.split(" - ")

            // 9999 is used when the message has no " - code" part or the code is not a number.
            var errorCode = 9999

            // For example, "Timeout - 504" gives code 504, while "Timeout" or "Timeout - x" keeps
            // 9999.
            if (errorMessage!!.size >= 2) {
                errorCode = errorMessage[1].toIntOrNull() ?: 9999
            }
            networkState.postValue(
                RepoState.failed(errorMessage[0],errorCode)
            )
            refreshState.postValue(RepoState.success())
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
        networkState.postValue(RepoState.running())
        retry = { loadAfter(params, callback)}
        // The property loadAfter is called here, not this method, and it builds a new Call for
        // params.key each time. That call is enqueued, so this method returns before the page
        // arrives.
        loadAfter
            .invoke(params, extraParams) // get service method to call
            .enqueue(AfterCallback(params, callback))
    }

    /**
     * Only originalCall is cancelled, and the clones already executing are not. RetryCallback
     * checks this flag before it reloads.
     */
    fun cancel() {
        if (!originalCall.isCanceled) originalCall.cancel()
    }

    /**
     * Loading backward is never needed, since the initial load passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
    }

    inner class AfterCallback(
        private var params: LoadParams<Int>,
        private var callback: LoadCallback<Int, Any>
    ) : Callback<T> {
        /**
         * On a transport failure, the retry call is tried once before the error is posted. Unlike
         * loadInitial, it is not cloned, so after one enqueue isExecuted is true and later
         * failures post the error directly.
         */
        override fun onFailure(call: Call<T>?, t: Throwable?) {
            val message =  NetworkErrorException().errors(t).message
            val errorMessage =
                message?.split(" - ")
            var errorCode = 9999
            if (errorMessage!!.size >= 2) {
                errorCode = errorMessage[1].toIntOrNull() ?: 9999
            }
            // The local copy lets the nullable var be smart-cast for the checks below.
            val retryCall = retryCall
            if (retryCall != null && !retryCall.isCanceled && !retryCall.isExecuted) {
                // The raw throwable message is passed, not the part before " - ", while the code
                // is the parsed one.
                retryCall.enqueue(
                    RetryCallback(
                        paramsAfter = params,
                        callbackAfter= callback,
                        errorMessage = t?.message,
                        errorCode = errorCode
                    )
                )
            } else {
                networkState.postValue(
                    RepoState.failed(errorMessage[0],errorCode)
                )
                refreshState.postValue(RepoState.success())
            }
        }

        override fun onResponse(executedCall: Call<T>?, response: Response<T>?) {
            // A null response or a body of another type, including an error body, posts the HTTP
            // message and code.
            if (response != null && response.body() is ListObjectResponse<*>) {
                val body = response.body() as? ListObjectResponse<*>
                if (response.isSuccessful) {
                    val content =
                        body?.data as List<Any>?

                    if (body?.isSuccess == true && body.message!=null) {
                        val items = if (handleResponseFunc != null) {
                            handleResponseFunc.invoke(body as T)
                        } else content

                        if (items == null) {
                            networkState.postValue(RepoState.failed(body.message))
                            refreshState.postValue(RepoState.success())
                            return
                        }


                        // Only the next key is given, taken from next_page. A null value stops
                        // further loadAfter calls.
                        callback.onResult(
                            items,
                            body.metadata?.next_page
                        )

                        networkState.postValue(RepoState.success(body.message))
                        refreshState.postValue(RepoState.success())
                        // The load succeeded, so retryAllFailed has nothing to repeat for it.
                        retry = null
                    } else {
                        // These error codes trigger the retry call before the error is reported
                        if (body?.code == 1007 || body?.code == 1001 || body?.code == 1002 || body?.code ==1011 ) {
                            val retryCall = retryCall
                            // The same single-use rule as in onFailure applies here. If retryCall
                            // is null or already used, control falls through and the error is
                            // posted.
                            if (retryCall != null && !retryCall.isCanceled && !retryCall.isExecuted) {
                                retryCall.enqueue(
                                    RetryCallback(
                                        paramsAfter = params,
                                        callbackAfter = callback,
                                        errorMessage = body?.message,
                                        errorCode = body?.code
                                    )
                                )
                                return
                            }

                        }
                        // The body message is posted whole, without the " - " split used in
                        // loadInitial.
                        val message: String = body?.message ?: "unknown error"
                        val componentMessage =  message

                        networkState.postValue(
                            RepoState.failed(componentMessage,body?.code)
                        )
                        refreshState.postValue(RepoState.success())
                    }
                }
            } else {
                networkState.postValue(RepoState.failed(response?.message(), response?.code()))
                refreshState.postValue(RepoState.success())
            }
        }
    }

    /**
     * K here is the class's own type parameter. Each instance is built with either the initial or
     * the after params and callback. errorMessage and errorCode are the original failure, posted
     * if the retry does not succeed.
     */
    inner class RetryCallback<K>(
        private val paramsInitial: LoadInitialParams<Int>? = null,
        private val paramsAfter: LoadParams<Int>? = null,
        private val callbackInitial: LoadInitialCallback<Int, Any>? = null,
        private val callbackAfter: LoadCallback<Int, Any>? = null,
        private val errorMessage: String?,
        private val errorCode: Int? = 9999
    ) : Callback<K> {

        /**
         * Posts the original error, not t, and then cancels originalCall. That blocks any reload
         * by a RetryCallback that responds later.
         */
        override fun onFailure(call: Call<K>?, t: Throwable?) {
            networkState.postValue(
                RepoState.failed(errorMessage,errorCode)
            )
            refreshState.postValue(RepoState.success())
            cancel()
        }

        override fun onResponse(executedCall: Call<K>?, response: Response<K>?) {
            if (response != null && response.body() is ObjectResponse<*>) {
                if (response.isSuccessful) {
                    val body = response.body() as? BaseResponse
                    if (body?.isSuccess == true) {
                        // Stops here once cancel() has been called, for example by an earlier
                        // failed retry.
                        if (originalCall.isCanceled || originalCall.isExecuted) {
                            return
                        }

                        if (response.body() is ObjectResponse<*>) {
                            // The data is stored only if it is a User; otherwise as? passes null.
                            MainApplication.getInstance()
                                .saveCurrentUser((response.body() as? ObjectResponse<*>)?.data as? User)
                        }

                        paramsInitial?.let {
                            val initialCallback = callbackInitial
                            if (initialCallback != null) {
                                // loadInitial runs call.execute() synchronously, so it is moved
                                // onto networkIOExecutor instead of running inside this callback.
                                networkIOExecutor.execute { loadInitial(it, initialCallback) }
                                return
                            }
                        }
                        paramsAfter?.let {
                            val afterCallback = callbackAfter
                            if (afterCallback != null) {
                                // loadAfter only enqueues its request, so it is called directly.
                                loadAfter(it, afterCallback)
                                return
                            }
                        }
                    } else {
                        networkState.postValue(
                            RepoState.failed(
                                errorMessage ?: "unknown err",errorCode)
                        )
                        refreshState.postValue(RepoState.success())
                        // A body that reports failure ends the load with the original error and
                        // cancels originalCall.
                        cancel()
                    }
                } else {
                    networkState.postValue(
                        RepoState.failed(errorMessage ?: "unknown err",errorCode)
                    )
                    refreshState.postValue(RepoState.success())
                    // A response that is not 2xx is handled the same way as a failed body.
                    cancel()
                }
            } else {
                networkState.postValue(
                    RepoState.failed(errorMessage ?: "unknown err",errorCode)
                )
                refreshState.postValue(RepoState.success())
                // A response without an ObjectResponse body, or a null response, is also treated
                // as a failed retry.
                cancel()
            }
        }
    }


}
