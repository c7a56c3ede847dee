/*
 * Lists three content kinds, each paired with its lowercase string in value.
 */
package sg.peltetia.string96.vo.feature

enum class TypeString(val value: String) {

    ITINERARY("itinerary"),
    POI("poi"),
    POST("post");
}
