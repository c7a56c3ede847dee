/*
 * Exposes a retry action for the plain user list that repeats failed loads on the current source.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.followuser

import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory

class UserListRetryAction (private val factory: DataSourceFactory<*, *>) : () -> Unit {
    override fun invoke() {
        retryFailedLoads()
    }

    fun retryFailedLoads() {
        // When no source exists yet, the value is null and nothing is retried.
        factory.sourceLiveData.value?.retryAllFailed()
    }
}
