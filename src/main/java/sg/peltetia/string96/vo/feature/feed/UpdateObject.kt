/*
 * Nullable feed counters and flags with no defaults; the counters are strings.
 */
package sg.peltetia.string96.vo.feature.feed

data class UpdateObject(
    var feedId: Int?,
    var commentCounter: String?,
    var isLiked: Boolean?,
    var likeCounter: String?,
    var isSaved: Boolean?,
    var saveCounter: String?,
    var strungCounter: String?
)
