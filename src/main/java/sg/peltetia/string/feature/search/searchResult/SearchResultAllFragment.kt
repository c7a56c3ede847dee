package sg.peltetia.string.feature.search.searchResult

import sg.peltetia.string96.vo.feature.TypeFragmentSearch

/**
 * Every call to getInstance returns a new page; SearchResultViewPagerAdapter keeps the one it shows.
 */
class SearchResultAllFragment : SearchResultBaseFragment() {
    override fun getSearchType(): TypeFragmentSearch {
        return TypeFragmentSearch.ALL
    }

    companion object {
        fun getInstance() : SearchResultAllFragment{
            return SearchResultAllFragment()
        }
    }
}
