package sg.peltetia.string96.repository.inMemory.byObject.walkthrough

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.walkthrough.WalkthroughSource

class WalkthroughInMemoryByObjectRepository(val apiService: StringServiceApi)
    : WalkthroughSource {

    /**
     * This sends completeWalkthrough and returns the response and failure streams.
     */
    override fun completeWalkthrough(): ObjectBundle<Any> {
        val walkthroughData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()
        val call = apiService.completeWalkthrough()
        val refreshToken = RetrofitByObjectLiveData.Retry(apiService.refreshToken())

        val data = RetrofitByObjectLiveData(
            call,
            refreshToken,
            failureData,
            null
        )
        val result = Transformations.map(data) { it }
        val switch = Transformations.switchMap(result, WalkthroughValueSetter(walkthroughData))
        return ObjectBundle(switch, failureData)
    }

    /**
     * Reuses one LiveData for every input, so switchMap keeps a single source.
     */
    private class WalkthroughValueSetter(private val liveData: MutableLiveData<Any>)
        : Function<Any, LiveData<Any>> {

        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }
}
