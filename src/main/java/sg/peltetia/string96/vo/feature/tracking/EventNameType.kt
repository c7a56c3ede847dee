/*
 * Pairs each tracked event with a fixed snake_case string held in value, separate from the enum
 * constant's own name.
 */
package sg.peltetia.string96.vo.feature.tracking

enum class EventNameType(val value: String) {
  CLOSE_APP("close_app"),
  OPEN_APP("open_app"),
  INTERESTS_SELECTED("interests_selected"),
  TAGS_SELECTED("tags_selected"),
  ACCOUNT_FOLLOWED("account_followed"),
  KEYWORD_SEARCHED("keyword_searched"),
  INTERESTS_SEARCHED("interests_searched"),
  LOCATION_TAGGED("location_tagged"),
  LOCATION_VISITED("location_visited")
}
