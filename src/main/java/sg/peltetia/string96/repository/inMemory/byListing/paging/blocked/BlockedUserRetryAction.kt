/*
 * As a plain () -> Unit, this calls retryAllFailed() on the factory's current source, and does
 * nothing when sourceLiveData holds no value.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.blocked

import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory

internal class BlockedUserRetryAction(private val factory: DataSourceFactory<*, *>) :
    () -> Unit {

    override fun invoke() {
        retry()
    }

    fun retry() {
        factory.sourceLiveData.value?.retryAllFailed()
    }
}
