package sg.peltetia.string.adapter.share

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sg.peltetia.string.feature.share.CameraFragment
import sg.peltetia.string.feature.share.SelectLibraryFragment

/**
 * The two pages of the create-post screen: the device library and the camera. Both are built once
 * with the adapter and handed back by getItem. Pages that the fragment manager restored (after the
 * activity is recreated) take the built ones' place once the pager instantiates them.
 */
class CreateViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    var libFragment = SelectLibraryFragment()
        private set
    var cameraFragment = CameraFragment.newInstance()
        private set

    override fun getCount(): Int = NUM_PAGE

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> libFragment
        else -> cameraFragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also {
            if (it is SelectLibraryFragment) libFragment = it
            if (it is CameraFragment) cameraFragment = it
        }

    companion object {
        const val NUM_PAGE = 2
    }
}
