/*
 * Supplies a pager with a fixed three pages, each a PlaceholderFragment created from its position.
 */
package sg.peltetia.string.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sg.peltetia.string.feature.intro.PlaceholderFragment

internal class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // A new fragment is made on each call, and FragmentPagerAdapter decides when to call it.
        return PlaceholderFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Titles exist only for positions 0 to 2, which matches getCount; any other position
            // gets null.
            0 -> "SECTION 1"
            1 -> "SECTION 2"
            2 -> "SECTION 3"
            else -> null
        }
    }

    override fun getCount(): Int {
        // Must stay in step with the titles in getPageTitle.
        return 3
    }
}
