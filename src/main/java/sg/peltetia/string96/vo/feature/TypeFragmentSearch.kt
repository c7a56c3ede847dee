/*
 * Four constants: ALL, plus one each for itinerary, POI and post.
 */
package sg.peltetia.string96.vo.feature

enum class TypeFragmentSearch {
    ALL,
    ITINERARY,
    POI,
    POST
}
