package sg.peltetia.string.feature.main

/**
 * Implemented by the host activity; screens that change a feed item's like, comment, save or strung
 * state report it here so the feed can update its counters.
 */
interface FeedUpdateListener {
    fun onUpdateFeed(
        feedId: Int?,
        isLiked: Boolean?,
        likeCounter: String?,
        commentCounter: String?,
        isSaved: Boolean?,
        saveCounter: String?,
        strungCounter: String?
    )
}
