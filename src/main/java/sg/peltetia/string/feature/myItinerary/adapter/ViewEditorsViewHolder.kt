/*
 * Holds an ItemViewEditorsBinding in a RecyclerView holder whose item view is the binding's root,
 * so the bind step can reach the binding directly.
 */
package sg.peltetia.string.feature.myItinerary.adapter

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemViewEditorsBinding

class ViewEditorsViewHolder(
    val binding: ItemViewEditorsBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        inline fun create(binding: ItemViewEditorsBinding): ViewEditorsViewHolder {
            return ViewEditorsViewHolder(binding)
        }
    }
}
