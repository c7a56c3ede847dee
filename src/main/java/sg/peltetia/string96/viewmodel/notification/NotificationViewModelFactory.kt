/*
 * Builds NotificationViewModel instances from the given NotificationSource. create returns that
 * type whichever class is asked for, with an unchecked cast to T.
 */
package sg.peltetia.string96.viewmodel.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.notification.NotificationSource

class NotificationViewModelFactory(private val repository: NotificationSource) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == NotificationViewModel::class.java) {
            NotificationViewModel(repository) as T
        } else {
            NotificationViewModel(repository) as T
        }
    }
}
