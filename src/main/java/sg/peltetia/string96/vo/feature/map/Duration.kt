/*
 * Pairs a duration's readable text with its numeric value as one object.
 */
package sg.peltetia.string96.vo.feature.map

data class Duration(
    var text: String,
    var value: Long
)
