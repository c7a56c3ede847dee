/*
 * Builds paged LiveData listings of itinerary editors from the API: the full editor list of a
 * trip, and a search of editors. Both methods pass an initial page request, the network executor,
 * a token refresh call and a loader keyed by page to DataSourceFactory, then build a LivePagedList
 * on that executor. Refresh and network state follow whichever data source the factory currently
 * holds. Refresh and retry callbacks act on that same current source.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.itineraryEditor

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import java.util.concurrent.Executor

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.repository.itinerary.EditorApi
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser

class InMemoryByLisintingPagingItineraryEditorRepository(
        private val apiService: StringServiceApi,
        private val networkExecutor: Executor
) : EditorApi {
    companion object {
        const val DEFAULT_PAGE = 1
        const val LARGE_PAGE_SIZE = 10000
    }

    /**
     * The first page is requested with DEFAULT_PAGE and later pages with params.key, each asking
     * for LARGE_PAGE_SIZE rows.
     */
    override fun getListEditor(trip_id: Int?): ListingBundle<Any> {
        val sourceFactory = DataSourceFactory(
                apiService.getListEditor(trip_id, DEFAULT_PAGE, LARGE_PAGE_SIZE),
                networkExecutor,
                apiService.refreshToken(),
                { params, _ ->
                    apiService.getListEditor(trip_id, params.key, LARGE_PAGE_SIZE)
                },
                {
                    // A null response, null data or empty data yields an empty list.
                    if ((it?.data?.size ?: 0) > 0) {

                        // Moves the owner to the front of the list
                        val list = arrayListOf<ItineraryUser>()
                        val listData = it.data as MutableList<ItineraryUser>
                        // Only the first item whose owner is true is moved; with no owner, the
                        // list is returned in its original order.
                        val index = it.data?.indexOfFirst { item -> item.owner == true } ?: -1

                        // Example: for [A, B(owner), C], index is 1, so list gets B, listData
                        // becomes [A, C], and the result is [B, A, C].
                        if (index != -1) {
                            list.add(listData[index])
                            listData.removeAt(index)
                            list.addAll(listData)
                            return@DataSourceFactory list

                        }
                        return@DataSourceFactory listData
                    } else return@DataSourceFactory emptyList()

                }
        )

        // The page size matches the size sent to the API, and with placeholders off the list holds
        // only loaded items.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(LARGE_PAGE_SIZE)
                .build()

        val data = LivePagedListBuilder(sourceFactory, pagedListConfig)
                .setFetchExecutor(networkExecutor)
                .build()

        // switchMap re-subscribes when the factory publishes a new source after invalidation, so
        // observers keep following the live source's state.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData
        ) { it.refreshState }


        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData
        ) { it.networkState }

        return ListingBundle<Any>(
                data,
                networkState,
                {
                    // Invalidating makes the factory create a fresh source; if no source exists
                    // yet, the safe call does nothing.
                    sourceFactory.sourceLiveData.value?.invalidate()
                },
                refreshState,
                {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                }
        )
    }

    /**
     * Search results are not reordered, since the transform argument is null, and the API call
     * carries no page size of its own.
     */
    override fun searchEditor(query: String?, itineraryId: Int?): ListingBundle<Any> {
        val sourceFactory = DataSourceFactory(
                apiService.searchEditor(query, itineraryId, DEFAULT_PAGE),
                networkExecutor,
                apiService.refreshToken(),
                { params, _ ->
                    apiService.searchEditor(query, itineraryId, params.key)
                },
                null
        )


        // Pages of 25 are requested from the paging library here, unlike the editor list above.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()
        val data = LivePagedListBuilder(sourceFactory, pagedListConfig)
                .setFetchExecutor(networkExecutor)
                .build()
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData
        ) { it.refreshState }
        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData
        ) { it.networkState }
        return ListingBundle<Any>(
                data,
                networkState,
                {
                    sourceFactory.sourceLiveData.value?.invalidate()
                },
                refreshState,
                {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                }
        )
    }
}
