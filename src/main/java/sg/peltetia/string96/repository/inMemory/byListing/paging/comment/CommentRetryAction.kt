/*
 * As a plain () -> Unit, this calls retryAllFailed() on the comment source the factory currently
 * holds, and does nothing when there is none.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.comment

import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory

internal class CommentRetryAction(
    private val factory: DataSourceFactory<*, *>
) : () -> Unit {
    override fun invoke() {
        retry()
    }

    fun retry() {
        factory.sourceLiveData.value?.retryAllFailed()
    }
}
