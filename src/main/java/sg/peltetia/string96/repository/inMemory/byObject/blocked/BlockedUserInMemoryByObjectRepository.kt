/*
 * Sends the block-user request for userId and returns its response content with a RepoState
 * LiveData as an ObjectBundle. The request, a Retry over the refresh-token call and the state go
 * into a RetrofitByObjectLiveData, whose values pass through an identity map and a switchMap into
 * a per-call target.
 */
package sg.peltetia.string96.repository.inMemory.byObject.blocked

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.blocked.BlockedUserRepository
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

class BlockedUserInMemoryByObjectRepository constructor(val apiService: StringServiceApi) :
    BlockedUserRepository() {
    override fun blockedUser(userId: String?): ObjectBundle<Any> {
        val data = MutableLiveData<Any>()
        // Also placed in the returned bundle, so callers see the states that
        // RetrofitByObjectLiveData writes.
        val state = MutableLiveData<RepoState>()
        val result = RetrofitByObjectLiveData(
            apiService.blockedUser(userId),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            state,
            null
        )
        // switchMap gets data back on every value, so it attaches once and later values reach
        // content through data.
        val content = Transformations.switchMap(Transformations.map(result) { it },
            BlockedUserValueForwarder(data))
        return ObjectBundle(content, state)
    }

    // Pushes each response into the target LiveData and hands that LiveData back to switchMap.
    private class BlockedUserValueForwarder(
        private val target: MutableLiveData<Any>
    ) :
        Function<Any, LiveData<Any>> {

        override fun apply(input: Any): MutableLiveData<Any> {
            return forwardValue(input)
        }

        fun forwardValue(input: Any): MutableLiveData<Any> {
            target.value = input
            return target
        }
    }
}
