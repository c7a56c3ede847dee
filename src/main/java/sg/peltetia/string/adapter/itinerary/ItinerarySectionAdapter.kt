package sg.peltetia.string.adapter.itinerary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.R
import sg.peltetia.string.databinding.ItemEmptySectionBinding
import sg.peltetia.string.databinding.ItemSectionBinding
import sg.peltetia.string96.vo.feature.itinerary.ItineraryPlace
import sg.peltetia.string96.vo.feature.itinerary.ItinerarySection

/**
 * Adapter for recycle view itinerary place at section item
 *
 * @property itinerarySection the itinerary section
 * @property itemOnClick callback when the add places button is clicked
 * @property itemPlaceOnClick callback when a place's content or add-note view is clicked
 */
class ItinerarySectionAdapter(
    private var itinerarySection: List<ItinerarySection>?,
    private val isOtherUser: Boolean = false,
    private val itemOnClick: (View) -> Unit,
    private val itemPlaceOnClick: (View, ItineraryPlace) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These hold only the most recently inflated binding; each holder keeps its own reference.
     */
    private lateinit var bindingSection: ItemSectionBinding
    private lateinit var bindingEmptySection: ItemEmptySectionBinding

    /**
     * Set itinerary section list for adapter
     *
     * @param itinerarySection the new itinerary section list
     */
    fun setItinerarySectionList(itinerarySection: List<ItinerarySection>?) {
        this.itinerarySection = itinerarySection
        // Every row is rebound on each change, with no diffing of old and new lists.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SECTION -> {
                bindingSection =
                    DataBindingUtil.inflate(inflater, R.layout.item_section, parent, false)
                SectionViewHolder(bindingSection, isOtherUser, ::onClickItemPlace)
            }
            else -> {
                bindingEmptySection =
                    DataBindingUtil.inflate(inflater, R.layout.item_empty_section, parent, false)
                EmptySectionViewHolder(bindingEmptySection)
            }
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = itinerarySection?.size ?: 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            TYPE_SECTION -> {
                // bind data to section item
                (holder as? SectionViewHolder)?.bind(itinerarySection?.get(position))
            }
            else -> {
                // bind data to empty section item
                (holder as? EmptySectionViewHolder)?.bind(itinerarySection?.get(position), isOtherUser)
                // The add-places listener is set on every bind of an empty section. The callback
                // gets only the button, not the section it belongs to.
                holder.itemView.findViewById<AppCompatButton>(R.id.btnAddPlaces)
                    .setOnClickListener {
                        itemOnClick(it)
                    }
            }
        }
    }

    /**
     * A null section or a null place list falls to TYPE_SECTION, so SectionViewHolder.bind can
     * receive null.
     */
    override fun getItemViewType(position: Int): Int {
        // only a section whose place list is known and empty uses the empty layout
        return if (itinerarySection?.get(position)?.itineraryPlace?.size == 0)
            TYPE_EMPTY_SECTION
        else
            TYPE_SECTION
    }

    /**
     * Click item of itinerary section
     */
    private fun onClickItemPlace(view: View, itemPlace: ItineraryPlace) {
        when (view.id) {
            // Only taps on these two views reach itemPlaceOnClick; all other views are dropped.
            R.id.imgContent, R.id.ivAddNote -> {
                itemPlaceOnClick(view, itemPlace)
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * onCreateViewHolder treats any value other than TYPE_SECTION as the empty layout, so the
         * two constants must stay distinct.
         */
        private const val TYPE_SECTION = 1

        private const val TYPE_EMPTY_SECTION = 2
    }
}
