/*
 * Serves as the switchMap function for geocoded address lines: each input, null included, is set
 * on the held LiveData, which is then returned.
 */
package sg.peltetia.string96.repository.inMemory.byObject.map

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class MapAddressSetter(private val liveData: MutableLiveData<Any>)
    : Function<Any, LiveData<Any>> {

    override fun apply(input: Any?): MutableLiveData<Any> {
        return setValueAndReturn(input)
    }

    private fun setValueAndReturn(input: Any?): MutableLiveData<Any> {
        return liveData.apply { value = input }
    }
}
