/*
 * Wraps a plain button in a frame that paints a blurred drop shadow behind it, with shadow, text,
 * padding and drawable settings read from layout attributes when the view is built. Each shadow
 * setter stores its value and calls resetShadow, which turns distance and angle into an x/y
 * offset, pads the frame so the shadow fits, and asks for layout. The requestLayout override marks
 * the cached shadow bitmap as stale. The next dispatchDraw then renders the children offscreen and
 * turns them into a shifted, tinted alpha shadow, before drawing the real children on top.
 */
package sg.peltetia.string.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import sg.peltetia.string.R

@Suppress("unused")
class ShadowButton(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The only child view; the frame itself draws nothing but the shadow.
     */
    private val button: AppCompatButton = AppCompatButton(context)

    @Suppress("unused")
    var text: String = context.getString(R.string.empty_string)
        set(value) {
            field = value
            button.text = field
        }

    private var isShadowed: Boolean = false
    private var shadowRadius: Float = 0.toFloat()
    private var shadowDistance: Float = 0.toFloat()
    private var shadowAngle: Float = 0.toFloat()
    private var shadowColor: Int = 0

    private var shadowAlpha: Int = 0
    private var bitmap: Bitmap? = null

    private val canvas = Canvas()
    private val bounds = Rect()
    /**
     * True while the cached shadow bitmap no longer matches the current size or shadow settings.
     */
    private var invalidateShadow = true
    private var shadowDx: Float = 0.toFloat()
    private var shadowDy: Float = 0.toFloat()
    private val paint: ShadowPaint = ShadowPaint(Paint.ANTI_ALIAS_FLAG)
    private var textColor: Int = 0


    init {
        setWillNotDraw(false)
        // The shadow paint, with its blur filter, is also the paint of the hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowButton)
        try {
            setIsShadowed(typedArray.getBoolean(R.styleable.ShadowButton_shadowed, true))
            // This runs before shadowDistance is read, so its resetShadow still sees a distance of
            // 0; the setShadowAngle call two lines down redoes the offsets and padding with the
            // real distance.
            setShadowRadius(typedArray.getDimension(R.styleable.ShadowButton_shadowRadius, DEFAULT_SHADOW_RADIUS))
            // Assigned directly, without a reset; the later setters pick it up.
            shadowDistance = typedArray.getDimension(R.styleable.ShadowButton_shadowDistance, DEFAULT_SHADOW_DISTANCE)
            setShadowAngle(typedArray.getInteger(R.styleable.ShadowButton_shadowAngle, DEFAULT_SHADOW_ANGLE.toInt()).toFloat())
            setShadowColor(typedArray.getColor(R.styleable.ShadowButton_shadowColor, DEFAULT_SHADOW_COLOR))

            var str = context.getString(typedArray.getResourceId(R.styleable.ShadowButton_custom_text, R.string.empty_string))
            text = str
            textColor = typedArray.getColor(R.styleable.ShadowButton_android_textColor, Color.BLACK)
            // Overwrites the value set from the resource id, so a raw string attribute, when
            // present, is the text that remains.
            str = typedArray.getString(R.styleable.ShadowButton_custom_text) ?: context.getString(R.string.empty_string)
            text = str
            initButton(typedArray)

        } finally {
            typedArray.recycle()
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0)

    private fun setIsShadowed(isShadowed: Boolean) {
        this.isShadowed = isShadowed
        postInvalidate()
    }

    private fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        shadowAlpha = Color.alpha(shadowColor)
        resetShadow()
    }

    private fun setShadowRadius(radius: Float) {
        // Kept above zero for the blur filter, so a radius of 0 becomes 0.1.
        shadowRadius = Math.max(MIN_RADIUS, radius)
        // In the layout editor no blur filter is built and no reset happens here.
        if (isInEditMode) {
            return
        }

        paint.maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
        resetShadow()
    }

    // Accepts value from 0 to 360
    private fun setShadowAngle(angle: Float) {
        // Clamped, so 400 becomes 360 and -10 becomes 0.
        shadowAngle = Math.max(MIN_ANGLE, Math.min(angle, MAX_ANGLE))
        resetShadow()
    }

    fun setText(value: Any) {
        text = value.toString()
        button.text = text
    }

    fun setOnClickListener(callback: ((View?) -> Unit)? = null) {
        // Replaces any earlier listener; a null callback leaves clicks doing nothing.
        button.setOnClickListener(CallbackClickListener(callback))
    }

    private fun initButton(typedArray: TypedArray) {
        button.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        button.background = button.resources.getDrawable(typedArray.getResourceId(R.styleable.ShadowButton_custom_background, R.color.transparent), null)
        // Removes the button's press animator, which would otherwise change the pressed look.
        button.stateListAnimator = null
        val padding = typedArray.getLayoutDimension(R.styleable.ShadowButton_custom_padding, -1)
        // -1 means the single padding attribute is absent; each side then falls back to its own
        // attribute or dimension default.
        if (padding == -1)
            button.setPadding(
                typedArray.getLayoutDimension(
                    R.styleable.ShadowButton_custom_paddingStart,
                    button.resources.getDimensionPixelOffset(R.dimen.margin_extra_medium)
                ),
                typedArray.getLayoutDimension(
                    R.styleable.ShadowButton_custom_paddingTop,
                    button.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                ),
                typedArray.getLayoutDimension(
                    R.styleable.ShadowButton_custom_paddingEnd,
                    button.resources.getDimensionPixelOffset(R.dimen.margin_extra_medium)
                ),
                typedArray.getLayoutDimension(
                    R.styleable.ShadowButton_custom_paddingBottom,
                    button.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                )
            )
        else
            button.setPadding(padding, padding, padding, padding)

        if (typedArray.hasValue(R.styleable.ShadowButton_custom_compoundDrawables))
            button.setCompoundDrawablesWithIntrinsicBounds(button.resources.getDrawable(typedArray.getResourceId(
                R.styleable.ShadowButton_custom_compoundDrawables, R.color.transparent), null), null, null, null)
        button.compoundDrawablePadding = typedArray.getDimensionPixelOffset(
            R.styleable.ShadowButton_custom_compoundDrawablePadding,
            button.resources.getDimensionPixelOffset(R.dimen.margin_medium)
        )
        button.text = text
        // The text appearance is applied before the explicit color, so an android:textColor
        // attribute wins over the appearance's color.
        button.setTextAppearance(button.context, typedArray.getResourceId(R.styleable.ShadowButton_android_textAppearance, R.style.DefaultText))
        if (typedArray.hasValue(R.styleable.ShadowButton_android_textColor)) button.setTextColor(textColor)
        button.gravity = Gravity.CENTER
        button.isAllCaps = typedArray.getBoolean(R.styleable.ShadowButton_android_textAllCaps, true)
        addView(button)
    }

    private fun resetShadow() {
        // With the defaults (distance 15, angle 45), dx and dy are both about 10.61 px toward the
        // lower right.
        shadowDx = (shadowDistance * Math.cos(shadowAngle / 180 * Math.PI)).toFloat()
        shadowDy = (shadowDistance * Math.sin(shadowAngle / 180 * Math.PI)).toFloat()

        // The defaults give (15 + 30).toInt() = 45 px on every side, enough room for the offset
        // plus the blur.
        val padding = (shadowDistance + shadowRadius).toInt()
        setPadding(padding, padding, padding, padding)
        requestLayout()
    }

    /**
     * Colors the button text and also returns a copy of the current text with one span covering
     * all of it; empty text gives a zero-length span.
     */
    fun setTextColor(color: Int): Spanned {
        val spannableTitle = SpannableStringBuilder(text)
        spannableTitle.setSpan(
            ForegroundColorSpan(color),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        button.setTextColor(color)
        return spannableTitle
    }

    private fun adjustShadowAlpha(beginning: Boolean): Int {
        // true gives the shadow color fully opaque, and false keeps the alpha that came with the
        // shadow color.
        val alpha = if (beginning) MAX_ALPHA else shadowAlpha
        val red = Color.red(shadowColor)
        val green = Color.green(shadowColor)
        val blue = Color.blue(shadowColor)
        return Color.argb(alpha, red, green, blue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size, padding included, is the size of the offscreen shadow bitmap.
        bounds.set(0, 0, measuredWidth, measuredHeight)
    }

    override fun requestLayout() {
        invalidateShadow = true
        super.requestLayout()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        if (isShadowed) {
            if (invalidateShadow) {
                // Before the first measure only a 1x1 placeholder is made; invalidateShadow stays
                // true, so the real bitmap is built on a later draw.
                if (bounds.width() == 0 || bounds.height() == 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                } else {
                    bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
                    this.canvas.setBitmap(bitmap)

                    // Draw the children offscreen, then replace them with their shifted alpha shadow
                    invalidateShadow = false
                    super.dispatchDraw(this.canvas)
                    val oval = bitmap?.extractAlpha()
                    // Clears the rendered children, so only their shifted alpha mask is left in
                    // the cached bitmap.
                    this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    paint.color = adjustShadowAlpha(false)

                    // If no alpha bitmap came back, the draw ends here without drawing the
                    // children.
                    this.canvas.drawBitmap(oval ?: return, shadowDx, shadowDy, paint)

                    oval.recycle()
                }
            }

            // The cached shadow is then drawn fully opaque through the blurred paint, so its tint
            // comes from the color baked in above.
            paint.color = adjustShadowAlpha(true)

            bitmap?.let { if (!it.isRecycled) {
                canvas?.drawBitmap(it, 0f, 0f, paint)
            } }
        }
        // The children are drawn last, on top of their shadow.
        super.dispatchDraw(canvas)
    }

    private class ShadowPaint(flags: Int) : Paint(flags) {
        init {
            isDither = true
            isFilterBitmap = true
        }
    }

    companion object {
        private const val DEFAULT_SHADOW_COLOR = Color.DKGRAY
        private const val DEFAULT_SHADOW_DISTANCE = 15F
        private const val DEFAULT_SHADOW_ANGLE = 45F
        private const val DEFAULT_SHADOW_RADIUS = 30F
        private const val MIN_RADIUS = .1f
        private const val MAX_ALPHA = 255
        private const val MAX_ANGLE = 360F
        private const val MIN_ANGLE = 0F
    }

    private class CallbackClickListener(private val callback: ((View?) -> Unit)?) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The callback receives the button's parent, which is this frame, rather than the
            // inner button.
            callback?.invoke(view?.parent as? View)
        }
    }
}
