/*
 * Label prefixes ending in ": " for each kind of tracked entity.
 */
package sg.peltetia.string96.vo.feature.tracking

enum class EventDescription(val valueName: String) {
  INTEREST("interestName: "),
  TAG("tagName: "),
  USER("userName: "),
  SEARCH("keyword: ")
}
