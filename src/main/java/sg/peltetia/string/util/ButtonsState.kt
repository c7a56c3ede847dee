/*
 * Three display states for a pair of buttons: none shown, left shown, or right shown.
 */
package sg.peltetia.string.util

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
