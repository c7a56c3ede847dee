/*
 * Top-level DSL entry points: each creates a fresh builder and runs the caller's lambda with that
 * builder as receiver, so bare func calls append to it. It then returns the collected list.
 */
package sg.peltetia.string96.builder

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun buildPopups(init: FunctionBuilder.PopupBuilder.() -> Unit): ArrayList<(view: View, popupWindow: Dialog) -> Unit> {
    val builder = FunctionBuilder.PopupBuilder()
    builder.init()
    return builder.build()
}

fun buildToolbars(init: FunctionBuilder.ToolbarBuilder.() -> Unit): ArrayList<(activity: AppCompatActivity, toolbar: Toolbar?) -> Unit> {
    val builder = FunctionBuilder.ToolbarBuilder()
    builder.init()
    return builder.build()
}
