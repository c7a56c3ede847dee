/*
 * Declares paged notification fetching by page and pageSize.
 */
package sg.peltetia.string96.repository.notification

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.notification.Notification

interface NotificationSource {
  /**
   * The caller supplies the function that turns a ListObjectResponse of Notification into a plain
   * list.
   */
  fun getNotificationList(page: Int,
      pageSize: Int,
      handleResponseFunc: (response: ListObjectResponse<Notification>) -> List<Any>)
      : ListingBundle<Any>
}
