/*
 * Wraps the points string of a route's overview polyline in one object.
 */
package sg.peltetia.string96.vo.feature.map

data class OverviewPolyline(
    var points: String
)
