/*
 * Converts the caret position of an edit text into absolute screen coordinates. Both methods read
 * the caret's line metrics from the view's Layout, add the view's on-screen origin and subtract
 * its vertical scroll, so scrolled text maps correctly. They differ only in the fixed vertical
 * offset they apply.
 */
package sg.peltetia.string.util

import android.graphics.Point
import androidx.appcompat.widget.AppCompatEditText

object CoordinateCursorHelper {
    /**
     * x is shifted 100 px left of the caret. y is the line baseline, or the line top when
     * needAscent is set (ascent is negative), pushed 100 px down. Example: view at (0, 500),
     * baseline 40, ascent -30 and scrollY 0 give y 640, or 610 with needAscent.
     */
    fun getCoordinateOfCursor(edt: AppCompatEditText, needAscent: Boolean = false): Point {
        val cursorPos: Int = edt.selectionStart
        val l = edt.layout
        val line: Int = l.getLineForOffset(cursorPos)
        val baseline: Int = l.getLineBaseline(line)
        val ascent: Int = l.getLineAscent(line)
        val x = l.getPrimaryHorizontal(cursorPos).toInt()
        val arr = IntArray(2)
        edt.getLocationOnScreen(arr)
        val paddingTop = edt.scrollY
        val point = Point()
        point.x = arr[0] + x - 100
        if (needAscent) {
            point.y = arr[1] + baseline + ascent - paddingTop + 100
        } else {
            point.y = arr[1] + baseline - paddingTop + 100
        }
        return point
    }

    /**
     * Same line top as needAscent, but without the extra 100 px drop, so y lands on the top of the
     * caret's line.
     */
    fun getToggleCoordinateOfCursor(edt: AppCompatEditText): Point {
        val cursorPos: Int = edt.selectionStart
        val l = edt.layout
        val line: Int = l.getLineForOffset(cursorPos)
        val baseline: Int = l.getLineBaseline(line)
        val ascent: Int = l.getLineAscent(line)
        val x = l.getPrimaryHorizontal(cursorPos).toInt()
        val arr = IntArray(2)
        edt.getLocationOnScreen(arr)
        val paddingTop = edt.scrollY
        val point = Point()
        point.x = arr[0] + x - 100
        point.y = arr[1] + baseline + ascent - paddingTop
        return point
    }
}
