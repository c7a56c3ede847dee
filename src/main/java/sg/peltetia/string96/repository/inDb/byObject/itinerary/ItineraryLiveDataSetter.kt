package sg.peltetia.string96.repository.inDb.byObject.itinerary

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Sets each value on the given live data and hands that live data back as the switched source.
class ItineraryLiveDataSetter(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
    override fun apply(input: Any?): LiveData<Any> {
        // Returning the same instance each time lets switchMap keep its current source.
        liveData.value = input
        return liveData
    }
}
