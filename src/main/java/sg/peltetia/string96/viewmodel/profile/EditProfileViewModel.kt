/*
 * Sends a profile change through ProfileRepository and exposes its outcome. Each call to
 * requestChangeProfile stores the returned ObjectBundle in request, and both public LiveData
 * values then switch to that bundle's response and network state.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.param.feature.auth.ChangeProfileParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository

class EditProfileViewModel(
    private val repository: ProfileRepository
) : ViewModel() {

    /**
     * Holds the latest bundle; its value setter must run on the main thread.
     */
    private val request = MutableLiveData<ObjectBundle<Any>>()

    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) {
        it.objectLiveData
    }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it.networkState
    }!!

    fun requestChangeProfile(changeProfileParam: ChangeProfileParam) {
        request.value = repository.changeProfile(changeProfileParam)
    }

}
