package sg.peltetia.string96.repository.place

import sg.peltetia.string96.repository.ObjectBundle

interface PlaceSource {
  /**
   * Both arguments are non-null, so callers must supply a sectionToken even for the first query.
   */
  fun searchPlacesAutoComplete(input: String, sectionToken: String): ObjectBundle<Any>
  fun getPlaceDetail(placeId: String) : ObjectBundle<Any>
}
