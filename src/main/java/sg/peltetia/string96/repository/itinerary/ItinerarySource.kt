/*
 * Declares one operation that adds a list of places to an itinerary, under an optional section.
 */
package sg.peltetia.string96.repository.itinerary

import sg.peltetia.string96.repository.ObjectBundle

interface ItinerarySource {
  fun addPlace(itineraryId: String, itinerary_places : List<String>, sectionId: String? = null): ObjectBundle<Any>
}
