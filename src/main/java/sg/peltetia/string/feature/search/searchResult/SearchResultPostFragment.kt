package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string96.vo.feature.TypeFragmentSearch

class SearchResultPostFragment : SearchResultBaseFragment() {
    override fun getSearchType(): TypeFragmentSearch {
        return TypeFragmentSearch.POST
    }

    companion object {
        /**
         * getInstance returns a new page each call; SearchResultViewPagerAdapter keeps the one it
         * shows.
         */
        fun getInstance() = SearchResultPostFragment()
    }
}
