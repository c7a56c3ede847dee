/*
 * Holds the latitude and longitude where a leg ends, as two doubles.
 */
package sg.peltetia.string96.vo.feature.map

data class EndLocation(
    var lat: Double,
    var lng: Double
)
