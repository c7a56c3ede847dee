/*
 * Binds one library image row: it sets the data-binding variable, loads the image URI into the
 * image view with Glide and shows the count. When the row's adapter position matches the selected
 * position, it also builds a reorder tooltip anchored below the row, gives it the caller's
 * listener and shows it.
 */
package sg.peltetia.string.adapter.share

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemSelectLibraryBinding
import sg.peltetia.string.widget.tooltip.CustomTooltip
import sg.peltetia.string.widget.tooltip.TooltipBuilder
import sg.peltetia.string96.vo.feature.Image

class SelectLibraryViewHolder(val binding: ItemSelectLibraryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(image: Image?, selectedPosition:Int?, listener:CustomTooltip.ShowListener?) {
        binding.data = image
        Glide.with(binding.root.context).load(image?.uri)
            .into(binding.ivImage)

        binding.tvCount.text = image?.countNumber.toString()
        // A null selectedPosition shows no tooltip; otherwise only the row whose adapterPosition
        // equals it gets one, so selectedPosition 0 puts the tooltip on the first row alone.
        if (selectedPosition != null && adapterPosition == selectedPosition) {
            val tooltip = TooltipBuilder(binding.root.context)
                .anchorView(binding.root)
                .contentView(R.layout.layout_tooltip, R.id.tvTitleTooltip, R.id.tvDescriptionTooltip)
                .text(R.string.reorder_your_photos, R.string.reorder_your_photos_desc)
                .textGravity(Gravity.START)
                .windowPadding(24, 0, 0, 0)
                .gravity(Gravity.BOTTOM)
                .build()
            tooltip.setOnShowListener(listener)
            tooltip.show()
        }

    }
}
