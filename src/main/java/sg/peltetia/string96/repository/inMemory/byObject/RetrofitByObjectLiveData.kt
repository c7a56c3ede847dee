/*
 * A LiveData that starts a Retrofit call when it gains an active observer, reports progress
 * through an optional RepoState LiveData and posts the decoded body as its own value. onActive
 * enqueues a clone of the call with this object as the callback. onResponse sorts the body by type
 * and chooses success, failure or a retry. A retry enqueues a clone of Retry.retryFunc with a
 * RetryCallback; when that succeeds it either re-enqueues the original call or posts its own body.
 * Clearing retryFunc after a success and cancelling the original call are the shared state that
 * stop any further retries or restarts.
 */
package sg.peltetia.string96.repository.inMemory.byObject

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.exception.NetworkErrorException
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.response.BasePlaceAutoCompleteResponse
import sg.peltetia.string96.response.BasePlaceResponse
import sg.peltetia.string96.response.MapResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.util.StringAppEvent
import sg.peltetia.string96.vo.feature.auth.User

/**
 * T is the body type of the main call and K is the body type of the retry call. When
 * handleResponseFunc is set it receives the whole ObjectResponse body, and its result is posted
 * instead of the response's data.
 */
class RetrofitByObjectLiveData<T : Any, K : Any>(
    private val call: Call<T>,
    private val retry: Retry<K>? = null,
    private val networkState: MutableLiveData<RepoState>? = null,
    private val handleResponseFunc: ((T) -> Any?)? = null
) : MutableLiveData<Any>() , Callback<T> {

    /**
     * Only a clone is enqueued, so the original call never becomes executed here. Every new
     * activation therefore starts a fresh request until cancel() or the RetryCallback has marked
     * the original.
     */
    override fun onActive() {
        if (!call.isCanceled && !call.isExecuted) {
            networkState?.postValue(RepoState.running())
            call.clone()?.enqueue(this)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // The error text is expected as "message - code". For example, "Timeout - 9998" splits
        // into ["Timeout", "9998"] and is posted as failed("Timeout", 9998) without a retry.
        val stringArray = NetworkErrorException().errors(t).message?.split(" - ")
        // errors 9998 and 9997 are reported directly, anything else goes through the retry call, or fails without one
        if (stringArray?.size!! >= 2 && (stringArray[1].toIntOrNull() == 9998 || stringArray[1].toIntOrNull() == 9997)) {
            networkState?.postValue(RepoState.failed(stringArray[0], stringArray[1].toInt()))
        } else
            retry?.retryFunc?.clone()?.enqueue(RetryCallback(t.message))
                ?: networkState?.postValue(RepoState.failed(t.message))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // An ObjectResponse counts as failed if either the HTTP status or the body's own isSuccess
        // flag is false.
        if (response is Response<*> && response.body() is ObjectResponse<*>) {
            val res = response.body() as? ObjectResponse<*>
            if (!response.isSuccessful || !(response.body() as ObjectResponse<*>).isSuccess) {
                // check failed case
                when {
                    // When the code is null, let yields null and "!= true" holds. So status true
                    // with a null code or a code outside the list, for example 1003, posts a
                    // success carrying only the message, and no value is posted.
                    res?.status == true &&
                            res.code?.let {
                                listOf(
                                    1007,
                                    1001,
                                    1002,
                                    1011
                                )
                            }?.contains(res.code) != true -> {
                        networkState?.postValue(RepoState.success(res.message))
                        cancel()
                    }
                    // A status of false with a listed code is the only retryable ObjectResponse
                    // failure. The return skips cancel() so that the original call stays
                    // unexecuted and uncancelled, which RetryCallback requires before it
                    // re-enqueues that call.
                    res?.status == false &&
                            res.code?.let {
                                listOf(
                                    1007,
                                    1001,
                                    1002,
                                    1011
                                )
                            }?.contains(res.code) == true -> {
                        retry?.retryFunc?.clone()?.enqueue(RetryCallback(res.message, res.code))
                            ?: networkState?.postValue(RepoState.failed(res.message))
                        return
                    }

                    else -> networkState?.postValue(RepoState.failed(res?.message))
                }
                cancel()
            } else {
                networkState?.postValue(RepoState.success(res?.message))
                // postValue delivers on the main thread. Without handleResponseFunc only the
                // response's data field reaches observers.
                postValue(if (handleResponseFunc != null) handleResponseFunc.invoke((res as? T) ?: return) else res?.data)
                cancel()
                // Clearing retryFunc makes any later failure on this same Retry object post failed
                // directly instead of retrying.
                retry?.retryFunc = null
                return
            }
        }

        else if (response is Response<*> && response.body() is MapResponse){
            // A map result succeeds only with a successful HTTP status and a non-empty routes
            // list. The failure path does not cancel, so a later activation can start the call
            // again.
            if (!response.isSuccessful || (response.body() as? MapResponse)?.routes.isNullOrEmpty() ) {
                retry?.retryFunc?.clone()?.enqueue(RetryCallback(response.message(), response.code()))
                    ?: networkState?.postValue(RepoState.failed(response.message(), response.code()))
            } else {
                networkState?.postValue(RepoState.success())
                postValue(response.body())
                cancel()
                retry?.retryFunc = null
                return
            }
        }

        else if (response is Response<*> && response.body() is BasePlaceResponse){
            // A place response succeeds when either the results list is non-empty or the single
            // result is non-null.
            if (!response.isSuccessful ||
                ((response.body() as BasePlaceResponse).results.isNullOrEmpty()
                        && (response.body() as BasePlaceResponse).result == null)) {
                retry?.retryFunc?.clone()?.enqueue(RetryCallback(response.message(), response.code()))
                    ?: networkState?.postValue(RepoState.failed(response.message(), response.code()))
            } else {
                networkState?.postValue(RepoState.success())
                postValue(response.body())
                cancel()
                retry?.retryFunc = null
                return
            }
        }

        else if (response is Response<*> && response.body() is BasePlaceAutoCompleteResponse){
            // Null predictions are treated as an empty list, so a successful HTTP status with no
            // predictions still counts as a failure.
            val succFlag = if (response.isSuccessful)
                (response.body() as BasePlaceAutoCompleteResponse).predictions.orEmpty()
                    .isNotEmpty()
            else
                false
            if (!succFlag) {
                retry?.retryFunc?.clone()?.enqueue(RetryCallback(response.message(), response.code()))
                    ?: networkState?.postValue(RepoState.failed(response.message(), response.code()))
            } else {
                // The autocomplete status string becomes the success message.
                networkState?.postValue(RepoState.success(((response.body()) as BasePlaceAutoCompleteResponse).status))
                postValue(response.body())
                cancel()
                retry?.retryFunc = null
                return
            }
        }

        else if (response.code() == 401)
            // This point is reached only when the body matches none of the four types, which
            // includes a null body on HTTP errors. A 401 triggers the forced sign-out and posts no
            // state.
            StringAppEvent.forceSignOut()
        else networkState?.postValue(RepoState.failed("Invalid Object type", 9999))
    }

    /**
     * Only the original call is cancelled, never the enqueued clones. Its cancelled flag is what
     * makes onActive and RetryCallback stop starting it.
     */
    fun cancel() {
        if (!call.isCanceled) {
            call.cancel()
        }
    }

    /**
     * Carries the first error's message and code, so that a failed retry reports that error rather
     * than its own. A null message becomes "unknown err" when it is posted.
     */
    inner class RetryCallback(
        private val errorMessage: String? = "",
        private val errorCode: Int? = 9999
    ) : Callback<K> {
        override fun onFailure(call: Call<K>, t: Throwable) {
            networkState?.postValue(
                RepoState.failed(
                    errorMessage
                        ?: "unknown err", errorCode
                )
            )
            cancel()
        }

        override fun onResponse(call: Call<K>, response: Response<K>) {
            if (response is Response<*> && response.body() is ObjectResponse<*>) {
                if (response.isSuccessful && (response.body() as ObjectResponse<*>).isSuccess) {
                    // The original call is enqueued itself, not a clone, with the outer callback.
                    // This marks it executed, so onActive will not start it again.
                    if (!this@RetrofitByObjectLiveData.call.isCanceled && !this@RetrofitByObjectLiveData.call.isExecuted) {
                        if (response.body() is ObjectResponse<*>)
                            // The data is saved as the current user; a non-User value is passed as
                            // null through the safe cast.
                            MainApplication.getInstance().saveCurrentUser((response.body() as ObjectResponse<*>).data as? User)
                        this@RetrofitByObjectLiveData.call.enqueue(this@RetrofitByObjectLiveData)
                    }
                    // The retry is cleared even when the original was already cancelled or
                    // executed. A second failure of the original call then reports directly
                    // instead of looping.
                    retry?.retryFunc = null
                    return
                } else {
                    networkState?.postValue(
                        RepoState.failed(
                            errorMessage
                                ?: "unknown err", errorCode
                        )
                    )
                    cancel()
                }
            }

            else if (response is Response<*> && response.body() is MapResponse) {
                if (!response.isSuccessful || (response.body() as? MapResponse)?.routes.isNullOrEmpty() ) {
                    networkState?.postValue(
                        RepoState.failed(
                            errorMessage
                                ?: "unknown err", errorCode
                        )
                    )
                    cancel()
                } else {
                    // For the map, place and autocomplete types, the retry's own body is posted as
                    // the result in place of the original call's.
                    networkState?.postValue(RepoState.success())
                    postValue(response.body())
                    this@RetrofitByObjectLiveData.call.cancel()
                    retry?.retryFunc = null
                    return
                }
            }

            else if (response is Response<*> && response.body() is BasePlaceResponse){
                if (!response.isSuccessful ||
                    ((response.body() as BasePlaceResponse).results.isNullOrEmpty()
                            && (response.body() as BasePlaceResponse).result == null)) {
                    networkState?.postValue(
                        RepoState.failed(
                            errorMessage
                                ?: "unknown err", errorCode
                        )
                    )
                    cancel()
                } else {
                    networkState?.postValue(RepoState.success())
                    postValue(response.body())
                    this@RetrofitByObjectLiveData.call.cancel()
                    retry?.retryFunc = null
                    return
                }
            }

            else if (response is Response<*> && response.body() is BasePlaceAutoCompleteResponse){
                val succFlag = if (response.isSuccessful)
                    (response.body() as BasePlaceAutoCompleteResponse).predictions.orEmpty()
                        .isNotEmpty()
                else
                    false
                if (!succFlag) {
                    networkState?.postValue(
                        RepoState.failed(
                            errorMessage
                                ?: "unknown err", errorCode
                        )
                    )
                    cancel()
                } else {
                    // Unlike the main path, the success state here carries no status message.
                    networkState?.postValue(RepoState.success())
                    postValue(response.body())
                    this@RetrofitByObjectLiveData.call.cancel()
                    retry?.retryFunc = null
                    return
                }
            }

            else if (response.code() == 401)
                // As in the main callback, a 401 with an unrecognised body forces sign-out and
                // posts no state.
                StringAppEvent.forceSignOut()
            else networkState?.postValue(RepoState.failed("Invalid Object type", 9999))
        }
    }

    /**
     * Holds the retry call in a mutable field that the caller and this LiveData share. A null
     * value means failures are posted without a retry.
     */
    open class Retry<K : Any>(var retryFunc: Call<K>? = null)
}
