package sg.peltetia.string96.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingRequestHelper
import sg.peltetia.string96.repository.RepoState

fun PagingRequestHelper.StatusReport.getErrorMessage(): String {
    return findFirstErrorMessage()
}

/**
 * Checks request types in enum order. Returns an empty string when no type has an
 * error with a non-null message.
 */
private fun PagingRequestHelper.StatusReport.findFirstErrorMessage(): String {
    return PagingRequestHelper.RequestType.values().mapNotNull {
        getErrorFor(it)?.message
    }.firstOrNull().orEmpty()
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
                val code = message.getOrNull(1)?.toIntOrNull()
                if (code != null) {
                    // For example, "Not found - 404" gives "Not found" and code 404. A second
                    // piece that is not a number leaves the whole message without a code.
                    liveData.postValue(RepoState.failed(message[0], code))
                } else {
                    liveData.postValue(RepoState.failed(report.getErrorMessage()))
                }
            }
            else -> liveData.postValue(RepoState.success())
        }
    }
    return liveData
}
