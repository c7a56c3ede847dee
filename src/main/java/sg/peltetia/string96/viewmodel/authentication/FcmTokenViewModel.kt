/*
 * Sends a messaging token to the repository and exposes the returned bundle's result and network
 * state as LiveData.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class FcmTokenViewModel(private val repository: AuthRepository) : ViewModel() {
    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()

    val responseLiveData: LiveData<Any?> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * When called without an argument, the default is read from the application instance at that
     * moment, so it picks up whatever token is stored there then; a null token is passed on
     * unchanged.
     */
    fun putFcmToken(fcmToken: String? = MainApplication.getInstance().fcmToken) {
        request.value = repository.putFcmToken(fcmToken)
    }
}
