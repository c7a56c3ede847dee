/*
 * Shows one post photo in a zoomable PhotoView. newInstance stores the full-size URI and a
 * thumbnail URI in the fragment's arguments, and onViewCreated reads them back under the same two
 * keys. Glide then loads the full image, with the thumbnail request as its preview.
 */
package sg.peltetia.string.feature.post.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.request.RequestOptions

import sg.peltetia.string.GlideApp
import sg.peltetia.string.R

import uk.co.senab.photoview.PhotoView

class PhotoFragment : Fragment() {

    companion object PhotoFragmentFactory {

        fun newInstance(imageUri: String?, thumb: String?): sg.peltetia.string.feature.post.photo.PhotoFragment {
            val fragment = sg.peltetia.string.feature.post.photo.PhotoFragment()
            // Either URI may be null. The bundle keeps the null, and getString returns null for it
            // later.
            fragment.arguments = bundleOf("image_uri" to imageUri, "ARGUMENT" to thumb)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_post_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imagePath = arguments?.getString("image_uri")
        val thumbPath = arguments?.getString("ARGUMENT")

        // Glide runs the thumbnail request alongside the main one and shows its result only until
        // the full image is ready.
        GlideApp.with(this)
                .load(imagePath)
                .thumbnail(
                        GlideApp.with(this).load(thumbPath).apply(RequestOptions())
                )
                .into(this.view!!.findViewById<PhotoView>(R.id.ivPost))
    }
}
