/*
 * Groups a route's list of legs, in list order, with its overview polyline.
 */
package sg.peltetia.string96.vo.feature.map

data class Route(
    var legs: List<Leg>,
    var overview_polyline: OverviewPolyline
)
