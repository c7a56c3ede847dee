package sg.peltetia.string.adapter.search

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemSearchPlacesBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback
import sg.peltetia.string96.vo.feature.poi.Poi

/**
 * Rows of item_search_places (one Poi each) for the add-places search. Selection is kept on the
 * Poi itself (isCheck / viewAlpha), so the row only binds the item.
 */
object SearchPlacesAdapterHelper {

    fun bindItem(): (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
        (holder as? SearchPlacesViewHolder)?.bind(item as? Poi)
    }

    fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder =
        SearchPlacesViewHolder(binding as ItemSearchPlacesBinding)

    /**
     * Places are the same when their placeID matches; contents compare with equals.
     */
    fun diffCallback(): BaseDiffUtilCallback<Any> = BaseDiffUtilCallback(
        { old, new -> (old as? Poi)?.placeID == (new as? Poi)?.placeID },
        { old, new -> old == new },
        { _, new -> new ?: Poi() }
    )

    class SearchPlacesViewHolder(private val binding: ItemSearchPlacesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(place: Poi?) {
            binding.data = place
        }
    }
}
