/*
 * Lets switchMap follow networkState of the comment source the factory currently holds, so a
 * source replaced after invalidation stops feeding the networkState in ListingBundle.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.comment

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byListing.paging.PageKeyedDataSource
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.comment.Comment

/**
 * Holds no state; the repository passes this single instance to switchMap for every comment
 * listing it builds.
 */
internal object CommentNetworkStateMapper : Function<PageKeyedDataSource<ListObjectResponse<Comment>, ObjectResponse<User>>, LiveData<RepoState>> {
    override fun apply(source: PageKeyedDataSource<ListObjectResponse<Comment>, ObjectResponse<User>>) = source.networkState
}
