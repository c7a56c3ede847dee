/*
 * Holds the map screen's data. Each public call asks the location source for a bundle and stores
 * it in a private request LiveData. switchMap then rebinds the exposed LiveData to that bundle, so
 * observers always follow the newest request. Marker lists pass through markerRequest into
 * mapPoints. The calls set value directly, so they must run on the main thread.
 */
package sg.peltetia.string96.viewmodel.map

import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.location.LocationApi
import sg.peltetia.string96.vo.feature.map.MapPoint

/**
 * class that manage all map data (directions, geocoding results and markers)
 */
class MapViewModel(private val repositoryMap: LocationApi.LocationSource) : ViewModel() {
    private val requestDirection = MutableLiveData<ObjectBundle<Any>>()
    private val requestName = MutableLiveData<ObjectBundle<Any>>()
    private val requestAddresses = MutableLiveData<ObjectBundle<Any>>()
    private val markerRequest = MutableLiveData<List<MapPoint>>()
    var mapPoints = MediatorLiveData<List<MapPoint>>()
    /**
     * mapResponse and networkState both switch on requestDirection, so networkState reports only
     * direction requests and never the geocoding lookups.
     */
    val mapResponse = Transformations.switchMap(requestDirection) { it.objectLiveData }!!
    val networkState = Transformations.switchMap(requestDirection) { it.networkState }!!

    val locationName = Transformations.switchMap(requestName) { it.objectLiveData }!!
    val addresses = Transformations.switchMap(requestAddresses) { it.objectLiveData }!!

    init {
        // postValue delivers each marker list to mapPoints later on the main thread, not at once.
        mapPoints.addSource(markerRequest) { mapPoints.postValue(it)}
    }
    fun getDirection(origin: String, destination: String) {
        requestDirection.value =
            repositoryMap.getDirection(
                origin,
                destination
            )
    }

    fun getNameFromCoordinate(geocoder : Geocoder, location: Location){
        requestName.value = repositoryMap.getNameFormCoordinate(geocoder, location)
    }

    fun getCoordinatesFromName(geocoder : Geocoder, locationName: String){
        requestAddresses.value = repositoryMap.getCoordinateFromName(geocoder, locationName)
    }

    fun renderOnMap(list : List<MapPoint>){
        markerRequest.value = list
    }
}
