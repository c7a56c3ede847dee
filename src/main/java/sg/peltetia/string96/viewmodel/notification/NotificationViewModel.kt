/*
 * Gives a paged notification feed to the UI through the current ListingBundle, with its list,
 * network and refresh state. Raw pages are turned into a list that mixes "This Week" and "Earlier"
 * header rows with notifications. currentList carries header state and is reset by each new load
 * or refresh.
 */
package sg.peltetia.string96.viewmodel.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.notification.NotificationSource
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.util.TimeUtil
import sg.peltetia.string96.vo.feature.notification.Notification

class NotificationViewModel(private var repository: NotificationSource) : ViewModel(){
    private val request = MutableLiveData<ListingBundle<Any>>()


    /**
     * Records which headers were emitted since the last reset, so each header is added only once
     * across the responses handled.
     */
    private var currentList = arrayListOf<Notification>()
    val responseLiveData = Transformations.switchMap(request)
    { it?.pagedList }!!
    val networkState = Transformations.switchMap(request)
    { it?.networkState }!!
    val refreshState = Transformations.switchMap(request)
    { it?.refreshState }!!
    fun getNotificationList(){
        currentList = arrayListOf()
        // Requests page 1 with size 25 and hands over handleResponseFunction, so the repository
        // can turn raw responses into the mixed list.
        request.value = repository.getNotificationList( 1, 25, ::handleResponseFunction)
    }
    fun retry() {
        // Nothing happens if no list has been requested yet, because value is still null.
        request.value?.retry?.invoke()
    }

    fun refresh() {
        currentList = arrayListOf()
        request.value?.refresh?.invoke()
    }

    /**
     * Example: A and B are this week and C is earlier. The result is [This Week, A, B, Earlier,
     * C]. Null or missing data gives an empty list.
     */
    private fun handleResponseFunction(original: ListObjectResponse<Notification>?): List<Any> {

        val thisWeekHeader = Notification(
            null, null,"This Week", null, null, null, null,
            null, true, null, false
        )
        val earlierHeader = Notification(
            null, null,"Earlier", null, null, null, null,
            null, true, null, false
        )
        val finalList = mutableListOf<Any>()
        val responseList = original?.data?.toMutableList()
        // keep only invitations that carry a message
        val cleanedData = responseList?.filter {
            // Drops items that are not invited or that have a null or empty message.
            !it.message.isNullOrEmpty() && it.invited
        }?.toMutableList()
        cleanedData?.let {
            for (notification in it) {
                if (TimeUtil.checkDayOfWeek(notification.updated_at)) {
                    // The check uses currentList rather than finalList, so a header recorded by an
                    // earlier response is not added again until a reset.
                    if (!currentList.contains(thisWeekHeader)) {
                        finalList.add(thisWeekHeader)
                        currentList.add(thisWeekHeader)
                    }
                    finalList.add(notification)
                } else {
                    if (!currentList.contains(earlierHeader)) {
                        finalList.add(earlierHeader)
                        currentList.add(earlierHeader)
                    }
                    finalList.add(notification)
                }
            }
        }
        return finalList
    }
}
