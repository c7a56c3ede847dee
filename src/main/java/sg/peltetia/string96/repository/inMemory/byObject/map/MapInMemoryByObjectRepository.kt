/*
 * Provides map directions and geocoding, each result wrapped in an ObjectBundle of LiveData.
 * Directions go through a RetrofitByObjectLiveData whose retry re-issues the same request, with
 * failures sent to failureData. The two geocoding methods call Geocoder synchronously, post the
 * outcome into a local LiveData, and relay it through a switchMap setter. Those geocoding bundles
 * carry no failure stream; an IOException instead surfaces as a posted null.
 */
package sg.peltetia.string96.repository.inMemory.byObject.map

import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import java.io.IOException

import sg.peltetia.string96.api.MapApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.location.LocationApi
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

class MapInMemoryByObjectRepository(private val apiService: MapApi)
    : LocationApi.LocationSource {

    override fun getDirection(
        origin: String,
        destination: String
    ): ObjectBundle<Any> {
        val directionData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()

        // A second call object is built for the retry rather than reusing this one.
        val call = apiService.getLocation(origin, destination)
        // the retry repeats the same direction request
        val refreshToken = RetrofitByObjectLiveData.Retry(
            apiService.getLocation(origin, destination)
        )

        val data = RetrofitByObjectLiveData(
            call,
            refreshToken,
            failureData
        )
        val result = Transformations.map(data) { it }
        val switch = Transformations.switchMap(result, MapDirectionSetter(directionData))
        return ObjectBundle(switch, failureData)
    }

    override fun getNameFormCoordinate(
        geocoder: Geocoder,
        location: Location
    ): ObjectBundle<Any> {
        val addressData = MutableLiveData<Any>()

        try {
            // getFromLocation blocks the calling thread and asks for at most one result. postValue
            // lets this work run off the main thread.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            // When the geocoder finds nothing, no value is posted, so the returned LiveData never
            // emits. This differs from the IOException path, which emits null.
            if (addresses != null && addresses.isNotEmpty()) {
                // Only the first address line of the single result is passed on, not the whole
                // Address.
                addressData.postValue(addresses[0].getAddressLine(0))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            addressData.postValue(null)
        }

        val nameData = MutableLiveData<Any>()
        // addressData is only observed through this switchMap. A value posted before anyone
        // observes is held as the latest value and delivered once the returned LiveData becomes
        // active.
        val switch = Transformations.switchMap(addressData, MapAddressSetter(nameData))
        return ObjectBundle(switch)
    }

    override fun getCoordinateFromName(
        geocoder: Geocoder,
        locationName: String
    ): ObjectBundle<Any> {
        val locationData = MutableLiveData<Any>()

        try {
            val location = geocoder.getFromLocationName(locationName, 1)
            // The whole result list is posted, even when empty, so observers receive a List rather
            // than one Address.
            locationData.postValue(location)
        } catch (e: IOException) {
            e.printStackTrace()
            locationData.postValue(null)
        }

        val coordinateData = MutableLiveData<Any>()
        val switch = Transformations.switchMap(locationData, MapLocationNameSetter(coordinateData))
        return ObjectBundle(switch)
    }
}
