/*
 * Supplies the diff callback for the organise list by calling
 * OrganiseItineraryFactory.createDiffCallback each time it is invoked.
 */
package sg.peltetia.string.feature.myItinerary

import sg.peltetia.string.adapter.itinerary.OrganiseItineraryFactory
import sg.peltetia.string96.base.BaseDiffUtilCallback

object ItineraryDiffCallbackProvider : kotlin.jvm.functions.Function0<BaseDiffUtilCallback<Any>> {
    override fun invoke(): BaseDiffUtilCallback<Any> {
        return OrganiseItineraryFactory.createDiffCallback()
    }

}
