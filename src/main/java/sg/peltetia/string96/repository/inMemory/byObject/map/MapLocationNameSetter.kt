/*
 * Serves as the switchMap function for geocoded location lists: apply sets each input on the held
 * LiveData and returns that same instance.
 */
package sg.peltetia.string96.repository.inMemory.byObject.map

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class MapLocationNameSetter(private val liveData: MutableLiveData<Any>)
    : Function<Any, LiveData<Any>> {

    override fun apply(input: Any?): MutableLiveData<Any> {
        return setValueAndReturn(input)
    }

    private fun setValueAndReturn(input: Any?): MutableLiveData<Any> {
        return liveData.apply { value = input }
    }
}
