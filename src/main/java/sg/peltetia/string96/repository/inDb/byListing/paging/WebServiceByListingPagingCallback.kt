/*
 * Keeps a database-backed PagedList filled from a paged web service. When the list is empty or its
 * last item is shown, it requests the page in curPage with 25 items, and a successful
 * ListObjectResponse becomes rows written on networkIOExecutor. PagingRequestHelper allows one
 * running request per type; networkState follows its status, while dbState and refreshState report
 * the write and refresh steps. Some failures and response codes first send the optional retryCall,
 * and once that returns a successful ObjectResponse the stored user is saved and the page request
 * is sent again. curPage is shared by every path and advances only in the code-200 success step.
 */
package sg.peltetia.string96.repository.inDb.byListing.paging

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper
import androidx.paging.PagingRequestHelper.RequestType.AFTER
import androidx.paging.PagingRequestHelper.RequestType.BEFORE
import androidx.paging.PagingRequestHelper.RequestType.INITIAL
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
import sg.peltetia.string96.util.createStatusLiveData
import sg.peltetia.string96.vo.feature.auth.User

/**
 * webserviceCall gets Pair(page, 25) plus extraParams and is called again for every request, since
 * each enqueue needs its own Call. Without handleResponseFunc the rows are
 * ListObjectResponse.data. handleFinalResponseFunc writes rows for INITIAL and AFTER loads, while
 * pagingRefreshFunc writes them inside a transaction on refresh. retryCall is cloned before each
 * send, and it is cleared after its first successful use.
 */
