/*
 * Screen-size helpers plus two text formatters for AppCompatTextView. setTextUserName measures a
 * name using the view's text size and a chosen font, then fits it into at most two lines of the
 * available width, ellipsizing any overflow. setTextNotification turns inline <b>…</b> markers
 * into typeface spans and deletes each tag as it goes, so later indices shift left. Both load
 * fonts through ResourcesCompat and write straight into the passed view.
 */
package sg.peltetia.string96.util

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import sg.peltetia.string96.R

object DisplayUtil {

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun dpToPixel(context: Context, dp: Int): Int {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun setTextUserName(context: Context?, userName: String?, type: String?, normalPadding: Float, paddingWithStar: Float,
                 tvUserName: AppCompatTextView, integer: Int? = R.font.noirpro_semibold) {
        if (userName == null) return

        // A blank name is measured over zero characters, which gives a width of 0.
        val lengthUserName = if (userName.isBlank()) 0 else userName.length
        val displayMetrics = context?.getResources()?.getDisplayMetrics()
        val screenWidth = displayMetrics?.widthPixels ?: 0
        val numbPixel: Float
        // The available width subtracts paddingWithStar only when type equals the localized
        // influencer string; otherwise it subtracts normalPadding.
        if (type.equals(context?.getString(R.string.influencer))) {
            numbPixel = (screenWidth - paddingWithStar)
        } else {
            numbPixel = (screenWidth - normalPadding)
        }

        val tvUserNamePaint = Paint()
        val fontSize = tvUserName.paint.textSize
        tvUserNamePaint.textSize = fontSize
        tvUserNamePaint.isSubpixelText = true

        // With a null context nothing is measured and the view keeps its previous text.
        if (context != null) {
            tvUserNamePaint.typeface = ResourcesCompat.getFont(context, integer
                    ?: R.font.noirpro_semibold)
            val textWidth = tvUserNamePaint.measureText(userName, 0, lengthUserName)
            val resultUserName: String
            if (textWidth <= numbPixel) {
                resultUserName = userName
            } else if (textWidth > 2 * numbPixel) {
                val indexOneLine = tvUserNamePaint.breakText(userName, true, numbPixel, null)
                val widthDot = tvUserNamePaint.measureText("...", 0, "...".length)
                // breakText counts characters of the remainder, and adding indexOneLine turns that
                // count into an index into the full name; if 20 characters fit on line one and 17
                // more fit before the dots, the cut is at 37.
                val indexSecondLine = tvUserNamePaint.breakText(userName.substring(indexOneLine), true, numbPixel - widthDot, null) + indexOneLine
                resultUserName = userName.substring(0, indexOneLine) + "\n" + userName.substring(indexOneLine, indexSecondLine) + "..."
            } else {
                // The name is between one and two widths, so it is split once at the first-line
                // break and the rest is shown whole.
                val indexOneLine = tvUserNamePaint.breakText(userName, true, numbPixel, null)
                resultUserName = userName.substring(0, indexOneLine) + "\n" + userName.substring(indexOneLine)
            }
            tvUserName.text = resultUserName
        }
    }

    fun setTextNotification(context: Context, message: String, txtTextView: AppCompatTextView) {
        val typefaceBold = ResourcesCompat.getFont(context, R.font.noirpro_bold)
        val typefaceRegular = ResourcesCompat.getFont(context, R.font.noirpro_regular)
        val builderMessage = SpannableStringBuilder(message)
        var startIndexSpan: Int = 0
        var endIndexSpan: Int = 0

        // Each pass styles the text since the previous bold end as regular, strips "<b>" (3
        // chars), styles up to the next "</b>" as bold and strips that tag (4 chars). Tracing
        // "a<b>bc</b>d": regular [0,1), text becomes "abc</b>d", bold [1,3), text becomes "abcd";
        // the next pass finds no "<b>", so start is -1 and the loop ends. If either font failed to
        // load, `?: return` exits before the view is set.
        while (startIndexSpan != -1) {
            startIndexSpan = findStartIndex(builderMessage.toString(), startIndexSpan)
            if (startIndexSpan > endIndexSpan) {
                builderMessage.setSpan(CustomTypefaceSpan("", typefaceRegular ?: return), endIndexSpan, startIndexSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            if (startIndexSpan != -1) {
                builderMessage.delete(startIndexSpan, startIndexSpan + 3)
            }
            endIndexSpan = findEndIndex(builderMessage.toString(), endIndexSpan)
            if (endIndexSpan > startIndexSpan) {
                builderMessage.setSpan(CustomTypefaceSpan("", typefaceBold ?: return), startIndexSpan, endIndexSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            if (endIndexSpan != -1) {
                builderMessage.delete(endIndexSpan, endIndexSpan + 4)
            }
            if (startIndexSpan == 3 && endIndexSpan == 4) {
                builderMessage.setSpan(CustomTypefaceSpan("", typefaceRegular ?: return), 0, builderMessage.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        txtTextView.text = builderMessage
    }

    /**
     * indexOf returns -1 when the tag is absent; a -1 from this finder is what ends the loop in
     * setTextNotification.
     */
    private fun findStartIndex(message: String, startEndIndex: Int): Int {
        return message.indexOf("<b>", startEndIndex)
    }

    private fun findEndIndex(message: String, oldEndIndex: Int): Int {
        return message.indexOf("</b>", oldEndIndex)
    }
}
