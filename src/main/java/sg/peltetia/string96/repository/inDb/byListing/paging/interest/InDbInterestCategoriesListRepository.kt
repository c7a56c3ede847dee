/*
 * Builds a paged list of interest categories that is read from the database and filled from the
 * web service. getInterestCategoriesList passes this class's fetch, insert and refresh functions
 * to a WebServiceByListingPagingCallback. It then pages the DAO's data source with
 * LivePagedListBuilder and returns the list with the callback's state streams. Inserts run under a
 * lock on this repository.
 */
package sg.peltetia.string96.repository.inDb.byListing.paging.interest

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import java.util.concurrent.Executor
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.db.dao.BaseDao
import sg.peltetia.string96.db.dao.InterestCategoriesDao
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.interest.InterestRepository.InterestCategoriesApi
import sg.peltetia.string96.repository.inDb.byListing.paging.WebServiceByListingPagingCallback
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.interest.InterestCategories
import retrofit2.Call

class InDbInterestCategoriesListRepository(
        val dao: BaseDao<*>?,
        private val apiService: StringServiceApi,
        private val networkIOExecutor: Executor) : InterestCategoriesApi {

    private fun webserviceCall(params : Pair<Int, Int>, extraParam : Any?) : Call<ListObjectResponse<InterestCategories>> {
        // The pair's first value is passed as the first argument and its second as the second;
        // extraParam is ignored.
        return apiService.getInterestCategoriesList(params.component1(), params.component2())
    }

    private fun insertResultIntoDb(data: List<Any?>?) {
        synchronized(this) {
            // A null or empty list inserts nothing, and items that are not InterestCategories are
            // skipped.
            data?.takeIf { it.isNotEmpty() }?.forEach {
                if (it is InterestCategories) {
                    (dao as? InterestCategoriesDao)?.insert(it)
                }
            }
        }
    }

    private fun refreshFunc(result: List<Any?>?) {
        // Old rows are deleted only when the first item is an InterestCategories, so a null or
        // empty result leaves the table unchanged.
        if (result?.firstOrNull() is InterestCategories) {
            (dao as? InterestCategoriesDao)?.delete()
        }
        result?.run {
            insertResultIntoDb(this)
        }
    }

    override fun getInterestCategoriesList(page: Int, pageSize: Int, handleResponseFunc: (ListObjectResponse<InterestCategories>?) -> List<Any>?) : ListingBundle<Any> {
        // The Retrofit call is only created here, not executed.
        val call = apiService.refreshToken()

        val boundaryCallback = WebServiceByListingPagingCallback(
                this::webserviceCall,
                call,
                handleResponseFunc,
                this::insertResultIntoDb,
                this::refreshFunc,
                networkIOExecutor
        )

        if (dao is InterestCategoriesDao) {
            // If get() returns no DataSource.Factory, pagedList is null but the state streams are
            // still returned.
            val pagedList = (dao.get() as? DataSource.Factory<Int, Any>)?.let {
                LivePagedListBuilder(it, pageSize).setBoundaryCallback(boundaryCallback).build()
            }
            return ListingBundle(
                    pagedList = pagedList,
                    networkState = boundaryCallback.networkState,
                    dbState = boundaryCallback.dbState,
                    refreshState = boundaryCallback.refreshState,
                    refresh = { boundaryCallback.refresh() }
            )
        }
        // Without an interest categories DAO there is no source to page from
        return ListingBundle(pagedList = MutableLiveData())
    }
}
