/*
 * Holds an optional location and free-text query for a place search.
 */
package sg.peltetia.string96.param.feature.search

class SearchPlaceParam(
    val location: String?,
    val text_search: String?
)
