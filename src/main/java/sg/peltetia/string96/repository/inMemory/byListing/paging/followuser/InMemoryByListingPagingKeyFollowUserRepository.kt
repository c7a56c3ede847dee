/*
 * Builds paged, LiveData-backed user lists from network calls. Each getter creates a
 * DataSourceFactory seeded with a first-page call and a function for building later page calls. It
 * wraps the factory in a LivePagedListBuilder that fetches on networkExecutor. It then returns a
 * ListingBundle whose state streams switch to each new source, and whose refresh and retry actions
 * act on the factory's current source.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.followuser

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import java.util.concurrent.Executor

import retrofit2.Call

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.follow.FollowRepository.UserListApi
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

class InMemoryByListingPagingKeyFollowUserRepository(
        private val apiService: StringServiceApi,
        private val networkExecutor: Executor
) : UserListApi {
    companion object {
        /**
         * Page number sent with the first request of every list.
         */
        const val DEFAULT_PAGE = 1
    }

    /**
     * The initial request is always DEFAULT_PAGE with 25 items. Later pages come from
     * loadAfterCall.
     */
    override fun getUserList(
            page: Int,
            pageSize: Int,
            handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)?
    ): ListingBundle<Any> {
        // The factory receives the first-page call, the executor, a token-refresh call, the
        // builder for later page calls and the optional response mapper.
        val sourceFactory = DataSourceFactory(
                apiService.getUserList(DEFAULT_PAGE, 25),
                networkExecutor,
                apiService.refreshToken(),
                this::loadAfterCall,
                handleResponseFunc
        )
        // Placeholders are off, so the list holds only loaded items. Page size 25 matches the
        // first request's size.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()
        // setFetchExecutor makes page loads run on networkExecutor.
        val pagedList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(networkExecutor)
                .build()
        // switchMap keeps networkState and refreshState tied to whichever source the factory
        // currently exposes.
        return ListingBundle(
                pagedList = pagedList,
                networkState = Transformations.switchMap(sourceFactory.sourceLiveData, UserListNetworkStateMapper),
                refresh = UserListInvalidateAction(sourceFactory),
                refreshState = Transformations.switchMap(sourceFactory.sourceLiveData, UserListRefreshStateMapper),
                retry = UserListRetryAction(sourceFactory)
        )
    }

    override fun getUserFollowList(
            page: Int,
            pageSize: Int,
            keyword: String?,
            isFollowing: Boolean,
            userId: String?,
            handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)?
    ): ListingBundle<Any> {
        // The filters are passed again as a Triple extra parameter, so later page calls can repeat
        // them.
        val sourceFactory = DataSourceFactory(
                apiService.getUserFollowList(DEFAULT_PAGE, 25, keyword, isFollowing, userId),
                networkExecutor,
                apiService.refreshToken(),
                this::loadUserFollowListAfterCall,
                handleResponseFunc,
                Triple(keyword, isFollowing, userId)
        )
        // Uses the same paging setup as getUserList, with no placeholders and 25 items per page.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()
        val pagedList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(networkExecutor)
                .build()
        // This is wired like getUserList's bundle, but uses the FollowUser mappers and actions.
        return ListingBundle(
                pagedList = pagedList,
                networkState = Transformations.switchMap(sourceFactory.sourceLiveData, FollowUserListNetworkStateMapper),
                refresh = FollowUserInvalidateAction(sourceFactory),
                refreshState = Transformations.switchMap(sourceFactory.sourceLiveData, FollowUserListRefreshStateMapper),
                retry = FollowUserRetryAction(sourceFactory)
        )
    }

    /**
     * Builds each later page call with params.key as the page number and params.requestedLoadSize
     * as the size. The extraParam argument is ignored.
     */
    private fun loadAfterCall(params: androidx.paging.PageKeyedDataSource.LoadParams<Int>,
                              extraParam: Any?
    ): Call<ListObjectResponse<User>> {
        return apiService.getUserList(page = params.key, pageSize = params.requestedLoadSize)
    }

    // extraParam carries (keyword, isFollowing, userId) of the first request
    private fun loadUserFollowListAfterCall(
            params: androidx.paging.PageKeyedDataSource.LoadParams<Int>,
            extraParam: Any?
    ): Call<ListObjectResponse<User>> {
        // Each filter is cast back out of the Triple. A missing or mistyped isFollowing becomes
        // false, and a missing userId becomes an empty string. For example, Triple("ann", true,
        // null) yields keyword "ann", isFollowing true and userId "".
        return apiService.getUserFollowList(
                page = params.key,
                pageSize = params.requestedLoadSize,
                keyword = (extraParam as? Triple<*, *, *>)?.first as? String?,
                isFollowing = (extraParam as? Triple<*, *, *>)?.second as? Boolean? ?: false,
                userId = (extraParam as? Triple<*, *, *>)?.third as? String? ?: ""
        )
    }
}
