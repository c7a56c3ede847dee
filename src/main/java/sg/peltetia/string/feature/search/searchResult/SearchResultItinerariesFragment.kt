package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string96.vo.feature.TypeFragmentSearch

class SearchResultItinerariesFragment : SearchResultBaseFragment() {
    override fun getSearchType(): TypeFragmentSearch {
        return TypeFragmentSearch.ITINERARY
    }

    companion object {
        /**
         * getInstance always returns this one instance, created when the companion first loads.
         */
        private val fragment = SearchResultItinerariesFragment()

        fun getInstance() = fragment
    }
}
