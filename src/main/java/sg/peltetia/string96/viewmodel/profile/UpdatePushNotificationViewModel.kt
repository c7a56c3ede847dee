/*
 * Sends push notification settings through ProfileRepository and exposes three streams of the
 * latest request: its database state, its response object and its network state. Each call to
 * updatePushNotification replaces the ObjectBundle in request, so all three streams switch
 * together to the new bundle.
 */
package sg.peltetia.string96.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.param.feature.setting.PushNotificationParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository

class UpdatePushNotificationViewModel(
    private val repository: ProfileRepository
) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    /**
     * This view model also follows the bundle's database state, which the other single-request
     * view models here do not expose.
     */
    val dbState: LiveData<RepoState> = Transformations.switchMap(request) {
        it.dbState
    }!!
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) {
        it.objectLiveData
    }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) {
        it.networkState
    }!!

    fun updatePushNotification(notificationParam: PushNotificationParam) {
        request.value = repository.updatePushNotification(notificationParam)
    }
}
