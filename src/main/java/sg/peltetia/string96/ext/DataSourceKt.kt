/*
 * Wraps a paging DataSource.Factory, such as the DAO get queries, into a ListingBundle. The
 * factory feeds a LivePagedListBuilder with placeholders off and the given page size, and the
 * state LiveData and callbacks are handed through unchanged.
 */
package sg.peltetia.string96.ext

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState

fun <T, V> DataSource.Factory<T, V>.convertToListingBundle(
    pageSize: Int = 25,
    networkState: LiveData<RepoState>? = null,
    refreshState: LiveData<RepoState>? = null,
    dbState: LiveData<RepoState>? = null,
    retryFunc: () -> Unit = {},
    refreshFunc: () -> Unit = {}
): ListingBundle<V> {
    val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(pageSize)
            .build()

    val data = LivePagedListBuilder(this, pagedListConfig)
            .build()

    // Arguments are positional, so their order must match the ListingBundle constructor; the sixth
    // slot is passed null.
    return ListingBundle(
            data,
            networkState,
            refreshFunc,
            refreshState,
            retryFunc,
            null,
            dbState
    )
}
