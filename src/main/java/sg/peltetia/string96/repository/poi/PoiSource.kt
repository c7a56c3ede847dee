/*
 * Declares one POI detail lookup, whose optional mapper gets a nullable ObjectResponse of Poi and
 * may return any value.
 */
package sg.peltetia.string96.repository.poi

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.response.ObjectResponse
import sg.peltetia.string96.vo.feature.poi.Poi

interface PoiSource {
  fun getPOIDetail(
      poiId: String?,
      handleResponseFunc: ((response: ObjectResponse<Poi>?) -> Any)? = null
  ): ObjectBundle<Any>
}
