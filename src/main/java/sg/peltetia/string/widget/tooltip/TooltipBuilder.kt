/*
 * Collects tooltip settings through chainable setters and turns them into a CustomTooltip in
 * build(). Fields hold either caller values or sentinels: 0, a negative number, null, or 4 for the
 * arrow direction. build() replaces each sentinel with a default, then passes the builder itself
 * to CustomTooltip's constructor. build() writes those defaults back into these fields, so a
 * second build() on the same builder keeps the values resolved the first time, such as an arrow
 * direction derived from an earlier gravity. anchorView must be set before build(), or it throws.
 */
package sg.peltetia.string.widget.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import sg.peltetia.string.R

class TooltipBuilder(var context: Context) {
    var textTitle: CharSequence = ""
    var textDesc: CharSequence = ""

    var textTitle2: CharSequence = ""
    var textDesc2: CharSequence = ""

    var anchorView: View? = null
    /**
     * When the arrow direction is derived from this value, only CENTER, START, END, TOP or BOTTOM
     * are accepted; any other value makes build() throw.
     */
    var gravity: Int = Gravity.BOTTOM
    // 4 means no arrow direction chosen yet; it is derived from the gravity in build()
    var arrowDirection: Int = 4
    var maxWidth: Float = 0f
    /**
     * The defaults 8 and 16 are non-negative, so the dimension resources named in the companion
     * replace margin and padding only when a negative value is set.
     */
    var margin: Int = 8
    var padding: Int = 16
    var arrowDrawable: Drawable? = null
    var arrowHeight: Float = 0f
    var arrowWidth: Float = 0f
    /**
     * Zero stands for unset and becomes Color.BLACK in build(), so fully transparent black cannot
     * be chosen through this field.
     */
    var overlayWindowBackgroundColor: Int = 0
    var contentView: View? = null
    var titleId: Int = android.R.id.text1
    var descriptionId: Int = android.R.id.text2
    var titleId2: Int = android.R.id.text1
    var descriptionId2: Int = android.R.id.text2
    var textGravity: Int = Gravity.START

    /**
     * Holds four entries, filled in order by the windowPadding setters.
     */
    var windowPadding: IntArray = intArrayOf(0, 0, 0, 0)

    var onDismissListener: CustomTooltip.DismissListener? = null
    var onShowListener: CustomTooltip.ShowListener? = null

    fun build(): CustomTooltip {
        validateArguments()
        if (overlayWindowBackgroundColor == 0) {
            overlayWindowBackgroundColor = Color.BLACK
        }
        if (contentView == null) {
            contentView = TextView(context)
            TooltipUtils.setTextAppearance(contentView as TextView, defaultTextAppearanceRes)
        }

        if (margin < 0) margin = context.resources.getDimension(defaultMarginRes).toInt()
        if (padding < 0) padding = context.resources.getDimension(defaultPaddingRes).toInt()
        // This must run before the default ArrowDrawable below is created, because that drawable
        // takes the resolved direction.
        if (arrowDirection == 4) {
            arrowDirection = TooltipUtils.tooltipGravityToArrowDirection(gravity)
        }
        if (arrowDrawable == null) arrowDrawable = ArrowDrawable(
            TooltipUtils.getColor(
                context,
                R.color.purple
            ), arrowDirection
        )

        // Zero means unset here, so an explicit 0f width or height is replaced by the resource
        // dimension.
        if (arrowWidth == 0f) arrowWidth = context.resources.getDimension(defaultArrowWidthRes)
        if (arrowHeight == 0f) arrowHeight = context.resources.getDimension(defaultArrowHeightRes)

        return CustomTooltip(this)
    }


    private fun validateArguments() {
        if (anchorView == null) {
            throw IllegalArgumentException("Anchor view not specified.")
        }
    }

    /**
     * The ids default to 0. If no LayoutInflater is returned, contentView stays null and build()
     * falls back to a plain TextView. Inflating with a null parent means the root's layout_
     * attributes are not applied.
     */
    fun contentView(
        contentViewId: Int,
        titleId: Int = 0,
        descriptionId: Int = 0,
        titleId2: Int = 0,
        descriptionId2: Int = 0
    ): TooltipBuilder {

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        contentView = inflater?.inflate(contentViewId, null, false)
        this.titleId = titleId
        this.descriptionId = descriptionId

        this.titleId2 = titleId2
        this.descriptionId2 = descriptionId2

        return this

    }

