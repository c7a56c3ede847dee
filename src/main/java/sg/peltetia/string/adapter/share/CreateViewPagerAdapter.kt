package sg.peltetia.string.adapter.share

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sg.peltetia.string.feature.share.CameraFragment
import sg.peltetia.string.feature.share.SelectLibraryFragment

/**
 * The two pages of the create-post screen: the device library and the camera. Both are built once
 * with the adapter and handed back by getItem.
 */
class CreateViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val libFragment = SelectLibraryFragment()
    val cameraFragment = CameraFragment.newInstance()

    override fun getCount(): Int = NUM_PAGE

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> libFragment
        else -> cameraFragment
    }

    companion object {
        const val NUM_PAGE = 2
    }
}
