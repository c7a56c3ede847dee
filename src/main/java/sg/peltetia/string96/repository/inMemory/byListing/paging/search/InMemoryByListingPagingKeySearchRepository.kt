/*
 * Builds paged search listings whose items come from the search endpoints of StringServiceApi,
 * each returned as a ListingBundle the UI can observe. All four public methods follow one path.
 * Each builds the first-page Retrofit Call (page DEFAULT_PAGE, 25 items) and hands it to
 * DataSourceFactory along with networkExecutor, a token-refresh Call, a private load-after
 * function and a search message. The factory is then wrapped in a LivePagedListBuilder. The
 * private load-after functions turn that message back into search arguments and build each later
 * page's Call from the page key and load size. refreshState and networkState follow whichever data
 * source the factory currently publishes, so refresh and retry act on that same source.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.search

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import java.util.concurrent.Executor

import retrofit2.Call

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.repository.place.SearchSource
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.TypeFragmentSearch
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.feed.AllFeed

/**
 * Repository that loads search results from the network page by page.
 */
class InMemoryByListingPagingKeySearchRepository(
        private val apiService: StringServiceApi,
        // thread pool used for network requests
        private val networkExecutor: Executor
): SearchSource {

    /**
     * DEFAULT_PAGE is the page number of every first-page Call built below; later page numbers
     * come from params.key instead.
     */
    companion object {
        /**
         * Default page index value.
         */
        const val DEFAULT_PAGE = 1
    }


    /**
     * Expects the Triple(keyWord, lat, lng) built by the factories. If message is not a Triple, or
     * an entry has another type, that argument becomes null instead of throwing. cityName is the
     * listing's own city, the empty one unless searchBase passes it.
     */
    private fun searchAllLoadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, message: Any?, cityName: String = ""): Call<ListObjectResponse<AllFeed>> {
        val searchKeyTriple = message as? Triple<*, *, *>
        // params.key is the key of the page being loaded and requestedLoadSize its item count,
        // which for later pages equals the config's page size of 25.
        return apiService.searchAll(searchKeyTriple?.first as? String, cityName,
                        searchKeyTriple?.second as? Double, searchKeyTriple?.third as? Double, params.key , params.requestedLoadSize)
    }

    /**
     * The message here is the bare keyword, not a Triple; anything that is not a String is sent as
     * a null keyword.
     */
    private fun searchUsersLoadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, message: Any?): Call<ListObjectResponse<User>> {
        val searchKey = message as? String
        return apiService.searchUser(searchKey, params.key, params.requestedLoadSize)
    }

    /**
     * Same cast as searchUsersLoadAfterCall, but every later page goes to the tagging endpoint.
     */
    private fun searchUsersTaggingLoadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, message: Any?): Call<ListObjectResponse<User>> {
        val searchKey = message as? String
        return apiService.searchUserTagging(searchKey, params.key, params.requestedLoadSize)
    }

    /**
     * Unlike searchAllLoadAfterCall, cityName has no default, so the caller must bind it;
     * searchBase does so through a lambda.
     */
    private fun searchPostLoadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, message: Any?, cityName: String): Call<ListObjectResponse<AllFeed>> {
        // as? Double does not convert numbers, so a Triple holding an Int such as 1 for lat sends
        // null for lat rather than 1.0.
        val searchKeyTriple = message as? Triple<*, *, *>
        return apiService.searchPosts(searchKeyTriple?.first as? String, cityName,
                searchKeyTriple?.second as? Double, searchKeyTriple?.third as? Double, params.key , params.requestedLoadSize)
    }

    /**
     * Same argument mapping as searchPostLoadAfterCall, aimed at the points-of-interest endpoint.
     */
    private fun searchPoiLoadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, message: Any?, cityName: String): Call<ListObjectResponse<AllFeed>> {
        val searchKeyTriple = message as? Triple<*, *, *>
        return apiService.searchPois(searchKeyTriple?.first as? String, cityName,
                searchKeyTriple?.second as? Double, searchKeyTriple?.third as? Double, params.key , params.requestedLoadSize)
    }

    private fun searchItineraryLoadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, message: Any?, cityName: String): Call<ListObjectResponse<AllFeed>> {
        val searchKeyTriple = message as? Triple<*, *, *>
        return apiService.searchItineraries(searchKeyTriple?.first as? String, cityName,
                searchKeyTriple?.second as? Double, searchKeyTriple?.third as? Double, params.key , params.requestedLoadSize)
    }

    /**
     * The first page and every later page are sent with an empty city, since the first Call passes
     * "" and this::searchAllLoadAfterCall keeps its default; handleResponseFunc goes to the
     * factory unchanged and may be null.
     */
    override fun searchAll(keyWord: String?, lat :Double?, lng: Double?, page: Int, pageSize: Int,
                           handleResponseFunc: ((ListObjectResponse<AllFeed>) -> List<Any>)?
    ): ListingBundle<Any> {
        // The first Call is only built here; Retrofit sends a Call only once it is executed or
        // enqueued, which happens outside this method.
        val sourceFactory = DataSourceFactory(
                        apiService.searchAll(keyWord, "",
                                        lat, lng, DEFAULT_PAGE, 25),
                        networkExecutor, apiService.refreshToken(), this::searchAllLoadAfterCall, handleResponseFunc, Triple(keyWord, lat, lng))

        // With placeholders off the list holds only loaded items and grows page by page; the page
        // size also sets requestedLoadSize for later pages.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()

        // Page loads run on networkExecutor rather than the paging library's default fetch
        // executor.
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                // provide custom executor for network requests
                .setFetchExecutor(networkExecutor)
                .build()

        // switchMap moves to the new source whenever sourceLiveData publishes one, such as after
        // refresh invalidates the old one, so observers keep one LiveData across refreshes.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.refreshState }

        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }


        // refresh and retry read sourceLiveData when called; before any data source exists its
        // value is null and both do nothing. invalidate makes the paging library ask the factory
        // for a fresh source, so loading starts again from the first page.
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


    /**
     * searchType picks the endpoint for both the first page and the later ones, and no response
     * handler is passed, so every factory here gets null for it.
     */
    override fun searchBase(
            keyWord: String?,
            cityName: String?,
            lat :Double?,
            lng: Double?,
            page: Int,
            pageSize: Int,
            searchType: TypeFragmentSearch
    ): ListingBundle<Any> {
        // Later pages of this listing keep its own city, whatever city a later search asks for.
        val city = cityName ?: ""

        // The first-page Call receives cityName as given, while later pages get city; with a null
        // cityName the first request sends null and the second sends an empty string.
        val sourceFactory = when (searchType) {
            TypeFragmentSearch.POST  -> DataSourceFactory(
                    apiService.searchPosts(keyWord, cityName,
                            lat, lng, DEFAULT_PAGE, 25),
                    networkExecutor, apiService.refreshToken(), { params, message -> searchPostLoadAfterCall(params, message, city) }, null, Triple(keyWord, lat, lng))

            TypeFragmentSearch.POI  -> DataSourceFactory(
                    apiService.searchPois(keyWord, cityName,
                            lat, lng, DEFAULT_PAGE, 25),
                    networkExecutor, apiService.refreshToken(), { params, message -> searchPoiLoadAfterCall(params, message, city) }, null, Triple(keyWord, lat, lng))
            // ITINERARY is the last named case; any other searchType falls to the else branch and
            // uses the searchAll endpoint for every page.
            TypeFragmentSearch.ITINERARY  -> DataSourceFactory(
                    apiService.searchItineraries(keyWord, cityName,
                            lat, lng, DEFAULT_PAGE, 25),
                    networkExecutor, apiService.refreshToken(), { params, message -> searchItineraryLoadAfterCall(params, message, city) }, null, Triple(keyWord, lat, lng))

            else -> DataSourceFactory(
                    apiService.searchAll(keyWord, cityName,
                            lat, lng, DEFAULT_PAGE, 25),
                    networkExecutor, apiService.refreshToken(), { params, message -> searchAllLoadAfterCall(params, message, city) }, null, Triple(keyWord, lat, lng))

        }


        // Same config and wiring as in searchAll; only the wrapped factory differs.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()

        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                // provide custom executor for network requests
                .setFetchExecutor(networkExecutor)
                .build()

        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.refreshState }

        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }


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

    /**
     * The keyword itself is the factory message, which searchUsersLoadAfterCall casts back to a
     * String; no coordinates or city are sent.
     */
    override fun searchUsers(keyWord: String?, page: Int, pageSize: Int, handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)?): ListingBundle<Any> {
        val sourceFactory = DataSourceFactory(
                apiService.searchUser(keyWord, DEFAULT_PAGE, 25),
                networkExecutor, apiService.refreshToken(), this::searchUsersLoadAfterCall, handleResponseFunc, keyWord)

        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()

        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                // provide custom executor for network requests
                .setFetchExecutor(networkExecutor)
                .build()

        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.refreshState }

        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }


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

    /**
     * Unlike searchUsers, this takes no page arguments; the first page is still DEFAULT_PAGE with
     * 25 items.
     */
    override fun searchUsersTagging(keyWord: String?, handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)?): ListingBundle<Any>  {
        // Every page uses searchUserTagging; later pages go through
        // searchUsersTaggingLoadAfterCall.
        val sourceFactory = DataSourceFactory(
                apiService.searchUserTagging(keyWord, DEFAULT_PAGE, 25),
                networkExecutor, apiService.refreshToken(), this::searchUsersTaggingLoadAfterCall, handleResponseFunc, keyWord)

        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(25)
                .build()

        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                // provide custom executor for network requests
                .setFetchExecutor(networkExecutor)
                .build()

        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.refreshState }

        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }


        // refresh reloads the tagging search from its first page, and retry calls retryAllFailed
        // on the data source sourceLiveData currently holds.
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
