/*
 * Wraps one Retrofit call as LiveData that first emits a value loaded on the disk executor, then
 * the mapped network answer, and posts progress to optional network and database state LiveData.
 * Activation loads the stored value and enqueues a clone of the call. The original call object
 * therefore acts as a flag: cancelling it after a success or a final failure stops later
 * activations from fetching again. Some error codes and most transport failures send the Retry
 * call, whose callback re-enqueues the original call. The shared result field is read and written
 * under the instance lock.
 */
package sg.peltetia.string96.repository.inDb.byObject

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.exception.NetworkErrorException
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.response.BaseResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

/**
 * T is the body type of the main call and K that of the retry call; initializeFunc and
 * handleFinalResponseFunc run on diskIOExecutor, while handleResponseFunc runs inside onResponse
 * before the disk write.
 */
class WebServiceByObjectCallback<T, K>(
    private val call: Call<T>,
    private var retry: Retry<K>? = null,
    private val networkState: MutableLiveData<RepoState>? = null,
    private val dbState: MutableLiveData<RepoState>? = null,
    private val initializeFunc: (() -> Any?),
    private val handleResponseFunc: ((T?) -> Any?)? = null,
    private val handleFinalResponseFunc: ((Any?) -> Unit),
    private val diskIOExecutor: Executor
) : MutableLiveData<Any?>(), Callback<T> {

    /**
     * Holds the value to post; the network item always replaces it, while the stored value fills
     * it only while it is still null.
     */
    @Volatile
    var result: Any? = null

    override fun onActive() {
        // The initial value from initializeFunc is posted from the disk executor, unless the
        // network answer came first (both posts before the main thread runs keep only the last).
        diskIOExecutor.execute {
            initializeFunc.invoke().let { stored -> synchronized(this) { if (result == null) result = stored } }
            updateResponse()
        }

        // Only clones are enqueued, so call itself stays unexecuted until cancelled, and each new
        // activation fetches again until then.
        if (!call.isCanceled && !call.isExecuted) {
            networkState?.postValue(RepoState.running())
            call.clone().enqueue(this)
        }
    }

    private fun updateResponse() {
        synchronized(this) {
            postValue(result)
        }
    }

    fun cancel() {
        if (!call.isCanceled) call.cancel()
    }

    override fun onResponse(executedCall: Call<T>?, response: Response<T>?) {
        if (response is Response<T> && response.body() is ObjectResponse<*>) {
            val resObj = response.body() as? ObjectResponse<*>
            if (response.isSuccessful && (response.body() as ObjectResponse<*>).isSuccess) {
                val item = if (handleResponseFunc != null) {
                    handleResponseFunc.invoke(resObj as? T ?: return)
                } else resObj?.data

                diskIOExecutor.execute {
                    // The write runs only when getStringDb(false) is non-null. A failure is posted
                    // to dbState.
                    if (MainApplication.getInstance().getStringDb(false) != null) {
                        kotlin.runCatching {
                            dbState?.postValue(RepoState.running())
                            handleFinalResponseFunc.invoke(item)
                        }.onFailure {
                            dbState?.postValue(RepoState.failed(it.message))
                        }.onSuccess {
                            dbState?.postValue(RepoState.success())
                        }
                    }
                }
                networkState?.postValue(RepoState.success(resObj?.message))
                synchronized(this) { result = item }
                updateResponse()

                // Cancelling the unexecuted original marks the fetch as done for onActive and
                // RetryCallback, and nulling retryFunc turns off later retries.
                call.cancel()
                retry?.retryFunc = null
                return
            }

            // codes for which the retry call is made
            val retryFlag = resObj?.code == 1007
                    || resObj?.code == 1001
                    || resObj?.code == 1002
                    || resObj?.code == 1011
            // A status-true body whose code is not a retry code counts as success but posts no
            // data and leaves result unchanged.
            if (resObj?.status == true && !retryFlag) {
                networkState?.postValue(RepoState.success(resObj?.message))
                cancel()
                return
            }

            // For example, status false with code 1001 and a retry call set sends the retry call;
            // the same code with no retry call falls through to failed below.
            if (resObj?.status == false && retryFlag && retry?.retryFunc != null) {
                retry?.retryFunc?.clone()?.enqueue(RetryCallback(resObj?.message))
                return
            }

            networkState?.postValue(RepoState.failed(resObj?.message))
            cancel()
        } else {
            networkState?.postValue(RepoState.failed(response?.message()))
            cancel()
        }
    }

    override fun onFailure(executedCall: Call<T>?, t: Throwable?) {
        val exp = NetworkErrorException().errors(t)

        val msg = exp.message
        val msgSplit = msg?.split(" - ")
        // The message is expected as "text - code". For example, "Timeout - 9998" posts
        // failed("Timeout", 9998) with no retry, and any other code goes to the retry call, or fails without one.
        if (msgSplit!!.size >= 2
            && (msgSplit[1].toIntOrNull() == 9998 || msgSplit[1].toIntOrNull() == 9997)
        ) {
            networkState?.postValue(RepoState.failed(msgSplit[0], msgSplit[1].toInt()))
        } else {
            val retryCall = retry?.retryFunc
            if (retryCall != null) retryCall.clone().enqueue(RetryCallback(t?.message))
            else networkState?.postValue(RepoState.failed(t?.message))
        }
    }

    /**
     * errorMessage carries the first failure's message, posted if the retry also fails; errorCode
     * defaults to 9999 and is only used by onFailure.
     */
    inner class RetryCallback<K>(
        private val errorMessage: String? = "",
        private val errorCode: Int? = 9999
    ) : Callback<K> {

        override fun onFailure(call: Call<K>?, t: Throwable?) {
            networkState?.postValue(
                RepoState.failed(
                    errorMessage ?: "unknown err",
                    errorCode
                )
            )
            cancel()
        }

        override fun onResponse(executedCall: Call<K>?, response: Response<K>?) {
            if (response is Response<K> && response.body() is ObjectResponse<*>) {
                if (!response.isSuccessful || response.body() !is BaseResponse
                    || !(response.body() as BaseResponse).isSuccess
                ) {
                    networkState?.postValue(RepoState.failed(errorMessage ?: "unknown err"))
                    cancel()
                } else {
                    // On the retry path the original call was neither cancelled nor executed, so
                    // after the user from the retry body is saved it is enqueued itself with the
                    // outer callback.
                    if (!call.isCanceled && !call.isExecuted) {
                        if (response.body() is ObjectResponse<*>) {
                            MainApplication.getInstance().saveCurrentUser((response.body() as? ObjectResponse<*>)?.data as? User)
                        }
                        call.enqueue(this@WebServiceByObjectCallback)
                    }
                    // With retryFunc cleared, a second failure of the re-enqueued call is posted
                    // as failed instead of retried.
                    retry?.retryFunc = null
                }
            }
        }
    }

    /**
     * Mutable holder, so the retry call can be shared and disabled by setting retryFunc to null.
     */
    open class Retry<K>(var retryFunc: Call<K>? = null)
}
