/*
 * Describes one user tied to a notification. Notification changes isFollowed and reads isSuperUser
 * on the first entry.
 */
package sg.peltetia.string96.vo.feature.notification

data class UserInteraction(
    var id: String? = "",

    var name: String? = "",

    var isFollowed: Boolean? = false,

    var avatar: String? = "",

    var isSuperUser: Boolean? = false,

    var type: String? = ""
)
