package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string96.vo.feature.TypeFragmentSearch

class SearchResultItinerariesFragment : SearchResultBaseFragment() {
    override fun getSearchType(): TypeFragmentSearch {
        return TypeFragmentSearch.ITINERARY
    }

    companion object {
        /**
         * getInstance returns a new page each call; SearchResultViewPagerAdapter keeps the one it
         * shows.
         */
        fun getInstance() = SearchResultItinerariesFragment()
    }
}
