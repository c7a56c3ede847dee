/*
 * Sends a follow request for a user and returns its outcome as LiveData. The follow call and a
 * token-refresh retry go into a RetrofitByObjectLiveData, whose values pass through an identity
 * map and then a switchMap that copies each one into followData. Failures are routed to
 * failureData, and both streams are bundled into one ObjectBundle.
 */
package sg.peltetia.string96.repository.inMemory.byObject.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.follow.FollowRepository
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

class FollowUserInMemoryByObjectRepository(val apiService: StringServiceApi)
    : FollowRepository.FollowUserApi {

    override fun followUser(userId: String?): ObjectBundle<Any> {
        val followData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()

        val call = apiService.getFollowUser(userId)
        val refreshToken = RetrofitByObjectLiveData.Retry(apiService.refreshToken())
        val data = RetrofitByObjectLiveData(
            call,
            refreshToken,
            failureData,
            null
        )
        val result = Transformations.map(data) { it }
        // followData is created anew on each followUser call, so every call returns its own
        // independent result stream.
        val switch = Transformations.switchMap(result, FollowUserValueSetter(followData))
        return ObjectBundle(switch, failureData)
    }
}
