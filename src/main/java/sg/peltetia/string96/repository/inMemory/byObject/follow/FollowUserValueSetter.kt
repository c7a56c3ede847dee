/*
 * Serves as a switchMap function: apply writes each input, null included, into the one held
 * LiveData through setValue and returns that same instance.
 */
package sg.peltetia.string96.repository.inMemory.byObject.follow

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class FollowUserValueSetter(private val liveData: MutableLiveData<Any>)
    : Function<Any, LiveData<Any>> {

    override fun apply(input: Any?): MutableLiveData<Any> {
        return setValueAndReturn(input)
    }

    private fun setValueAndReturn(input: Any?): MutableLiveData<Any> {
        return liveData.apply { value = input }
    }
}
