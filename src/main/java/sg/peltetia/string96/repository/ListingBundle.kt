/*
 * Groups what a paged list screen observes: the paged data and its network, refresh and database
 * states, with refresh and retry callbacks that do nothing unless supplied.
 */
package sg.peltetia.string96.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import sg.peltetia.string96.ext.toListingBundle

data class ListingBundle<T>(
    val pagedList: LiveData<PagedList<T>>?,
    val networkState: LiveData<RepoState>? = null,
    val refresh: () -> Unit = {},
    val refreshState: LiveData<RepoState>? = null,
    val retry: () -> Unit = {},
    val handlePagedListFunc: ((PagedList<T>) -> ListingBundle<Any>?)? = { emptyList<Any>().toListingBundle() },
    val dbState: LiveData<RepoState>? = null
)
