/*
 * Three constants naming profile content kinds: itinerary, post and save.
 */
package sg.peltetia.string96.vo.feature

enum class TypeProfile {
    ITINERARY,
    POST,
    SAVE
}
