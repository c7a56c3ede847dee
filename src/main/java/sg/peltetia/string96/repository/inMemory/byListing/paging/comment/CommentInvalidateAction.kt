/*
 * As a plain () -> Unit, this calls invalidate() on the comment source the factory currently
 * holds, and does nothing while sourceLiveData is empty.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.comment

import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory

internal class CommentInvalidateAction(private val factory: DataSourceFactory<*, *>) : () -> Unit {
    override fun invoke() {
        invalidate()
    }

    fun invalidate() {
        factory.sourceLiveData.value?.invalidate()
    }
}
