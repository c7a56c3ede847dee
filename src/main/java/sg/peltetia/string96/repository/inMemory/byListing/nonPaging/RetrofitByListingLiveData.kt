/*
 * Runs one Retrofit call and exposes its outcome as network and refresh states plus a
 * ListingBundle posted to the optional request LiveData. Each run enqueues a clone of the call
 * with this object as callback, and onResponse sorts the body by success flag, status and code.
 * For failures and certain error codes, an optional retry call runs first; if that succeeds, the
 * original call is enqueued again. A successful list response clears the retry call, so later
 * errors are reported directly.
 */
package sg.peltetia.string96.repository.inMemory.byListing.nonPaging

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.exception.NetworkErrorException
import sg.peltetia.string96.ext.toListingBundle
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.response.BaseResponse
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.vo.feature.auth.User

/**
 * T is the body type of the main call and K the body type of the retry call; pageSize is only
 * passed on to toListingBundle.
 */
class RetrofitByListingLiveData<T, K>(
    private val pageSize: Int = 0,
    private val call: Call<T>,
    private val request: MutableLiveData<ListingBundle<Any>>? = null,
    private var retry: Retry<K>? = null,
    private val handleResponseFunc: ((T) -> List<Any>?)? = null
) : MutableLiveData<Any>(), Callback<T> {

    /**
     * Holds the optional retry call; retryFunc is mutable so onResponse can set it to null after a
     * success.
     */
    open class Retry<K>(
        var retryFunc: Call<K>? = null
    )

    /**
     * These two LiveData objects are shared with every ListingBundle this class posts, so
     * observers keep one pair of states across refreshes.
     */
    private val networkState = MutableLiveData<RepoState>()
    private val refreshState = MutableLiveData<RepoState>()

    /**
     * Posts an empty bundle first, so observers get the state LiveData and refresh or retry hooks
     * before any data arrives; both hooks call onActive again.
     */
    fun run() {
        request?.postValue(
            ListingBundle(
                pagedList = MutableLiveData(),
                refreshState = refreshState,
                networkState = networkState,
                refresh = { onActive() },
                retry = { onActive() }
            )
        )
        onActive()
    }

    /**
     * Checks isCanceled on the held call before cancelling it.
     */
    fun cancel() {
        if (!call.isCanceled) {
            call.cancel()
        }
    }

    /**
     * LiveData also calls this when an active observer appears. Enqueuing a clone each time is
     * needed because a Retrofit Call can be executed only once.
     */
    override fun onActive() {
        networkState.postValue(RepoState.running())
        call.clone().enqueue(this)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // The error message carries the error code after " - "
        val netWorkError = NetworkErrorException().errors(t).message!!.split(" - ")
        // Codes 9998 and 9997 are reported straight away. Any other failure goes to the retry
        // call, which carries this message and the default code 9999, or fails when there is none.
        if (netWorkError.size >= 2 && (netWorkError[1].toIntOrNull() == 9998 || netWorkError[1].toIntOrNull() == 9997)) {
            networkState.postValue(
                RepoState.failed(
                    netWorkError[0],
                    netWorkError[1].toInt()
                )
            )
            refreshState.postValue(RepoState.success())
        } else {
            val retryCall = retry?.retryFunc
            if (retryCall == null) {
                networkState.postValue(
                    RepoState.failed(t.message ?: "unknown err", 9999)
                )
                refreshState.postValue(RepoState.success())
            } else {
                // The retry callback keeps t.message and its default code 9999, so a failed retry
                // reports the original failure.
                retryCall.clone().enqueue(
                    RetryCallback(t?.message)
                )
            }
        }
    }

    /**
     * A body that is a ListObjectResponse is handled by success flag, status and code; other
     * bodies are handled by HTTP status.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response is Response<*> && response.body() is ListObjectResponse<*>) {
            val responseBody = response.body() as? ListObjectResponse<*>
            if (response.isSuccessful && (response.body() as ListObjectResponse<*>).isSuccess) {
                networkState.postValue(RepoState.success(responseBody?.message))
                refreshState.postValue(RepoState.success())
                // handleResponseFunc output wins; responseBody.data is used when the function is
                // absent or returns null. If the body cannot be cast to T the method returns after
                // the states are already posted.
                val items =
                    handleResponseFunc?.invoke(responseBody as? T ?: return)
                        ?: responseBody?.data
                request?.postValue(items?.toListingBundle(
                    pageSize = pageSize,
                    networkState = networkState,
                    refreshState = refreshState,
                    retryFunc = { onActive() },
                    refreshFunc = { onActive() }
                ))
                // From here on, a failure or one of the retry codes reports an error at once
                // instead of running a retry.
                retry?.retryFunc = null
            } else if (responseBody?.status == true && responseBody.code != 1007
                && responseBody.code != 1001
                && responseBody.code != 1002
                && responseBody.code != 1011
            ) {
                networkState.postValue(RepoState.success(responseBody.message))
                cancel()
            } else if (responseBody?.status == false && listOf(
                    1007,
                    1001,
                    1002,
                    1011
                ).contains(responseBody?.code)
            ) {
                // For example, a body with status false and code 1001 runs the retry call when one
                // is set; otherwise it fails with code 1001.
                val retryCall = retry?.retryFunc
                if (retryCall == null) {
                    networkState.postValue(
                        RepoState.failed(responseBody?.message ?: "unknown err", responseBody?.code)
                    )
                    refreshState.postValue(RepoState.success())
                } else {
                    retryCall.clone().enqueue(
                        RetryCallback(
                            errorMessage = responseBody?.message,
                            errorCode = responseBody?.code
                        )
                    )
                }
            } else {
                networkState.postValue(RepoState.failed(responseBody?.message))
                cancel()
            }
        } else if (response?.code() == 401) {
            StringAppEvent.forceSignOut()
        } else {
            networkState.postValue(RepoState.failed(response.message()))
            refreshState.postValue(RepoState.success())
        }
    }

    /**
     * Callback for the retry call, holding the error to report if the retry does not lead to a new
     * attempt.
     */
    inner class RetryCallback<K>(
        private val errorMessage: String?,
        private val errorCode: Int? = 9999
    ) : Callback<K> {
        override fun onFailure(call: Call<K>, t: Throwable) {
            networkState.postValue(
                RepoState.failed(errorMessage ?: "unknown err", errorCode)
            )
            refreshState.postValue(RepoState.success())
        }

        override fun onResponse(call: Call<K>, response: Response<K>) {
            if (response is Response<*> && response.body() is ObjectResponse<*>) {
                if (response.isSuccessful) {
                    val responseBody = response.body() as? BaseResponse
                    if (responseBody?.isSuccess == true) {
                        if (response.body() is ObjectResponse<*>) {
                            (response.body() as? ObjectResponse<*>)?.apply {
                                // Stores the response data as the current user, passing null when
                                // data is not a User.
                                MainApplication.getInstance()
                                    .saveCurrentUser(data as? User)
                            }
                        }
                        // The retry call is not cleared here, so if the reissued call fails the
                        // same way, the retry runs again.
                        this@RetrofitByListingLiveData.call.clone()
                            .enqueue(this@RetrofitByListingLiveData)
                        return
                    }
                }
            }
            // Reached when the retry body is not an ObjectResponse, the HTTP call failed, or
            // isSuccess is not true.
            networkState.postValue(
                RepoState.failed(errorMessage ?: "unknown err", errorCode)
            )
            refreshState.postValue(RepoState.success())
        }
    }
}
