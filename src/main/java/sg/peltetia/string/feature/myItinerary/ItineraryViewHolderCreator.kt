/*
 * Builds a RecyclerView view holder for a data binding by delegating to
 * OrganiseItineraryFactory.createViewHolder, exposed as a one-argument function object.
 */
package sg.peltetia.string.feature.myItinerary

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import sg.peltetia.string.adapter.itinerary.OrganiseItineraryFactory

object ItineraryViewHolderCreator : kotlin.jvm.functions.Function1<ViewDataBinding, RecyclerView.ViewHolder> {
    override fun invoke(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return OrganiseItineraryFactory.createViewHolder(binding)

    }

}
