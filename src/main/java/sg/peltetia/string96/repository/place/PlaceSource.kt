package sg.peltetia.string96.repository.place

import sg.peltetia.string96.repository.ObjectBundle

interface PlaceSource {
  /**
   * Either argument may be null; a null sectionToken is left out of the query.
   */
  fun searchPlacesAutoComplete(input: String?, sectionToken: String?): ObjectBundle<Any>
  fun getPlaceDetail(placeId: String?) : ObjectBundle<Any>
}