    fun text(textTitle: CharSequence, textDesc: CharSequence): TooltipBuilder {
        this.textTitle = textTitle
        this.textDesc = textDesc

        return this
    }

    fun text(textTitleRes: Int, textDescRes: Int): TooltipBuilder {
        this.textTitle = context.getString(textTitleRes)
        this.textDesc = context.getString(textDescRes)

        return this
    }

    fun text(
        textTitleRes: Int,
        textDescRes: Int,
        textTitle2Res: Int,
        textDesc2Res: Int
    ): TooltipBuilder {
        this.textTitle = context.getString(textTitleRes)
        this.textDesc = context.getString(textDescRes)

        this.textTitle2 = context.getString(textTitle2Res)
        this.textDesc2 = context.getString(textDesc2Res)

        return this
    }

    fun textGravity(gravity: Int): TooltipBuilder {
        textGravity = gravity
        return this
    }


    fun anchorView(anchorView: View): TooltipBuilder {
        this.anchorView = anchorView

        return this
    }

    fun gravity(gravity: Int): TooltipBuilder {
        this.gravity = gravity

        return this
    }

    fun arrowDirection(arrowDirection: Int): TooltipBuilder {
        this.arrowDirection = arrowDirection

        return this
    }

    /**
     * This Int overload reads a dimension resource in pixels, so passing a pixel count here would
     * be treated as a resource id.
     */
    fun maxWidth(maxWidthRes: Int): TooltipBuilder {
        this.maxWidth = context.resources.getDimension(maxWidthRes)

        return this
    }

    fun maxWidth(maxWidth: Float): TooltipBuilder {
        this.maxWidth = maxWidth

        return this
    }

    fun viewPadding(padding: Int): TooltipBuilder {
        this.padding = padding

        return this

    }

    /**
     * viewPadding takes pixels, while this method takes a dimension resource; margin and
     * marginWithRes split the same way.
     */
    fun padding(paddingRes: Int): TooltipBuilder {
        this.padding = context.resources.getDimension(paddingRes).toInt()

        return this
    }

    fun margin(margin: Int): TooltipBuilder {
        this.margin = margin

        return this

    }

    fun marginWithRes(marginRes: Int): TooltipBuilder {
        this.margin = context.resources.getDimension(marginRes).toInt()

        return this
    }

    fun arrowDrawable(arrowDrawable: Drawable): TooltipBuilder {
        this.arrowDrawable = arrowDrawable
        return this
    }

    /**
     * If the resource yields null, build() falls back to the default ArrowDrawable.
     */
    fun arrowDrawable(drawableRes: Int): TooltipBuilder {
        this.arrowDrawable = TooltipUtils.getDrawable(context, drawableRes)
        return this
    }

    fun arrowHeight(arrowHeight: Float): TooltipBuilder {
        this.arrowHeight = arrowHeight

        return this
    }

    fun arrowWidth(arrowWidth: Float): TooltipBuilder {
        this.arrowWidth = arrowWidth

        return this
    }


    fun onDismissListener(onDismissListener: CustomTooltip.DismissListener): TooltipBuilder {
        this.onDismissListener = onDismissListener

        return this
    }

    fun onShowListener(onShowListener: CustomTooltip.ShowListener): TooltipBuilder {
        this.onShowListener = onShowListener


        return this
    }


    /**
     * Copies up to the first four values into windowPadding. The post-increment leaves i one past
     * the slot being written. With (1, 2, 3, 4, 5), the fifth value sees i == 4, and since 4 > 3
     * it is skipped. With fewer than four values, the remaining slots keep their old values.
     */
    fun windowPadding(vararg value: Int): TooltipBuilder {
        var i = 0
        for (v in value) {
            if (i++ > 3) continue
            this.windowPadding[i - 1] = v
        }
        return this
    }

    /**
     * Writes the same value into all four slots of the existing array.
     */
    fun windowPadding(value: Int): TooltipBuilder {
        for ((index) in windowPadding.withIndex()) this.windowPadding[index] = value
        return this
    }

    companion object {
        /**
         * JvmField exposes these as static fields when used from Java.
         */
        @JvmField
        val defaultMarginRes = R.dimen.tooltip_margin
        @JvmField
        val defaultPaddingRes = R.dimen.tooltip_padding
        @JvmField
        val defaultArrowHeightRes = R.dimen.tooltip_arrow_height
        @JvmField
        val defaultArrowWidthRes = R.dimen.tooltip_arrow_width
        @JvmField
        val defaultTextAppearanceRes = R.style.DefaultText
    }
}
