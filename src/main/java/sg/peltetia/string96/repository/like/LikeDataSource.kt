/*
 * Declares one lookup by a nullable id, which returns its result as an ObjectBundle.
 */
package sg.peltetia.string96.repository.like

import sg.peltetia.string96.repository.ObjectBundle

interface LikeDataSource {
  fun getLike(ipps_id: Int?): ObjectBundle<Any>
}
