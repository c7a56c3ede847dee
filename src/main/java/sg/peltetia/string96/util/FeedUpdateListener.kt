/*
 * Declares one callback that receives a nullable ArrayList of UpdateObject values.
 */
package sg.peltetia.string96.util

import sg.peltetia.string96.vo.feature.feed.UpdateObject

interface FeedUpdateListener {
    fun onUpdate(listUpdate: ArrayList<UpdateObject>?)
}
