/*
 * A paged list adapter whose item layouts, view types, holder creation and binding all come from
 * caller-supplied functions, with view types equal to layout ids. When the network state is set
 * and is not the loaded status, it adds one extra row after the paged items and fills it with a
 * BaseNetworkStateItemViewHolder. setNetworkState compares the old and new states and sends the
 * matching insert, remove or change notification for that row. The diff callback factory runs once
 * during construction.
 */
package sg.peltetia.string.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.repository.RepoState

/**
 * View types are layout ids. A trailing network-state row is appended while networkState is
 * non-null and not the loaded status.
 */
class BasePagedListAdapter(
        // if use multiple view type. this need not be empty
        var layoutIds: ArrayList<Int>,
        // need to override this if needing to use multiple view type
        var getItemViewTypeFunc: ((Any?) -> Int?)? = null,
        var onBindViewHolderFunc: (RecyclerView.ViewHolder, Any?) -> Unit,
        // if this returns null, a network state view holder is created instead
        var onCreateViewHolderFunc: (ViewDataBinding) -> RecyclerView.ViewHolder?,
        baseDiffUtilCallback: () -> BaseDiffUtilCallback<Any>,
        private val retryCallback: () -> Unit
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(diffItemCallback(baseDiffUtilCallback())) {
    /**
     * Holds only the binding inflated most recently; each new non-network view type overwrites it.
     */
    private lateinit var binding: ViewDataBinding

    /** This is to show the extra row (loading, error) **/
    private var networkState: RepoState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.network_state_item) {
            BaseNetworkStateItemViewHolder.create(parent, retryCallback)
        } else {
            // An unknown view type falls back to the first layout id, and then to
            // network_state_item if layoutIds is empty.
            var layoutId = layoutIds.find { id ->
                id == viewType
            }
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), layoutId?:layoutIds.firstOrNull()?:R.layout.network_state_item, parent, false)
            // If the callback returns null, a network-state holder is used for this row instead.
            onCreateViewHolderFunc(binding)?:BaseNetworkStateItemViewHolder.create(parent, retryCallback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.network_state_item) {
            (holder as BaseNetworkStateItemViewHolder).bindTo(networkState)
        } else {
            onBindViewHolderFunc(holder, getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 items and an extra row, itemCount is 11, so position 10 is the network row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            // Without a type function, every item uses the first layout id, or 0 if layoutIds is
            // empty.
            getItemViewTypeFunc?.invoke(getItem(position))?:layoutIds.firstOrNull()?:0
        }
    }

    private fun hasExtraRow(): Boolean {
        return (networkState != null && networkState?.status != RepoState.loadedStatus())
    }

    override fun getItemCount(): Int {
        // super.getItemCount() counts only the paged items; the extra row adds one.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    fun setNetworkState(newNetworkState: RepoState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() is the index of the extra row. For example, going from
                // running to loaded with 10 items removes position 10.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
