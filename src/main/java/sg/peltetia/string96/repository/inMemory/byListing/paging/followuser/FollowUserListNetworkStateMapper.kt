/*
 * Selects the network-state LiveData of a user-list data source. It is passed to
 * Transformations.switchMap over the factory's source LiveData, so observers move to each new
 * source's networkState whenever the factory emits a replacement.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.followuser

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byListing.paging.PageKeyedDataSource
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

object FollowUserListNetworkStateMapper : Function<PageKeyedDataSource<ListObjectResponse<User>, ObjectResponse<User>>, LiveData<RepoState>> {
    override fun apply(source: PageKeyedDataSource<ListObjectResponse<User>, ObjectResponse<User>>): LiveData<RepoState> {
        // Covers the paging loads, unlike the refresh state in FollowUserListRefreshStateMapper.
        return source.networkState
    }
}
