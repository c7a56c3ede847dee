/*
 * Sends a like for one item and exposes the response as LiveData. The like call and a
 * token-refresh retry feed a RetrofitByObjectLiveData, whose values pass through an identity map
 * and a switchMap into likeData. Failures are reported separately through failureData.
 */
package sg.peltetia.string96.repository.inMemory.byObject.like

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.like.LikeDataSource
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

class LikeInMemoryByObjectRepository(val apiService: StringServiceApi)
    : LikeDataSource {

    override fun getLike(ipps_id: Int?): ObjectBundle<Any> {
        val likeData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()
        // Despite the method name, the request built here is putLike, with ipps_id passed as
        // given, null included.
        val call = apiService.putLike(ipps_id)
        val refreshToken = RetrofitByObjectLiveData.Retry(apiService.refreshToken())

        val data = RetrofitByObjectLiveData(
            call,
            refreshToken,
            failureData,
            null
        )
        val result = Transformations.map(data) { it }
        val switch = Transformations.switchMap(result, LikeValueSetter(likeData))
        return ObjectBundle(switch, failureData)
    }
}
