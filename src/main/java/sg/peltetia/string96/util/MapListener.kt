/*
 * Holds app-wide listeners for map marker selection and passes each selected point to all of them
 * in turn.
 */
package sg.peltetia.string96.util

import java.util.concurrent.CopyOnWriteArraySet
import sg.peltetia.string96.vo.feature.map.MapPoint

object MapListener {
    private var markerEventListeners: Set<MarkerSelectListener> = CopyOnWriteArraySet<MarkerSelectListener>()

    fun addMarkerEventListener(listener: MarkerSelectListener?) {
        listener?.let {
            // Adding or removing builds a new set and reassigns it, so a notification already
            // looping keeps the set it started with; adding the same listener twice keeps one
            // entry.
            markerEventListeners += it
        }
    }

    fun unRegisterMarkerEventListener(listener: MarkerSelectListener?) {
        listener?.let {
            markerEventListeners -= it
        }
    }

    fun onMarkerSeleted(point: MapPoint){
        markerEventListeners.forEach{
            it.onMarkerSelected(point)
        }
    }
}
