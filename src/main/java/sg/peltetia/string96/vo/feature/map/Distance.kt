/*
 * Pairs a distance's readable text with its numeric value as one object.
 */
package sg.peltetia.string96.vo.feature.map

data class Distance(
    var text: String,
    var value: Long
)
