/*
 * Exposes a refresh action for the follow-user list by invalidating the data source the factory
 * currently holds.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.followuser

import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory

class FollowUserInvalidateAction(private val factory: DataSourceFactory<*, *>) : () -> Unit {
    override fun invoke() {
        invalidateSource()
    }

    fun invalidateSource() {
        // If no source has been created yet, the value is null and nothing happens.
        factory.sourceLiveData.value?.invalidate()
    }
}
