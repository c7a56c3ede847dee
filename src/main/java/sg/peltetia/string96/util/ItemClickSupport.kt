/*
 * Routes clicks and long clicks on a RecyclerView's item views to lambdas that receive the list,
 * the clicked view, its adapter position and its item id. from() keeps one instance per
 * RecyclerView in a view tag and registers a child attach-state listener. That listener hooks the
 * shared click handlers onto each item view as it is attached and unhooks them on detach. The
 * stored lambdas are read at click time, so setters called later affect views that are already
 * wired. The optional queues of view callbacks run on every attach, so callers can wire sub-views
 * of each item.
 */
package sg.peltetia.string96.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string96.R

class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    private var itemClickListener: ((RecyclerView, View, Int, Long) -> Unit)? = null
    private var itemLongClickListener: ((RecyclerView, View, Int, Long) -> Boolean)? = null
    /**
     * Each function in this list is called with the item view on every attach, after the parent
     * handlers are set; null means there are none.
     */
    private var itemClickListenerMessageQueue: ArrayList<((View) -> Unit)>? = null
    private var itemLongClickListenerMessageQueue: ArrayList<((View) -> Unit)>? = null


    /**
     * All item views share this one handler, and it does nothing if no click lambda is set when
     * the click happens; the position is RecyclerView.NO_POSITION when the view no longer maps to
     * an adapter item.
     */
    private val clickListener = View.OnClickListener {
        itemClickListener?.also { listener ->
            // Getting the position and the id from the view holder
            val position = recyclerView.getChildAdapterPosition(it)
            val id = recyclerView.getChildItemId(it)
            // If we still have the listener we call the click listener
            listener(recyclerView, it, position, id)
        }
    }

    private val longClickListener = View.OnLongClickListener {
        itemLongClickListener?.let { listener ->
            // Getting the position and the id from the view holder
            val position = recyclerView.getChildAdapterPosition(it)
            val id = recyclerView.getChildItemId(it)
            // If we still have the listener we call the long click listener
            return@OnLongClickListener listener(recyclerView, it, position, id)
        }
        // Reached when no long-click lambda is set, so the event is left unconsumed.
        false
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Getting the position
            recyclerView.getChildAdapterPosition(view)
            // Only views attached while a lambda is set get a handler; a lambda set afterwards
            // reaches those views only once they are attached again.
            itemClickListener?.also {
                view.setOnClickListener(clickListener)
            }
            itemLongClickListener?.also {
                view.setOnLongClickListener(longClickListener)
            }
            itemClickListenerMessageQueue?.forEach {
                it(view)
            }
            itemLongClickListenerMessageQueue?.forEach {
                it(view)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // Removing listeners on the detached view
            itemClickListener?.also {
                view.setOnClickListener(null)
            }
            itemLongClickListener?.also {
                view.setOnLongClickListener(null)
            }
        }
    }

    private fun attach(view: RecyclerView) {
        // from() finds this instance again through this tag, so repeated lookups on the same list
        // do not create a second instance.
        view.setTag(R.id.item_click_support, this)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    private fun detach(view: RecyclerView) {
        view.removeOnChildAttachStateChangeListener(attachListener)
        view.setTag(R.id.item_click_support, null)
        itemLongClickListener = null
        itemClickListener = null
        itemLongClickListenerMessageQueue = null
        itemClickListenerMessageQueue = null
    }


    fun setOnItemClickListener(listener: (RecyclerView, View, Int, Long) -> Unit): ItemClickSupport {
        this.itemClickListener = listener
        return this
    }

    fun setOnItemLongClickListener(listener: (RecyclerView, View, Int, Long) -> Boolean): ItemClickSupport {
        this.itemLongClickListener = listener
        return this
    }


    /**
     * A null listener turns off parent clicks while the queue still runs on each attach; the queue
     * replaces any earlier one.
     */
    fun setOnItemParentAndChildrenClickListener(
        listener: ((RecyclerView, View, Int, Long) -> Unit)?,
        messageQueue: ArrayList<((View) -> Unit)>?
    ): ItemClickSupport {
        this.itemClickListener = listener
        this.itemClickListenerMessageQueue = messageQueue
        return this
    }

    fun setOnItemParentAndChildrenLongClickListener(
        listener: (RecyclerView, View, Int, Long) -> Boolean,
        messageQueue: ArrayList<((View) -> Unit)>?
    ): ItemClickSupport {
        this.itemLongClickListener = listener
        this.itemLongClickListenerMessageQueue = messageQueue
        return this
    }

    companion object {

        /**
         * Returns the tagged instance when one exists, so repeated calls share one set of
         * listeners and add no extra attach listeners.
         */
        fun from(view: RecyclerView): ItemClickSupport {
            var support = view.getTag(R.id.item_click_support) as? ItemClickSupport
            if (support == null) {
                support = ItemClickSupport(view)
                support.attach(view)
            }
            return support
        }
    }
}
