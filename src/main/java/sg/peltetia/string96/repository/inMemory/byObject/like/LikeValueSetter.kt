/*
 * Serves as the switchMap function for like results: apply stores each input in the held LiveData
 * with setValue and returns that same LiveData.
 */
package sg.peltetia.string96.repository.inMemory.byObject.like

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class LikeValueSetter(private val liveData: MutableLiveData<Any>)
    : Function<Any, LiveData<Any>> {

    override fun apply(input: Any?): MutableLiveData<Any> {
        return setValueAndReturn(input)
    }

    private fun setValueAndReturn(input: Any?): MutableLiveData<Any> {
        return liveData.apply { value = input }
    }
}
