/*
 * Declares two editor listing queries, both keyed by a nullable Int itinerary_id and returning
 * ListingBundle.
 */
package sg.peltetia.string96.repository.itinerary

import sg.peltetia.string96.repository.ListingBundle

interface EditorApi {
    fun searchEditor(keyword: String?, itinerary_id: Int?): ListingBundle<Any>

    fun getListEditor(itinerary_id: Int?): ListingBundle<Any>
}
