/*
 * Fluent builder that queues view callbacks in func call order; build returns that same queue.
 */
package sg.peltetia.string96.builder

import android.view.View

interface RecyclerViewFunctionBuilder {

    class Builder {
        private var funcQueue: ArrayList<(view: View) -> Unit>? = ArrayList()

        fun func(messageFunc: (view: View) -> Unit): Builder {
            funcQueue?.add(messageFunc)
            return this
        }

        fun build() = funcQueue ?: ArrayList()
    }
}
