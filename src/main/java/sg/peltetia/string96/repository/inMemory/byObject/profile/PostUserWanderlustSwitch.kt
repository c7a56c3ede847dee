/*
 * Sets the wrapped LiveData's value to each input and returns that same LiveData, acting as the
 * switchMap function for one chain.
 */
package sg.peltetia.string96.repository.inMemory.byObject.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class PostUserWanderlustSwitch(private val liveData: MutableLiveData<Any>) :
    Function<Any, LiveData<Any>> {
    override fun apply(input: Any?): LiveData<Any> {
        liveData.value = input
        return liveData
    }
}
