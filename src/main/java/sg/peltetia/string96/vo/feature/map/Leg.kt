/*
 * Groups one leg's distance, its duration, and its start and end addresses and coordinates.
 */
package sg.peltetia.string96.vo.feature.map

data class Leg(
    var distance: Distance,
    var duration: Duration,
    var end_address: String,
    var end_location: EndLocation,
    var start_address: String,
    var start_location: StartLocation
)
