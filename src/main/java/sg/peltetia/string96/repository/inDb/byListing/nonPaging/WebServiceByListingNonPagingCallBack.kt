/*
 * Runs one Retrofit call for a non-paged list and turns the result into a ListingBundle that is
 * posted to the request LiveData, together with its network, refresh and database states. onActive
 * posts a bundle built from the data source factory and enqueues a clone of the call, with this
 * object as the callback. A good response is saved through handleFinalResponseFunc on the disk
 * executor, and the list is then posted again through updateResponse. An error can first run the
 * optional retry call through RetryCallback, which re-enqueues the main call when the retry
 * succeeds.
 */
package sg.peltetia.string96.repository.inDb.byListing.nonPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.exception.NetworkErrorException
import sg.peltetia.string96.ext.convertToListingBundle
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.response.BaseResponse
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

/**
 * The list in result goes to nonPagingRefreshFunc when a bundle's retry runs, and
 * handleFinalResponseFunc gets each good list for the database write.
 */
class WebServiceByListingNonPagingCallBack<T, K>(
    private val call: Call<T>,
    private val retry: Retry<K>? = null,
    private val request: MutableLiveData<ListingBundle<Any>?>? = null,
    private var nonPagingRefreshFunc: (List<Any>?) -> Unit = {},
    private val initializeFunc: () -> DataSource.Factory<Int, *>?,
    private val handleResponseFunc: ((T) -> List<Any>?)? = null,
    private val handleFinalResponseFunc: (List<Any>?) -> Unit,
    private val diskIOExecutor: Executor
) :
    MutableLiveData<Any>(), Callback<T> {
    // Starts the request by hand. LiveData itself calls onActive when the active observer count
    // goes from zero to one.
    fun run() {
        onActive()
    }

    // The same three LiveData objects go into every bundle this object posts, so observers of any
    // bundle see later state changes.
    private val networkState = MutableLiveData<RepoState>()
    private val refreshState = MutableLiveData<RepoState>()
    private val dbState = MutableLiveData<RepoState>()

    // Holds the last good list and starts empty. It is written on the callback thread and read
    // inside the bundle closures, which may run on the disk executor.
    @Volatile
    var result: List<Any>? = ArrayList<Any>()

    // Builds the bundle from the list rather than from a data source factory. Holding the lock on
    // this object keeps two posts from interleaving.
    private fun updateResponse() {
        synchronized(this) {
            request?.postValue(
                result?.toListingBundle(
                    networkState = networkState,
                    refreshState = refreshState,
                    dbState = dbState,
                    refreshFunc = {
                        onActive()
                    },
                    retryFunc = {
                        diskIOExecutor.execute {
                            // The retry closure calls onActive for a new network load, then hands
                            // the last list to nonPagingRefreshFunc.
                            onActive()
                            nonPagingRefreshFunc(result)
                        }
                    }
                )
            )
        }
    }

    // When initializeFunc gives null or a factory that fails the cast, a null bundle is posted,
    // but the call is still enqueued.
    override fun onActive() {
        val initializedDataSource = initializeFunc() as? DataSource.Factory<*, Any>?
        request?.postValue(
            initializedDataSource?.convertToListingBundle(
                networkState = networkState,
                refreshState = refreshState,
                dbState = dbState,
                refreshFunc = {
                    onActive()
                },
                retryFunc = {
                    refreshState.postValue(RepoState.running())
                    diskIOExecutor.execute {
                        onActive()
                        nonPagingRefreshFunc(result)
                    }
                }
            )
        )
        networkState.postValue(RepoState.running())
        // A Retrofit Call runs only once, so each load uses a clone and leaves call free for later
        // runs.
        call.clone().enqueue(this)
    }

    // Holds the fallback call. It is open and mutable so a success can set retryFunc to null.
    open class Retry<K>(var retryFunc: Call<K>? = null)

    // For example, the message "Timeout - 9998" splits to ["Timeout", "9998"] and fails with code
    // 9998. A plain "boom" splits to one part and goes to the retry branch.
    override fun onFailure(executedCall: Call<T>, t: Throwable?) {
        val convertError =
            NetworkErrorException().errors(t).message?.split(" - ")
        /**
         * The error text is expected as "text - code". Codes 9998 and 9997 fail at once, and every
         * other error goes to the retry call, or fails when there is none.
         */
        if (convertError!!.size >= 2 && (convertError[1].toIntOrNull() == 9998
            || convertError[1].toIntOrNull() == 9997)
        ) {
            networkState.postValue(
                RepoState.failed(
                    convertError[0],
                    convertError[1].toInt()
                )
            )
            refreshState.postValue(RepoState.success())
        } else {
            val retryCall = retry?.retryFunc
            if (retryCall != null) {
                // With only a message, RetryCallback keeps its default code of 9999.
                retryCall.clone().enqueue(RetryCallback<K>(t?.message))
            } else {
                networkState.postValue(RepoState.failed(t?.message ?: "unknown err", 9999))
                refreshState.postValue(RepoState.success())
            }
        }
    }

    // Only a ListObjectResponse body is handled. Any other body posts no state at all.
    override fun onResponse(executedCall: Call<T>, response: Response<T>) {
        if (response is Response<*> && response.body() is ListObjectResponse<*>) {
            val body = response.body() as? ListObjectResponse<*>?
            if (response.isSuccessful && (response.body() as ListObjectResponse<*>).isSuccess) {
                networkState.postValue(RepoState.success(body?.message))
                refreshState.postValue(RepoState.success())
                val list = if (handleResponseFunc != null) {
                    // If the cast gives null, the method returns before any state update or
                    // database write.
                    handleResponseFunc.invoke((body as? T) ?: return)
                } else {
                    body?.data as List<Any>?
                }
                // The database write runs on the disk executor and is skipped when
                // getStringDb(false) gives null. dbState goes from running to failed or success.
                diskIOExecutor.execute {
                    MainApplication.getInstance().getStringDb(false)?.let {
                        runCatching {
                            dbState.postValue(RepoState.running())
                            handleFinalResponseFunc.invoke(list)
                        }.onFailure {
                            dbState.postValue(RepoState.failed(it?.message))
                        }.onSuccess {
                            dbState.postValue(RepoState.success())
                        }
                    }
                }
                networkState.postValue(RepoState.success(body?.message))
                refreshState.postValue(RepoState.success())
                // result is set only after the database task is queued, so that task may still be
                // running when the bundle is posted.
                result = list
                updateResponse()
                // After one success, later errors from this instance no longer retry. They fail at
                // once.
                retry?.let {
                    it.retryFunc = null
                }
            } else {
                body?.data?.let {
                    // A failed body with data retries only for codes 1007, 1001, 1002 and 1011.
                    // Other codes are posted as success and stop here. A failed body without data
                    // goes to the retry call, or fails when there is none.
                    if (!(body.code == 1007 || body.code == 1001 || body.code == 1002 || body.code == 1011)) {
                        networkState.postValue(RepoState.success(body.message))
                        refreshState.postValue(RepoState.success())
                        return
                    }
                }
                val retryCall = retry?.retryFunc
                if (retryCall != null) {
                    // The body code is passed even when it is null, which replaces RetryCallback's
                    // default of 9999.
                    retryCall.clone().enqueue(
                        RetryCallback<K>(body?.message, body?.code)
                    )
                } else {
                    networkState.postValue(
                        RepoState.failed(body?.message ?: "unknown err", body?.code)
                    )
                    refreshState.postValue(RepoState.success())
                }
            }
        }
    }

    // Keeps the first error, so a failed retry reports that error and not the retry's own.
    inner class RetryCallback<K>(
        private val errorMessage: String?,
        private val errorCode: Int? = 9999
    ) : Callback<K> {
        override fun onFailure(call: Call<K>, t: Throwable?) {
            networkState.postValue(RepoState.failed(errorMessage ?: "unknown err", errorCode))
            refreshState.postValue(RepoState.success())
        }

        /**
         * A body that is not an ObjectResponse posts nothing, which leaves networkState running.
         */
        override fun onResponse(executedCall: Call<K>, response: Response<K>) {
            if (response is Response<*> && response.body() is ObjectResponse<*>) {
                if (response.isSuccessful && (response.body() as? BaseResponse)?.isSuccess == true) {
                    if (response.body() is ObjectResponse<*>) {
                        MainApplication.getInstance().saveCurrentUser(
                            ((response.body() as? ObjectResponse<*>)?.data as? User)
                        )
                    }
                    // Runs the main call again with the outer object as its callback, so the whole
                    // response handling runs once more.
                    call.clone().enqueue(this@WebServiceByListingNonPagingCallBack)
                } else {
                    networkState.postValue(
                        RepoState.failed(
                            errorMessage ?: "unknown err",
                            errorCode
                        )
                    )
                    refreshState.postValue(RepoState.success())
                }
            }
        }

    }
}
