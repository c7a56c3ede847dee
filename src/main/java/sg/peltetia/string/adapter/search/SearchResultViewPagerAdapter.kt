package sg.peltetia.string.adapter.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sg.peltetia.string.feature.search.searchResult.SearchResultAllFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultItinerariesFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultPoisFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultPostFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultUserFragment

/**
 * The five search result tabs in tab order: all, itineraries, places, posts, users. getItem hands
 * back each tab's shared instance, so SearchResultFragment reaches the page on screen through it.
 */
class SearchResultViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> SearchResultAllFragment.getInstance()
        1 -> SearchResultItinerariesFragment.getInstance()
        2 -> SearchResultPoisFragment.getInstance()
        3 -> SearchResultPostFragment.getInstance()
        else -> SearchResultUserFragment.getInstance()
    }

    override fun getCount(): Int = NUM_PAGE

    companion object {
        const val NUM_PAGE = 5
    }
}
