/*
 * Hosts the cover-image screens in one layout and relays permission results and toolbar changes
 * for the fragments inside it. onCreate only inflates the layout. Each permission result is passed
 * on to the fragments under the fmNavigatorShare host. resetToolbar and resetCaptureToolbar
 * restyle the shared title, remove button and arrow for whichever screen is showing.
 */
package sg.peltetia.string.feature.coverImage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

class CoverImageActivity : BaseActivity() {

    override var tag: String = CoverImageActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_image)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every child fragment of the fmNavigatorShare host gets the same result; if that host or
        // its fragments are absent, the safe calls skip forwarding entirely.
        supportFragmentManager.findFragmentById(R.id.fmNavigatorShare)?.childFragmentManager?.fragments?.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun resetToolbar(titleRes: Int = R.string.library, enableDrawable: Boolean = true) {
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(titleRes)
        // INVISIBLE rather than GONE keeps the spinner's space, so the toolbar layout does not
        // shift when it is hidden.
        findViewById<Spinner>(R.id.spnPhotos)?.visibility = if (enableDrawable) View.VISIBLE else View.INVISIBLE
        findViewById<AppCompatImageButton>(R.id.ivRemove)?.setImageDrawable(resources.getDrawable(R.drawable.ic_remove, null))
        findViewById<ImageView>(R.id.ivArrow).visibility = if (enableDrawable) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Unlike resetToolbar, this leaves the spinner's visibility as it is and shows the back icon
     * instead of the remove icon.
     */
    fun resetCaptureToolbar(titleRes: Int = R.string.library, enableDrawable: Boolean = true, isDisable: Boolean = true) {
        findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
            text = getString(titleRes)
            // The enabled state takes isDisable directly, so the default true leaves the title
            // enabled.
            isEnabled = isDisable
        }
        findViewById<AppCompatImageButton>(R.id.ivRemove)?.setImageDrawable(resources.getDrawable(R.drawable.ic_back, null))
        findViewById<ImageView>(R.id.ivArrow).visibility = if (enableDrawable) View.VISIBLE else View.INVISIBLE
    }
}
