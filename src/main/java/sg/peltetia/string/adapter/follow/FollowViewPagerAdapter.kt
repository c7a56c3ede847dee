package sg.peltetia.string.adapter.follow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Adapter for ViewPager managing the follow fragments
 *
 * @property listFragment the list fragment
 */
class FollowViewPagerAdapter(fm: FragmentManager,
                             private val listFragment: List<Fragment>):
        FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = listFragment[position]

    /**
     * The count is fixed at 2 whatever the list holds, so listFragment needs at least two entries
     * or getItem throws, and any extra entries are never shown.
     */
    override fun getCount(): Int = NUM_PAGE

    companion object {

        const val NUM_PAGE = 2

    }

}
