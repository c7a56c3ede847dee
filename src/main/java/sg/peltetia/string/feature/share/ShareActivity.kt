package sg.peltetia.string.feature.share

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import sg.peltetia.string.R
import sg.peltetia.string.base.BaseActivity

/**
 * Hosts the post creation screens (library, camera, preview, share) in fmNavigatorShare; the
 * screens set the shared toolbar through resetToolbar and resetCaptureToolbar.
 */
class ShareActivity : BaseActivity() {

    override var tag: String = ShareActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach the activity first, so they are passed on to every fragment
        // inside the fmNavigatorShare container.
        supportFragmentManager.findFragmentById(R.id.fmNavigatorShare)?.childFragmentManager?.fragments?.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun resetToolbar(titleRes: Int = R.string.library, enableDrawable: Boolean = true) {
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(titleRes)
        findViewById<Spinner>(R.id.spnPhotos)?.visibility = if (enableDrawable) View.VISIBLE else View.INVISIBLE
        findViewById<AppCompatImageButton>(R.id.ivRemove)?.setImageDrawable(resources.getDrawable(R.drawable.ic_remove, null))
        findViewById<ImageView>(R.id.ivArrow).visibility = if (enableDrawable) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows the back icon instead of the remove icon and leaves the spinner alone.
     */
    fun resetCaptureToolbar(titleRes: Int = R.string.library, enableDrawable: Boolean = true, isDisable: Boolean = true) {
        findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
            text = getString(titleRes)
            isEnabled = isDisable
        }
        findViewById<AppCompatImageButton>(R.id.ivRemove)?.setImageDrawable(resources.getDrawable(R.drawable.ic_back, null))
        findViewById<ImageView>(R.id.ivArrow).visibility = if (enableDrawable) View.VISIBLE else View.INVISIBLE
    }
}
