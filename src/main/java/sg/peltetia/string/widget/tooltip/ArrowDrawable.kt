package sg.peltetia.string.widget.tooltip

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt

/**
 * Triangle of [color] that fills its bounds and points towards [direction]: 0 left, 1 up, 2 right,
 * 3 down (the codes TooltipUtils.tooltipGravityToArrowDirection returns).
 */
class ArrowDrawable(@ColorInt color: Int, private val direction: Int) : ColorDrawable(Color.TRANSPARENT) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private var path: Path? = null

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePath(bounds)
    }

    private fun updatePath(bounds: Rect) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        path = Path().apply {
            when (direction) {
                LEFT -> { moveTo(w, h); lineTo(0f, h / 2); lineTo(w, 0f); lineTo(w, h) }
                TOP -> { moveTo(0f, h); lineTo(w / 2, 0f); lineTo(w, h); lineTo(0f, h) }
                RIGHT -> { moveTo(0f, 0f); lineTo(w, h / 2); lineTo(0f, h); lineTo(0f, 0f) }
                BOTTOM -> { moveTo(0f, 0f); lineTo(w / 2, h); lineTo(w, 0f); lineTo(0f, 0f) }
            }
            close()
        }
    }

    override fun draw(canvas: Canvas) {
        if (path == null) updatePath(bounds)
        path?.let { canvas.drawPath(it, paint) }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    companion object {
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3
    }
}
