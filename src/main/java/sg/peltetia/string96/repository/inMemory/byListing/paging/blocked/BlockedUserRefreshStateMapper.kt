/*
 * Passed to Transformations.switchMap so observers follow refreshState of the source the factory's
 * sourceLiveData holds now, and drop the previous source's stream.
 */
package sg.peltetia.string96.repository.inMemory.byListing.paging.blocked

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byListing.paging.PageKeyedDataSource
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Reads refreshState where the network-state mapper reads networkState; swapping the two would
 * swap those streams in ListingBundle.
 */
internal object BlockedUserRefreshStateMapper : Function<PageKeyedDataSource<ListObjectResponse<User>, ObjectResponse<User>>, LiveData<RepoState>> {
    override fun apply(source: PageKeyedDataSource<ListObjectResponse<User>, ObjectResponse<User>>) = source.refreshState
}
