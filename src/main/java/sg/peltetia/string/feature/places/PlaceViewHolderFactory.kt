/*
 * Turns a data binding into a RecyclerView view holder by delegating to createViewHolder, for use
 * as a factory function.
 */
package sg.peltetia.string.feature.places

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.adapter.place.createViewHolder

internal class PlaceViewHolderFactory() : (ViewDataBinding) -> RecyclerView.ViewHolder {
    override fun invoke(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return createViewHolder(binding)
    }
}
