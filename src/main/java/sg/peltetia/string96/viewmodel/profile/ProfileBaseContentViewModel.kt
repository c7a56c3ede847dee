/*
 * Loads a paged profile listing for a chosen TypeProfile and user id. setTypeFragment stores the
 * pair, requestSearchBase maps it to a ListingBundle from the repository, and the four public
 * LiveData values switch to that bundle's streams, so a new pair replaces every source at once.
 * retry and refresh act on whichever bundle is current.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.vo.feature.TypeProfile

class ProfileBaseContentViewModel(private val repository: ProfileRepository) : ViewModel() {

    private val typeViewModel = MutableLiveData<Pair<TypeProfile, String?>>()
    private val requestSearchBase: LiveData<ListingBundle<Any>> = Transformations.map(typeViewModel) {
        // The pair holds type first, but the repository receives the user id first.
        repository.getProfileBase(it.second, it.first)
    }

    val profileResponseLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(requestSearchBase) {
        it?.pagedList
    }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(requestSearchBase) {
        it?.networkState
    }!!
    val refreshState: LiveData<RepoState> = Transformations.switchMap(requestSearchBase) {
        it?.refreshState
    }!!
    val dbState: LiveData<RepoState> = Transformations.switchMap(requestSearchBase) {
        it?.dbState
    }!!

    fun setTypeFragment(type: TypeProfile, userId: String?) {
        typeViewModel.value = Pair(type, userId)
    }

    fun retry() {
        // Does nothing until a bundle has been mapped, or when the bundle has no retry function.
        requestSearchBase.value?.let {
            it.retry?.invoke()
        }
    }

    fun refresh() {
        requestSearchBase.value?.let {
            it.refresh?.invoke()
        }
    }
}
