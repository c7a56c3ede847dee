/*
 * Builds a live, paged list of one user's posts, itinerary or saved items from the string service
 * API, picked by TypeProfile, and returns it as a ListingBundle. Each branch of getProfileBase
 * makes the first-page request and a DataSourceFactory wired to the matching load lambda, passing
 * userId as the local parameter that the lambda reads back. Everything after the branch is the
 * same for all types: one config, one LivePagedListBuilder fetching on networkExecutor, and state
 * and actions that follow the factory's current source.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.vo.feature.TypeProfile
import androidx.paging.PageKeyedDataSource
import java.util.concurrent.Executor

class InMemoryByListingPagingKeyProfileRepository(
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : ProfileRepository() {
    companion object {
        const val DEFAULT_PAGE = 1
    }

    //region Function paging
    private val loadProfileSaveAfterCall =
        { param: PageKeyedDataSource.LoadParams<Int>, localParam: Any? ->
            apiService.getProfileSave(
                localParam as? String, param.key, param.requestedLoadSize
            )
        }

    /**
     * Like the other two loaders, this uses the load key as the page and casts localParam with
     * as?, so any value that is not a String reaches the API as a null user id.
     */
    private val loadProfilePostAfterCall =
        { param: PageKeyedDataSource.LoadParams<Int>, localParam: Any? ->
            apiService.getProfilePosts(
                localParam as? String, param.key, param.requestedLoadSize
            )
        }

    /**
     * Same shape as the post loader, but it calls the itinerary endpoint.
     */
    private val loadProfileItineraryAfterCall =
        { param: PageKeyedDataSource.LoadParams<Int>, localParam: Any? ->
            apiService.getProfileItinerary(
                localParam as? String, param.key, param.requestedLoadSize
            )
        }
    //endregion

    override fun getProfileBase(
        userId: String?,
        profileType: TypeProfile
    ): ListingBundle<Any> {
        // The when below sets the factory as a side effect while its own value is the page size;
        // every branch assigns it, so it is always set before the reads after the when.
        lateinit var sourceFactory: DataSourceFactory<*, *>
        // One refresh-token call object is created here and handed to whichever factory the when
        // builds.
        val call = apiService.refreshToken()

        // The page size used by the config matches the 25 items the first call requests, so later
        // pages line up with the first one.
        val pageSize = when (profileType) {
            TypeProfile.POST -> {
                val callPost = apiService.getProfilePosts(userId, DEFAULT_PAGE, 25)
                sourceFactory =
                    DataSourceFactory(
                        firstCall = callPost,
                        networkExecutor = networkExecutor,
                        callRefreshToken = call,
                        loadAfterCall = loadProfilePostAfterCall,
                        handleResponseFunc = null,
                        localParam = userId
                    )
                25
            }
            TypeProfile.ITINERARY -> {
                val callItin = apiService.getProfileItinerary(userId, DEFAULT_PAGE, 25)
                sourceFactory =
                    DataSourceFactory(
                        firstCall = callItin,
                        networkExecutor = networkExecutor,
                        callRefreshToken = call,
                        loadAfterCall = loadProfileItineraryAfterCall,
                        handleResponseFunc = null,
                        localParam = userId
                    )
                25
            }
            else -> {
                // Any TypeProfile other than POST and ITINERARY ends up here and loads saved
                // items.
                val callSave = apiService.getProfileSave(userId, DEFAULT_PAGE, 25)
                sourceFactory =
                    DataSourceFactory(
                        firstCall = callSave,
                        networkExecutor = networkExecutor,
                        callRefreshToken = call,
                        loadAfterCall = loadProfileSaveAfterCall,
                        handleResponseFunc = null,
                        localParam = userId
                    )
                25
            }
        }

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(pageSize)
            .build()

        // The factory is typed DataSourceFactory<*, *>, so the builder's result needs a cast to
        // LiveData<PagedList<Any>> to fit ListingBundle<Any>.
        @Suppress("UNCHECKED_CAST")
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(networkExecutor)
            .build() as LiveData<PagedList<Any>>

        // switchMap follows the source currently held in sourceLiveData, so after a refresh swaps
        // sources, these states come from the new one.
        val refreshState =
            Transformations.switchMap(sourceFactory.sourceLiveData) {
                it.refreshState
            }

        val networkState =
            Transformations.switchMap(sourceFactory.sourceLiveData) {
                it.networkState
            }

        // refresh invalidates the current source, which makes the paged list build a new one from
        // the same factory with the same userId; retry reruns that source's failed loads, and both
        // do nothing while no source exists yet.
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
