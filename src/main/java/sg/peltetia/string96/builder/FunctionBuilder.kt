/*
 * Two fluent builders collect callbacks in the order func is called: popup callbacks take a view
 * and a dialog, and toolbar callbacks take an activity and a nullable toolbar. Each func call
 * appends to the queue and returns the same builder so calls can chain.
 */
package sg.peltetia.string96.builder

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

interface FunctionBuilder {
    class PopupBuilder {
        private var funcQueue: ArrayList<(view: View, popupWindow: Dialog) -> Unit>? = ArrayList()

        fun func(messageFunc: (view: View, popupWindow: Dialog) -> Unit): PopupBuilder {
            funcQueue?.add(messageFunc)
            return this
        }

        /**
         * Returns the queue itself, not a copy, so a func call made after build also shows up in
         * the list already handed out.
         */
        fun build() = funcQueue ?: ArrayList()
    }

    class ToolbarBuilder {
        private var funcQueue: ArrayList<(activity: AppCompatActivity, toolbar: Toolbar?) -> Unit>? = ArrayList()

        fun func(messageFunc: (activity: AppCompatActivity, toolbar: Toolbar?) -> Unit): ToolbarBuilder {
            funcQueue?.add(messageFunc)
            return this
        }

        fun build() = funcQueue ?: ArrayList()
    }
}
