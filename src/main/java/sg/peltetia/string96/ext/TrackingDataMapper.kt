/*
 * Converts a Tracking record to and from WorkManager Data under five fixed string keys, which both
 * functions must keep identical. Missing keys read back as 0, 0L or an empty string rather than
 * failing.
 */
package sg.peltetia.string96.ext

import androidx.work.Data
import sg.peltetia.string96.vo.feature.tracking.Tracking

/**
 * Extension functions to create and map Worker Data
 */
fun Tracking.toData(): Data {
    return Data.Builder()
        .putInt("typeApp", typeApp)
        .putString("nameApp", nameApp)
        .putString("descriptionApp", descriptionApp)
        .putLong("openAppTime", openAppTime)
        .putLong("closeAppTime", closeAppTime)
        .build()
}

fun Data.toTrackingModel(): Tracking {
    return Tracking(
        typeApp = getInt("typeApp", 0),
        nameApp = getString("nameApp") ?: "",
        descriptionApp = getString("descriptionApp") ?: "",
        openAppTime = getLong("openAppTime", 0L),
        closeAppTime = getLong("closeAppTime", 0L)
    )
}
