/*
 * Builds a paged, network-backed list of blocked users and returns it in a ListingBundle with its
 * state streams and controls. DataSourceFactory gets the page-1 call, a token-refresh call and
 * loadAfterCall for later pages. LivePagedListBuilder then turns the factory into LiveData of
 * pages fetched on networkExecutor. The two switchMaps and the retry and invalidate actions all
 * read the factory's sourceLiveData, so they act on whichever source is current.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.blocked

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import java.util.concurrent.Executor
import retrofit2.Call
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.blocked.BlockedUserRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

class InMemoryByListingPagingKeyBlockedUserRepository(
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : BlockedUserRepository() {
    /**
     * Builds the request for each later page: params.key is the page number the paging library
     * hands over, and requestedLoadSize is its size; extraParam is not read.
     */
    private fun loadAfterCall(
        params: PageKeyedDataSource.LoadParams<Int>, extraParam: Any?
    ): Call<ListObjectResponse<User>> {
        return apiService.getListBlocked(
            params.key,
            params.requestedLoadSize
        )
    }

    companion object {
        const val DEFAULT_PAGE = 1
    }

    override fun getBlockedUserList(handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)?): ListingBundle<Any> {

        // The page-1 call for 25 items is built once here, before anything loads; 25 matches
        // setPageSize below.
        val sourceFactory = DataSourceFactory(
            apiService.getListBlocked(
                DEFAULT_PAGE,
                25
            ),
            networkExecutor,
            apiService.refreshToken(),
            ::loadAfterCall,
            handleResponseFunc
        )

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(25)
            .build()
        val pagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(networkExecutor)
            .build()

        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData,
            BlockedUserRefreshStateMapper
        )
        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData,
            BlockedUserNetworkStateMapper
        )
        val retryAction = BlockedUserRetryAction(sourceFactory)
        val invalidateAction = BlockedUserInvalidateAction(sourceFactory)

        return ListingBundle(pagedList, networkState, invalidateAction, refreshState, retryAction)
    }
}
