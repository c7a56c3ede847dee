/*
 * Builds a live, paged notification list from the string service API and returns it as a
 * ListingBundle. The first page comes from a request made up front, and DataSourceFactory fetches
 * later pages through loadNotificationAfterCall using each load's key. Fetches run on
 * networkExecutor, and refresh and retry act on whichever source the factory's sourceLiveData
 * currently holds.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.notification

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.notification.NotificationSource
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.notification.Notification
import java.util.concurrent.Executor

class InMemoryByListingPagingKeyNotificationRepository(
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : NotificationSource {
    companion object {
        const val DEFAULT_PAGE = 1
    }

    //region Function paging
    private val loadNotificationAfterCall =
        { param: PageKeyedDataSource.LoadParams<Int>, _: Any? ->
            apiService.getNotificationList(param.key, param.requestedLoadSize)
        }
    //endregion

    override fun getNotificationList(
        page: Int,
        pageSize: Int,
        handleResponseFunc: (response: ListObjectResponse<Notification>) -> List<Any>
    ): ListingBundle<Any> {
        // The first request asks for page DEFAULT_PAGE with 25 items, the same size the config
        // below sets, so later loads pick up where it ends; loadNotificationAfterCall uses the
        // load key as the page number and ignores the local parameter.
        val call = apiService.getNotificationList(DEFAULT_PAGE, 25)
        val sourceFactory = DataSourceFactory(
            firstCall = call,
            networkExecutor = networkExecutor,
            callRefreshToken = apiService.refreshToken(),
            loadAfterCall = loadNotificationAfterCall,
            handleResponseFunc = handleResponseFunc
        )
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(25)
            .build()
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(networkExecutor)
            .build()

        // switchMap re-subscribes whenever sourceLiveData emits a new source, so after a refresh
        // replaces the source this state follows the new one.
        val refreshState =
            Transformations.switchMap(sourceFactory.sourceLiveData) {
                it.refreshState
            }
        val networkState =
            Transformations.switchMap(sourceFactory.sourceLiveData) {
                it.networkState
            }

        // Both actions use ?., so they do nothing until a source exists; refresh invalidates the
        // current source, which makes the paged list build a fresh one from the factory, while
        // retry reruns its failed loads.
        return ListingBundle(
            pagedList = livePagedList,
            networkState = networkState,
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            refreshState = refreshState,
            retry = {
                sourceFactory.sourceLiveData.value?.retryAllFailed()
            }
        )
    }
}
