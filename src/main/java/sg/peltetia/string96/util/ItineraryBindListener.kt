/*
 * Declares one callback that takes a nullable AllFeed, a nullable View and an Int position.
 */
package sg.peltetia.string96.util

import android.view.View
import sg.peltetia.string96.vo.feature.feed.AllFeed

interface ItineraryBindListener {
    fun onBindItineraries(item: AllFeed?, itemView: View?, position: Int)
}
