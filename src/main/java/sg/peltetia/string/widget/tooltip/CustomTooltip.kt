package sg.peltetia.string.widget.tooltip

import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Tooltip built by TooltipBuilder: the content view plus an arrow pointing at the anchor, shown in
 * a PopupWindow on the [TooltipBuilder.gravity] side of the anchor and kept inside the screen less
 * the window padding. Touches outside pass through to the screen; a touch on the tooltip closes it.
 */
class CustomTooltip(private val builder: TooltipBuilder) {

    interface DismissListener {
        fun onDismiss(tooltip: CustomTooltip)
    }

    interface ShowListener {
        fun onShow(tooltip: CustomTooltip)
    }

    private var onShowListener: ShowListener? = builder.onShowListener
    private val popupWindow: PopupWindow
    private val arrowView: ImageView
    private var isDismissed = false

    init {
        val context = builder.context
        val contentView = builder.contentView ?: TextView(context)
        bindTexts(contentView)
        contentView.setPadding(builder.padding, builder.padding, builder.padding, builder.padding)
        // Inflated with no parent, the content has no size of its own: it wraps its texts, or it
        // would take the arrow's width in the wrap-content container.
        if (contentView.layoutParams == null) {
            contentView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (builder.maxWidth > 0) TooltipUtils.setWidth(contentView, builder.maxWidth)

        val direction = builder.arrowDirection
        val isVertical = direction == ArrowDrawable.TOP || direction == ArrowDrawable.BOTTOM
        arrowView = ImageView(context).apply {
            setImageDrawable(builder.arrowDrawable)
            layoutParams = if (isVertical) {
                LinearLayout.LayoutParams(builder.arrowWidth.toInt(), builder.arrowHeight.toInt())
            } else {
                LinearLayout.LayoutParams(builder.arrowHeight.toInt(), builder.arrowWidth.toInt())
            }
        }
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        val container = LinearLayout(context).apply {
            orientation = if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            // The arrow sits on the side that faces the anchor.
            if (direction == ArrowDrawable.TOP || direction == ArrowDrawable.LEFT) {
                addView(arrowView)
                addView(contentView)
            } else {
                addView(contentView)
                addView(arrowView)
            }
            setOnClickListener { dismiss() }
        }
        contentView.setOnClickListener { dismiss() }

        popupWindow = PopupWindow(
            container,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            isOutsideTouchable = false
            isClippingEnabled = false
            setOnDismissListener {
                isDismissed = true
                builder.onDismissListener?.onDismiss(this@CustomTooltip)
            }
        }
    }

    private fun bindTexts(contentView: View) {
        if (contentView is TextView && builder.titleId == android.R.id.text1) {
            contentView.text = builder.textTitle
            contentView.gravity = builder.textGravity
            return
        }
        setText(contentView, builder.titleId, builder.textTitle)
        setText(contentView, builder.descriptionId, builder.textDesc)
        setText(contentView, builder.titleId2, builder.textTitle2)
        setText(contentView, builder.descriptionId2, builder.textDesc2)
    }

    private fun setText(contentView: View, id: Int, text: CharSequence) {
        if (id == 0) return
        contentView.findViewById<TextView>(id)?.let {
            it.text = text
            it.gravity = builder.textGravity
            it.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setOnShowListener(listener: ShowListener?) {
        onShowListener = listener
    }

    fun show() {
        val anchor = builder.anchorView ?: return
        anchor.post {
            if (isDismissed || popupWindow.isShowing || anchor.windowToken == null) return@post
            val content = popupWindow.contentView
            content.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val anchorRect = TooltipUtils.calculateRectInWindow(anchor)
            val root = anchor.rootView
            val (x, y) = location(anchorRect, content.measuredWidth, content.measuredHeight, root.width, root.height)
            placeArrow(anchorRect, x, y)
            popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, x, y)
            onShowListener?.onShow(this)
        }
    }

    /** Top-left corner of the tooltip for the builder's gravity, clamped inside the window padding. */
    private fun location(anchor: RectF, width: Int, height: Int, rootWidth: Int, rootHeight: Int): Pair<Int, Int> {
        val margin = builder.margin
        var x: Float
        var y: Float
        when (builder.gravity) {
            Gravity.TOP -> { x = anchor.centerX() - width / 2f; y = anchor.top - height - margin }
            Gravity.START -> { x = anchor.left - width - margin; y = anchor.centerY() - height / 2f }
            Gravity.END -> { x = anchor.right + margin; y = anchor.centerY() - height / 2f }
            Gravity.CENTER -> { x = anchor.centerX() - width / 2f; y = anchor.centerY() - height / 2f }
            else -> { x = anchor.centerX() - width / 2f; y = anchor.bottom + margin }
        }
        val padding = builder.windowPadding
        val maxX = rootWidth - padding[2] - width
        val maxY = rootHeight - padding[3] - height
        if (rootWidth > 0) x = x.coerceAtMost(maxX.toFloat()).coerceAtLeast(padding[0].toFloat())
        if (rootHeight > 0) y = y.coerceAtMost(maxY.toFloat()).coerceAtLeast(padding[1].toFloat())
        return x.toInt() to y.toInt()
    }

    /** Moves the arrow along the tooltip's edge so that it points at the anchor's centre. */
    private fun placeArrow(anchor: RectF, x: Int, y: Int) {
        val params = arrowView.layoutParams as? LinearLayout.LayoutParams ?: return
        when (builder.arrowDirection) {
            ArrowDrawable.TOP, ArrowDrawable.BOTTOM ->
                params.leftMargin = (anchor.centerX() - x - params.width / 2f).toInt().coerceAtLeast(0)
            else ->
                params.topMargin = (anchor.centerY() - y - params.height / 2f).toInt().coerceAtLeast(0)
        }
        arrowView.layoutParams = params
    }

    fun dismiss() {
        isDismissed = true
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
