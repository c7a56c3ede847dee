package sg.peltetia.string.feature.coverImage.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import sg.peltetia.string.feature.coverImage.CoverSelectLibraryFragment
import sg.peltetia.string.feature.share.CameraFragment

/**
 * Both pages are built once with the adapter, and getItem hands back these same instances rather
 * than creating new ones. A camera page that the fragment manager restored (after the activity is
 * recreated) takes the built one's place once the pager instantiates it.
 */
class CoverImageViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val coverImageSelectLibraryFragment = CoverSelectLibraryFragment.newInstance()
    private var cameraFragmentInstance = CameraFragment.Companion.newInstance()

    override fun getCount(): Int = NUM_PAGE

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> coverImageSelectLibraryFragment
        1 -> cameraFragmentInstance
        else -> CoverSelectLibraryFragment()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { if (it is CameraFragment) cameraFragmentInstance = it }

    /**
     * Position 1 always maps to the held CameraFragment, so this cast holds only while getItem
     * keeps that order.
     */
    fun getCameraFragment(): CameraFragment = getItem(1) as CameraFragment

    companion object {
        const val NUM_PAGE = 2
    }
}
