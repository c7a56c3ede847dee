/*
 * Builds a paged, network-backed list of one item's comments and returns it in a ListingBundle
 * with its state streams and controls. DataSourceFactory gets the page-1 call, a token-refresh
 * call, loadAfterCall for later pages and the numeric id. LivePagedListBuilder fetches pages on
 * networkExecutor. The switchMaps and the retry and invalidate actions all read the factory's
 * sourceLiveData, so they act on the current source.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.comment

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import java.util.concurrent.Executor
import retrofit2.Call
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.comment.Comment

class InMemoryByListingPagingKeyCommentRepository(
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : CommentRepository() {
    companion object {
        const val DEFAULT_PAGE = 1
    }

    /**
     * Builds each later-page request: extraParam is cast to Int? to match the id?.toInt() value
     * handed to DataSourceFactory, so any other type would throw ClassCastException.
     */
    private fun loadAfterCall(
        params: PageKeyedDataSource.LoadParams<Int>, extraParam: Any?
    ): Call<ListObjectResponse<Comment>> {
        return apiService.getCommentsList(
            extraParam as Int?,
            params.key,
            params.requestedLoadSize
        )
    }

    override fun getComments(
        id: String?, page: Int, pageSize: Int,
        handleResponseFunc: ((ListObjectResponse<Comment>) -> List<Any>)?
    ): ListingBundle<Any> {
        // A null id gives null both for the first call and for the extra value. A non-numeric id
        // such as "abc" makes toInt() throw NumberFormatException before any request is built.
        val sourceFactory = DataSourceFactory(
            apiService.getCommentsList(
                id?.toInt(),
                DEFAULT_PAGE,
                25
            ),
            networkExecutor,
            apiService.refreshToken(),
            ::loadAfterCall,
            handleResponseFunc,
            id?.toInt()
        )

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(25)
            .build()
        val pagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(networkExecutor)
            .build()

        val refreshState = Transformations.switchMap(
            sourceFactory.sourceLiveData,
            CommentRefreshStateMapper
        )
        val networkState = Transformations.switchMap(
            sourceFactory.sourceLiveData,
            CommentNetworkStateMapper
        )
        val retryAction = CommentRetryAction(sourceFactory)
        val invalidateAction = CommentInvalidateAction(sourceFactory)

        return ListingBundle(pagedList, networkState, invalidateAction, refreshState, retryAction)
    }
}
