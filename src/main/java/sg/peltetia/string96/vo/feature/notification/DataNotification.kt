/*
 * Holds the item a notification points to: its id, title, type and photos.
 */
package sg.peltetia.string96.vo.feature.notification

import sg.peltetia.string96.vo.Avatar

data class DataNotification (
    var id: String? = "",
    var title: String? = "",
    var type: String? = "",
    var photos: Avatar? = Avatar()
)
