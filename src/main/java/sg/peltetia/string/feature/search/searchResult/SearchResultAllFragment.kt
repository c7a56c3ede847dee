package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string96.vo.feature.TypeFragmentSearch

/**
 * Every call to getInstance returns the same fragment object, built once when the companion is
 * first used.
 */
class SearchResultAllFragment : SearchResultBaseFragment() {
    override fun getSearchType(): TypeFragmentSearch {
        return TypeFragmentSearch.ALL
    }

    companion object {
        private val fragment = SearchResultAllFragment()
        fun getInstance() : SearchResultAllFragment{
            return fragment
        }
    }
}
