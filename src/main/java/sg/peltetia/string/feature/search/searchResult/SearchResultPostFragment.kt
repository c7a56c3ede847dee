package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string96.vo.feature.TypeFragmentSearch

class SearchResultPostFragment : SearchResultBaseFragment() {
    override fun getSearchType(): TypeFragmentSearch {
        return TypeFragmentSearch.POST
    }

    companion object {
        /**
         * getInstance always returns this one instance, created when the companion first loads.
         */
        private val fragment = SearchResultPostFragment()

        fun getInstance() = fragment
    }
}
