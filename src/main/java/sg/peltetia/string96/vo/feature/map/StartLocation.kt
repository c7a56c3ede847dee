/*
 * Holds the latitude and longitude where a leg starts, as two doubles.
 */
package sg.peltetia.string96.vo.feature.map

data class StartLocation(
    var lat: Double,
    var lng: Double
)
