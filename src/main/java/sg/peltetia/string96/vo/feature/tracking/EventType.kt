/*
 * Kinds of tracking event, each with a fixed integer code.
 */
package sg.peltetia.string96.vo.feature.tracking

enum class EventType (val value:Int) {
  APP_EVENT(0),
  PAGE_VIEW(1),
  ACTION(2)
}
