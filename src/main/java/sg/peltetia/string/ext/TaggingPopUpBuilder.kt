/*
 * Chained setup for TaggingPopupWindow. Each setter stores one value and returns this. build()
 * hands the builder to the window, whose property initializers copy these fields once, so changes
 * made after build() do not reach that window.
 */
package sg.peltetia.string.ext

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import sg.peltetia.string.base.BasePagedListAdapter

class TaggingPopUpBuilder(val context: Context) {
    var taggingAdapter: BasePagedListAdapter? = null
    var windowManager: WindowManager? = null
    var editTextAttacth:AppCompatEditText? = null

    fun withWindowManager(windowManager: WindowManager?): TaggingPopUpBuilder {
        this.windowManager = windowManager
        return this
    }

    fun setAdapter(taggingAdapter: BasePagedListAdapter?): TaggingPopUpBuilder {
        this.taggingAdapter = taggingAdapter
        return this
    }

    fun setEdtAttach(v: AppCompatEditText) : TaggingPopUpBuilder{
        editTextAttacth = v
        return this
    }

    /**
     * Constructing the window inflates its layout and creates the PopupWindow right away.
     */
    fun build(): TaggingPopupWindow = TaggingPopupWindow(this)
}
