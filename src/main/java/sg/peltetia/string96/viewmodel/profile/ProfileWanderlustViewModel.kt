/*
 * Posts a user's wanderlust location and flag through ProfileRepository and exposes the outcome.
 * Each request stores the returned ObjectBundle, and responseLiveData and networkState switch to
 * that bundle's streams.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository

class ProfileWanderlustViewModel(val repository: ProfileRepository) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) {
        it.objectLiveData
    }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it.networkState
    }!!

    fun requestPostUserWanderlust(location: String?, isWanderlust: Boolean?) {
        // Both arguments may be null and are passed on unchanged; each new call replaces the
        // previous bundle as the source.
        request.value = repository.postUserWanderlust(location, isWanderlust)
    }
}
