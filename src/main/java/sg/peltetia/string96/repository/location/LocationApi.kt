/*
 * Nests a contract inside LocationApi for coordinate-to-name and name-to-coordinate lookups with a
 * caller-supplied Geocoder, plus a direction lookup between two strings.
 */
package sg.peltetia.string96.repository.location

import android.location.Geocoder
import android.location.Location

import sg.peltetia.string96.repository.ObjectBundle

class LocationApi {
  interface LocationSource {

    fun getNameFormCoordinate(geocoder: Geocoder, location: Location): ObjectBundle<Any>

    fun getCoordinateFromName(geocoder: Geocoder, locationName: String): ObjectBundle<Any>

    fun getDirection(origin: String, destination: String): ObjectBundle<Any>
  }
}
