/*
 * Supplies a pager with one page per video followed by one page per photo. setPhotos and setVideos
 * each replace one list and call notifyDataSetChanged, so the pager reads getCount again and asks
 * getItem for pages. getItem turns a position into an index into one of the two lists.
 */
package sg.peltetia.string.feature.post.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import sg.peltetia.string.feature.post.video.PlaceVideoFragment
import sg.peltetia.string96.vo.feature.CoverImage
import sg.peltetia.string96.vo.feature.Video

class PostPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private var photos: List<CoverImage>? = ArrayList()
    private var videos: List<Video>? = ArrayList()


    fun setPhotos(photos: List<CoverImage>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    fun setVideos(videos: List<Video>) {
        this.videos = videos
        notifyDataSetChanged()
    }

    /**
     * Returns the same total as getCount, counting a null list as zero.
     */
    fun getSize(): Int {
        return (photos?.size ?: 0) + (videos?.size ?: 0)
    }

    // Videos are paged first, followed by the photos.
    override fun getItem(position: Int): Fragment {
        return if (videos.isNullOrEmpty()) {
            PhotoFragment.newInstance(photos?.get(position)?.url?.original, photos?.get(position)?.url?.thumb)
        } else {
            if (position < videos?.size!!) {

                PlaceVideoFragment.newInstance(videos!![position])
            } else {
                if (photos.isNullOrEmpty()) {
                    Fragment()
                } else {
                    // Photo positions are offset by the video count. With 2 videos and 3 photos,
                    // getCount is 5 and position 3 gives photos[1].
                    PhotoFragment.newInstance(photos?.get(position - videos?.size!!)?.url?.original, photos?.get(position - videos?.size!!)?.url?.thumb)
                }

            }
        }
    }

    override fun getCount(): Int {
        return (photos?.size ?: 0) + (videos?.size ?: 0)
    }
}
