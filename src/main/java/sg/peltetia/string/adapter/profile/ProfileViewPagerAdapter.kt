/*
 * Supplies three profile tab pages from a list of fragments the caller builds. The page count is
 * fixed at three whatever size the list has.
 */
package sg.peltetia.string.adapter.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import sg.peltetia.string.feature.profile.profileContent.ProfilePostsFragment

class ProfileViewPagerAdapter(
    fm: FragmentManager,
    private val listFragment: List<Fragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position outside 0 to 2 gets a new ProfilePostsFragment. Positions inside that range
        // index listFragment directly, so the list needs at least three entries.
        return if (position < 0 || NUM_PAGE - 1 < position) ProfilePostsFragment.create()
        else listFragment[position]
    }

    override fun getCount(): Int = NUM_PAGE

    companion object {
        const val NUM_PAGE = 3
    }
}
