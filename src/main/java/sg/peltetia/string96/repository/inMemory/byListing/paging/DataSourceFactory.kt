/*
 * Gives the paging library a new PageKeyedDataSource on each create call, built from the same
 * constructor arguments. It also publishes each new source through sourceLiveData so observers can
 * reach the current one.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import java.util.concurrent.Executor
import retrofit2.Call

class DataSourceFactory<T, K>(
    private val firstCall: Call<T>,
    private val networkExecutor: Executor,
    private val callRefreshToken: Call<K>,
    private val loadAfterCall: (androidx.paging.PageKeyedDataSource.LoadParams<Int>, extraParams: Any?) -> Call<T>,
    private val handleResponseFunc: ((T) -> List<Any>?)? = null,
    private val localParam: Any? = null
) : DataSource.Factory<Int, Any>() {

    val sourceLiveData = MutableLiveData<PageKeyedDataSource<T, K>>()

    override fun create(): DataSource<Int, Any> {
        val source = PageKeyedDataSource<T, K>(
            firstCall,
            callRefreshToken,
            networkExecutor,
            loadAfterCall,
            handleResponseFunc,
            localParam
        )
        // postValue is safe from a background thread, and observers receive the source later on
        // the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
