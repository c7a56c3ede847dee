/*
 * Declares a place search by a nullable keyword and radius.
 */
package sg.peltetia.string96.repository.place

import androidx.lifecycle.MutableLiveData

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.poi.Poi

interface PlaceSearchCallback {
  /**
   * This returns Unit, so the optional MutableLiveData argument is the signature's only outlet for
   * results, and the optional mapper turns a Poi response into a nullable list.
   */
  fun searchPlaces(
      keyWord: String?,
      radius: Int?,
      liveData: MutableLiveData<ListingBundle<Any>>?,
      handleResponse: ((response: ListObjectResponse<Poi>) -> List<Any>?)?
  )
}
