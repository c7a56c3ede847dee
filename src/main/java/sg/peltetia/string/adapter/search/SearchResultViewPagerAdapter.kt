package sg.peltetia.string.adapter.search

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sg.peltetia.string.feature.search.searchResult.SearchResultAllFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultItinerariesFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultPoisFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultPostFragment
import sg.peltetia.string.feature.search.searchResult.SearchResultUserFragment

/**
 * The five search result tabs in tab order: all, itineraries, places, posts, users. getItem builds
 * each tab's page once per adapter; a page that the fragment manager restored takes its place once
 * the pager instantiates it. SearchResultFragment reaches the page on screen through getItem.
 */
class SearchResultViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val pages = arrayOfNulls<Fragment>(NUM_PAGE)

    override fun getItem(position: Int): Fragment = pages[position] ?: when (position) {
        0 -> SearchResultAllFragment.getInstance()
        1 -> SearchResultItinerariesFragment.getInstance()
        2 -> SearchResultPoisFragment.getInstance()
        3 -> SearchResultPostFragment.getInstance()
        else -> SearchResultUserFragment.getInstance()
    }.also { pages[position] = it }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { pages[position] = it as Fragment }

    override fun getCount(): Int = NUM_PAGE

    companion object {
        const val NUM_PAGE = 5
    }
}
