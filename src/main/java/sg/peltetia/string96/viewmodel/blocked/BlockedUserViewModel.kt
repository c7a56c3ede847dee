/*
 * Tracks two separate requests for blocked users: one for a single user and one for the paged
 * list. Each request method puts a new repository bundle into its private MutableLiveData, and the
 * public fields use switchMap to follow the matching parts of the latest bundle. retry and refresh
 * act only on the list bundle, so they do nothing until requestBlockedUserList has run.
 */
package sg.peltetia.string96.viewmodel.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.blocked.BlockedUserRepository

class BlockedUserViewModel(private val repository: BlockedUserRepository) : ViewModel() {
    /**
     * Setting a new bundle here makes both object-side switchMaps leave the previous bundle's
     * LiveData and follow the new one.
     */
    private val requestBlocked = MutableLiveData<ObjectBundle<Any>>()
    private val requestBlockedList = MutableLiveData<ListingBundle<Any>>()

    val responseObjectLiveData: LiveData<Any> = Transformations.switchMap(requestBlocked) {
        it.objectLiveData
    }

    val networkObjectState: LiveData<RepoState> = Transformations.switchMap(requestBlocked) {
        it.networkState
    }

    val responsePageLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(requestBlockedList) {
        it?.pagedList
    }

    val networkPageState: LiveData<RepoState> = Transformations.switchMap(requestBlockedList) {
        it?.networkState
    }

    fun requestBlockedUser(userId: String?) {
        requestBlocked.value = repository.blockedUser(userId)
    }

    fun retry() {
        requestBlockedList.value?.retry?.invoke()
    }

    fun refresh() {
        requestBlockedList.value?.refresh?.invoke()
    }

    fun requestBlockedUserList() {
        requestBlockedList.value = repository.getBlockedUserList()
    }
}
