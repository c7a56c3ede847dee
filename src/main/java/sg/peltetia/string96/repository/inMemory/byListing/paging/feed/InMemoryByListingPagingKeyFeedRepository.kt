/*
 * Builds a paged feed listing from network calls. The first-page request and a loader for later
 * pages go into a DataSourceFactory, and LivePagedListBuilder turns that factory into LiveData of
 * paged lists, with fetches run on networkExecutor. Refresh state, network state, refresh and
 * retry all act on the data source that the factory's sourceLiveData currently holds.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.feed

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import java.util.concurrent.Executor

import retrofit2.Call

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.feed.FeedRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.feed.AllFeed

class InMemoryByListingPagingKeyFeedRepository(
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : FeedRepository{

    // The page and pageSize arguments are not used; paging always starts at DEFAULT_PAGE with 25 items per page.
    override fun getFeed(
        page: Int,
        pageSize: Int,
        handleResponseFunc: ((ListObjectResponse<AllFeed>) -> List<Any>)?
    ): ListingBundle<Any> {
        val pagePaging = DEFAULT_PAGE
        val pageSizePaging = 25
        val pagingRequest = apiService.getFeed(pagePaging, pageSizePaging)
        val factory = DataSourceFactory(pagingRequest, networkExecutor, apiService.refreshToken(), this::loadAfterCall, handleResponseFunc)

        // Placeholders are off, so the list holds only loaded items. The page size matches the 25
        // items asked of the API.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(pageSizePaging)
            .build()

        val data = LivePagedListBuilder(factory, config).setFetchExecutor(networkExecutor).build()
        // switchMap lets observers follow whichever source sourceLiveData holds now, not only the
        // first one.
        val refreshState = Transformations.switchMap(factory.sourceLiveData) { it.refreshState }
        val networkState = Transformations.switchMap(factory.sourceLiveData) { it.networkState }

        return ListingBundle(
            pagedList = data,
            networkState = networkState,
            refresh = { factory.sourceLiveData.value?.invalidate() },
            refreshState = refreshState,
            retry = { factory.sourceLiveData.value?.retryAllFailed() }
        )
    }

    /**
     * Fetches later pages with the key and load size that Paging supplies. The refreshToken
     * argument is ignored here.
     */
    private fun loadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, refreshToken: Any?): Call<ListObjectResponse<AllFeed>> {
        return apiService.getFeed(params.key, params.requestedLoadSize)
    }

    companion object{
        const val DEFAULT_PAGE = 1
    }

}
