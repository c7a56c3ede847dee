/*
 * Declares one callback that receives a non-null MapPoint and returns nothing.
 */
package sg.peltetia.string96.util

import sg.peltetia.string96.vo.feature.map.MapPoint

interface MarkerSelectListener {
    fun onMarkerSelected(point: MapPoint)
}
