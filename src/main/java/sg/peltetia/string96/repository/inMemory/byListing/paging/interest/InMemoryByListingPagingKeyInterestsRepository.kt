/*
 * Builds a paged listing of interest categories fetched through the API and bundles it with its
 * state streams and refresh and retry actions. A DataSourceFactory gets the first-page call, the
 * network executor, a refresh token, loadAfterCall for later pages and the caller's response
 * mapper. LivePagedListBuilder turns that factory into LiveData of pages, fetched on the network
 * executor.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import java.util.concurrent.Executor
import retrofit2.Call
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.interest.InterestRepository.InterestCategoriesApi
import sg.peltetia.string96.repository.inMemory.byListing.paging.DataSourceFactory
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.interest.InterestCategories

class InMemoryByListingPagingKeyInterestsRepository(
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : InterestCategoriesApi {
    override fun getInterestCategoriesList(
        page: Int,
        pageSize: Int,
        handleResponseFunc: (ListObjectResponse<InterestCategories>?) -> List<Any>?
    ): ListingBundle<Any> {

        val requestAfterPage = apiService::getInterestCategoriesList
        // The first-page call is created here, before any load, for DEFAULT_PAGE with the caller's
        // pageSize.
        val sourceFactory = DataSourceFactory(
            requestAfterPage(DEFAULT_PAGE, pageSize),
            networkExecutor, apiService.refreshToken(), ::loadAfterCall, handleResponseFunc
        )

        // With placeholders off, the list only counts items already loaded.
        val data: LiveData<PagedList<Any>> =
            LivePagedListBuilder(
                sourceFactory, PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(pageSize)
                    .build()
            )
                .setFetchExecutor(networkExecutor)
                .build()


        // switchMap follows whichever data source the factory currently exposes, so state keeps
        // flowing after an invalidate swaps the source.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) {
            it.refreshState
        }

        val networkStatus = Transformations.switchMap(sourceFactory.sourceLiveData) {
            it.networkState
        }

        return ListingBundle(
            pagedList = data,
            refreshState = refreshState,
            networkState = networkStatus,
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            retry = {
                sourceFactory.sourceLiveData.value?.retryAllFailed()
            }
        )
    }


    /**
     * Later pages use the key and requested size from the paging params; userId is not read.
     */
    private fun loadAfterCall(params: PageKeyedDataSource.LoadParams<Int>, userId: Any?) =
        apiService.getInterestCategoriesList(params.key, params.requestedLoadSize)


    companion object {
        const val DEFAULT_PAGE = 1
    }
}
