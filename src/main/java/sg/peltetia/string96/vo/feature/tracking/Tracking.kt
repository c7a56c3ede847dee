/*
 * Tracking record with type, name and description; both timestamps default to creation time in
 * epoch milliseconds.
 */
package sg.peltetia.string96.vo.feature.tracking

import java.util.Calendar

data class Tracking(
        val typeApp: Int = 0,
        val nameApp: String = "",
        val descriptionApp: String = "",
        val openAppTime: Long = Calendar.getInstance().timeInMillis,
        val closeAppTime: Long = Calendar.getInstance().timeInMillis
) {

  var id = 0
}
