/*
 * Two user kinds, each with a capitalized string held in value.
 */
package sg.peltetia.string96.vo.feature

enum class TypeUser(val value: String) {
    NORMAL("Normal"),
    INFLUENCER("Influencer")
}
