package sg.peltetia.string.feature.search

import com.google.android.gms.maps.model.LatLng

/**
 * What SearchResultFragment tells its result tabs: the search text and city, and the location to
 * search near.
 */
interface SearchCallback {
    fun dataSearch(textSearch: String?, citySearch: String?)

    fun locationSearch(currentLocation: LatLng)
}
