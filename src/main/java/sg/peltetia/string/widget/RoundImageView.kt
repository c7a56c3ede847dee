/*
 * Clips the drawing of an AppCompatImageView to a rounded rectangle that covers the whole view,
 * padding included, with a fixed corner radius given in dp.
 */
package sg.peltetia.string.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image drawn with rounded corners. An AppCompatImageView, as the binding adapters
 * (BindingUtil.setImageUrl) and the screens that look these views up require.
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Converted to pixels once at construction: at a density of 2.0 the 8 dp radius becomes 16 px.
     */
    private val cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // The canvas state is saved and restored around the image draw, so the clip does not
        // affect later drawing on the same canvas.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
