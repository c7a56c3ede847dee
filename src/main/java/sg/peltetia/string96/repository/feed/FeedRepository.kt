/*
 * Declares one paged feed query that returns a ListingBundle. The optional handleResponseFunc maps
 * a ListObjectResponse<AllFeed> to list items.
 */
package sg.peltetia.string96.repository.feed

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.feed.AllFeed

interface FeedRepository {
    fun getFeed(
        page: Int,
        pageSize: Int,
        handleResponseFunc: ((ListObjectResponse<AllFeed>) -> List<Any>)? = null
    ): ListingBundle<Any>
}
