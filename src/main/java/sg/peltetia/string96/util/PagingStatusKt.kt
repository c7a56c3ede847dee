package sg.peltetia.string96.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingRequestHelper
import sg.peltetia.string96.repository.RepoState

fun PagingRequestHelper.StatusReport.getErrorMessage(): String {
    return findFirstErrorMessage()
}

/**
 * Checks request types in enum order. first() throws NoSuchElementException when no type has an
 * error with a non-null message.
 */
private fun PagingRequestHelper.StatusReport.findFirstErrorMessage(): String {
    return PagingRequestHelper.RequestType.values().mapNotNull {
        getErrorFor(it)?.message
    }.first()
}

fun PagingRequestHelper.createStatusLiveData(): LiveData<RepoState> {
    val liveData = MutableLiveData<RepoState>()
    addListener { report ->
        when {
            // Running wins over errors, so a failure is posted only once no request is running.
            report.hasRunning() -> liveData.postValue(RepoState.running())
            report.hasError() -> {
                // Error messages may carry a status code as "message - code"
                val message = report.getErrorMessage().split(" - ")
                if (message.size >= 2) {
                    // For example, "Not found - 404" gives "Not found" and code 404. toInt()
                    // throws if the second piece is not a number.
                    liveData.postValue(RepoState.failed(message[0], message[1].toInt()))
                } else {
                    liveData.postValue(RepoState.failed(message[0]))
                }
            }
            else -> liveData.postValue(RepoState.success())
        }
    }
    return liveData
}