class WebServiceByListingPagingCallback<T, K>(private val webserviceCall: (Pair<Int, Int>, Any?) -> Call<T>,
                                              private var retryCall: Call<K>? = null,
                                              private val handleResponseFunc: ((T) -> List<Any?>?)? = null,
                                              private val handleFinalResponseFunc: (List<Any?>?) -> Unit,
                                              private val pagingRefreshFunc : (List<Any?>?) -> Unit = {},
                                              private val networkIOExecutor : Executor,
                                              private val extraParams: Any? = null) : PagedList.BoundaryCallback<Any>() {

    companion object {
        /**
         * Pages are numbered from 1, and a refresh always asks for this page.
         */
        private const val DEFAULT_PAGE = 1
    }

    // runIfNotRunning ignores a new request while one of the same type is still in flight.
    val helper = PagingRequestHelper(networkIOExecutor)

    // Follows the helper's request status for all request types.
    var networkState: LiveData<RepoState> = helper.createStatusLiveData()
    // Posted from executor threads, so postValue is used rather than setValue.
    val dbState = MutableLiveData<RepoState>()
    val refreshState = MutableLiveData<RepoState>()

    // Written by paging callbacks, Retrofit callbacks and executor tasks, so @Volatile makes each
    // new value visible to the other threads.
    @Volatile
    private var curPage: Int = -1

    fun refresh() {
        // start over from the first page; -1 means nothing has been loaded yet
        curPage = DEFAULT_PAGE
        Log.d("jdoe", "refresh() curPage: $curPage")
        // Refresh uses the BEFORE type, so only another refresh blocks it; INITIAL or AFTER loads
        // do not.
        helper.runIfNotRunning(BEFORE) {
            refresh(handleResponseFunc, it, BEFORE, true)
        }
    }

    // Example: on first launch curPage is -1, becomes 1, and Pair(1, 25) is requested.
    override fun onZeroItemsLoaded() {
        if (curPage == -1)
            curPage = DEFAULT_PAGE
        helper.runIfNotRunning(INITIAL) { callback ->
            val call = webserviceCall(Pair(curPage, 25), extraParams)
            call.enqueue(createWebserviceCallback(callback, INITIAL))
        }
    }

    // Holds this object's lock while the AFTER request is set up and curPage is read.
    override fun onItemAtEndLoaded(itemAtEnd: Any) {
        synchronized(this) {
            helper.runIfNotRunning(AFTER) {
                if (curPage == -1)
                    curPage = DEFAULT_PAGE
                Log.d("jdoe", "onItemAtEndLoaded curPage = $curPage")
                val call = webserviceCall(Pair(curPage, 25), extraParams)
                call.enqueue(createWebserviceCallback(it, AFTER))
            }
        }
    }

    // Only acts before any page has been fetched, and then runs a full refresh from page 1 under
    // the INITIAL type.
    override fun onItemAtFrontLoaded(itemAtFront: Any) {
        if (curPage == -1) {
            Log.d("jdoe", "onItemAtFrontLoaded curPage = $curPage")

            helper.runIfNotRunning(INITIAL) { callback ->
                refresh(handleResponseFunc, callback, INITIAL, true)
            }
        }
    }

    // Passes non-null rows to handleFinalResponseFunc on the executor, and the helper callback is
    // settled by whether that function throws.
    private fun insertItemsIntoDb(response: List<Any?>?,
                                  callback: PagingRequestHelper.Request.Callback) {

        networkIOExecutor.execute {
            MainApplication.getInstance().getStringDb(false)

            runCatching {
                dbState.postValue(RepoState.running())

                // insert final data here...
                val finalData = response
                        ?: return@execute

                handleFinalResponseFunc(finalData)
            }.onFailure {
                dbState.postValue(RepoState.failed(it.message))
                callback.recordFailure(it)
            }.onSuccess {
                dbState.postValue(RepoState.success())
                callback.recordSuccess()
                Log.d("jdoe", "createWebserviceCallback insertItemsIntoDb finalData: $response")
            }.getOrNull()
        }
    }

    private fun createWebserviceCallback(callback: PagingRequestHelper.Request.Callback, type: PagingRequestHelper.RequestType)
            : Callback<T> {
        return object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                val networkError = NetworkErrorException().errors(t).message

                val array = networkError?.split(" - ")
                // The error message is split as "text - code"; codes 9998 and 9997 fail the
                // request at once, and any other failure goes through retryCall, whose callback
                // records the outcome, or is recorded as failed when there is none.
                if (array!!.size >= 2 && (array[1].toIntOrNull() == 9998 || array[1].toIntOrNull() == 9997)) {
                    val exception = Throwable(networkError)
                    callback.recordFailure(NetworkErrorException().errors(exception))
                } else {
                    val retry = retryCall
                    if (retry != null)
                        // clone() is needed because a Retrofit Call can be executed only once, and
                        // retryCall is reused as a template.
                        retry.clone().enqueue(RetryCallback<K>(callback, type, t.message))
                    else
                        callback.recordFailure(t)
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                Log.d("jdoe", "createWebserviceCallback curPage: $curPage")
                // Bodies that are not ListObjectResponse, including null, stop here and the
                // request is recorded as failed.
                if (response.body() !is ListObjectResponse<*>) {
                    callback.recordFailure(Throwable(response.message()))
                    return
                }

                val finalResponse = response.body() as? ListObjectResponse<*>
                // The block runs only for code 200 with a non-null message; other codes are
                // retried or failed by onResponseCallback.
                onResponseCallback(finalResponse, callback, type) {
                    // Example: after page 3 loads, curPage becomes 4, so the next end-of-list load
                    // asks for Pair(4, 25). The page moves on before the rows are mapped or
                    // written.
                    networkIOExecutor.execute {
                        // advance to the next page; a page below 1 counts as the first one
                        curPage = if (curPage < 1) 2 else curPage + 1

                        var finalData: List<Any?>? = null

                        if(handleResponseFunc != null) {
                            // handleResponseFunc receives the whole response body, not just its
                            // data list.
                            finalData = handleResponseFunc.invoke(finalResponse as? T ?: return@execute)
                        } else {
                            finalData = finalResponse?.data
                        }

                        if (finalData == null)
                            return@execute

                        insertItemsIntoDb(finalData, callback)
                        retryCall?.cancel()
                    }
                }
            }
        }
    }

    // With refresh true, page 1 is fetched and handed to pagingRefreshFunc. With false, an AFTER
    // load is started at curPage from the executor.
    private fun refresh(handleResponse: ((T) -> List<Any?>?)?,
                        callback: PagingRequestHelper.Request.Callback,
                        type: PagingRequestHelper.RequestType, refresh: Boolean) {
        if (refresh) {
            refreshState.postValue(RepoState.running())
            // This always fetches the first page, whatever curPage holds.
            val call = webserviceCall(Pair(DEFAULT_PAGE, 25), extraParams)
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    val networkError = NetworkErrorException().errors(t).message

                    val array = networkError?.split(" - ")
                    if (array!!.size >= 2 && (array[1].toIntOrNull() == 9998 || array[1].toIntOrNull() == 9997)) {
                        val exception = Throwable(networkError)
                        callback.recordFailure(NetworkErrorException().errors(exception))
                        // For these two codes the request is recorded as failed, while
                        // refreshState is set to success so the refresh indicator stops.
                        if(refresh)
                            refreshState.postValue(RepoState.success())
                    } else {
                        // enqueue returns Unit, so recordFailure runs only when retryCall is null.
                        retryCall?.clone()?.enqueue(RetryCallback<K>(callback, type, t.message))
                                ?: callback.recordFailure(t)
                    }
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.body() !is ListObjectResponse<*>) {
                        refreshState.postValue(RepoState.failed(response.message()))
                        callback.recordFailure(Throwable(response.message()))
                        return
                    }
                    val list = response.body() as? ListObjectResponse<*>

                    onResponseCallback(list, callback, type) {
                        // curPage moves on before the rows are written, so the next AFTER load
                        // after a refresh asks for page 2.
                        curPage = DEFAULT_PAGE + 1

                        networkIOExecutor.execute {
                            var finalData: List<Any?>? = null

                            if(handleResponse != null) {
                                val body = response.body() ?: return@execute
                                finalData = handleResponse.invoke(body)
                            } else {
                                finalData = list?.data
                            }

                            // Nothing is written and the callback is not settled when the database
                            // instance is null.
                            val db = MainApplication.getInstance().getStringDb(false)
                                    ?: return@execute

                            runCatching {
                                // Running pagingRefreshFunc in one transaction applies its writes
                                // together or not at all.
                                db.runInTransaction {
                                    pagingRefreshFunc(finalData)
                                }
                            }.onFailure {
                                dbState.postValue(RepoState.failed(it.message))
                                callback.recordFailure(it)
                            }.onSuccess {
                                dbState.postValue(RepoState.success())
                                Log.d("jdoe", "refresh finalData: $finalData")
                                callback.recordSuccess()
                            }.getOrNull()
                        }
                    }
                    // Posted as soon as onResponseCallback returns, before the executor task has
                    // written any rows, and also when the code was not 200.
                    refreshState.postValue(RepoState.success())
                }
            })
        } else {
            networkIOExecutor.execute {
                helper.runIfNotRunning(AFTER) {
                    if (curPage == -1)
                        curPage = DEFAULT_PAGE
                    val call = webserviceCall(Pair(curPage, 25), extraParams)
                    call.enqueue(createWebserviceCallback(it, AFTER))
                }
            }
        }
    }

    // Example: code 1001 with retryCall set sends the retry, code 200 with a null message fails,
    // and a null response falls into the else branch because its code is null.
    private fun onResponseCallback(finalResponse: ListObjectResponse<*>?,
                                   it: PagingRequestHelper.Request.Callback,
                                   type: PagingRequestHelper.RequestType,
                                   successFunc: () -> Unit) {
        when(finalResponse?.code) {
            1007, 1001, 1002, 1011 -> {
                // The response code is passed on so later failure messages read "message - code".
                retryCall?.clone()?.enqueue(RetryCallback<K>(it, type, finalResponse.message, finalResponse.code))
                        ?: it.recordFailure(Throwable(finalResponse.message))
            }

            200 -> {
                if(finalResponse.message != null) {
                    successFunc()
                } else {
                    it.recordFailure(Throwable(finalResponse.message))
                }
            }

            else -> {
                it.recordFailure(Throwable(finalResponse?.message))
            }
        }
    }

    // Each failure it records carries the text "errorMessage - errorCode", with 9999 as the code
    // when none is given.
    inner class RetryCallback<K>(private val it: PagingRequestHelper.Request.Callback,
                                 private val type: PagingRequestHelper.RequestType,
                                 private val errorMessage: String?,
                                 private val errorCode: Int? = 9999) : retrofit2.Callback<K> {
        override fun onFailure(call: Call<K>, t: Throwable) {
            val userException = NetworkErrorException().errors(t, "${errorMessage} - ${errorCode}")
            it.recordFailure(userException)
        }

        override fun onResponse(call: Call<K>, response: Response<K>) {
            // Any other body, including null, is recorded as failed here.
            if (response.body() !is ObjectResponse<*>) {
                it.recordFailure(Throwable("$errorMessage - $errorCode"))
                return
            }

            // Requires an HTTP 2xx status and a BaseResponse body whose isSuccess is true;
            // anything else falls through to the failure below.
            if (response.isSuccessful) {
                val base = response.body() as? BaseResponse

                if (base?.isSuccess == true) {

                    when(response.body()) {
                        is ObjectResponse<*> -> {
                            // data is cast to User, so data of any other type is passed on as
                            // null.
                            MainApplication.getInstance().saveCurrentUser(((response.body() as? ObjectResponse<*>)?.data as? User))
                        }
                        else -> {}
                    }

                    run {
                        // After retryCall succeeds, the original request is sent again at the
                        // current curPage under the same request type and helper callback.
                        val retryCall = webserviceCall(Pair(curPage, 25), extraParams).clone()
                        retryCall.enqueue(createWebserviceCallback(it, type))
                    }
                    // This assigns the outer retryCall, because the local val of the same name
                    // exists only inside run. Later failures are then recorded directly without
                    // another retry.
                    retryCall = null
                    return
                }
            }

            it.recordFailure(Throwable("$errorMessage - $errorCode"))
        }
    }

}
