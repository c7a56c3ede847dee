package sg.peltetia.string.adapter.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemSelectLibraryBinding
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string96.vo.feature.Image

/**
 * The device images of the library grid (item_select_library). A tap hands the row view and its
 * image to onClick; the row at tooltipPos shows the reorder tooltip, reported to showListener.
 */
class SelectLibraryAdapter(
    var list: ArrayList<Image>,
    private val onClick: (View, Image?) -> Unit,
    private val showListener: CustomTooltip.ShowListener? = null
) : RecyclerView.Adapter<SelectLibraryViewHolder>() {

    var tooltipPos: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLibraryViewHolder {
        val binding = DataBindingUtil.inflate<ItemSelectLibraryBinding>(
            LayoutInflater.from(parent.context), R.layout.item_select_library, parent, false
        )
        return SelectLibraryViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SelectLibraryViewHolder, position: Int) {
        val image = list.getOrNull(position)
        holder.bind(image, tooltipPos, showListener)
        holder.itemView.setOnClickListener { onClick(it, image) }
    }
}
