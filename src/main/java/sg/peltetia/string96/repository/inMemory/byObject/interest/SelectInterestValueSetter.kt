/*
 * Serves as the switchMap function for interest selection: each input, including null, is set on
 * the held LiveData, and that same instance is returned.
 */
package sg.peltetia.string96.repository.inMemory.byObject.interest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class SelectInterestValueSetter(private val liveData: MutableLiveData<Any>)
    : Function<Any, LiveData<Any>> {

    override fun apply(input: Any?): MutableLiveData<Any> {
        return setValueAndReturn(input)
    }

    private fun setValueAndReturn(input: Any?): MutableLiveData<Any> {
        return liveData.apply { value = input }
    }
}
