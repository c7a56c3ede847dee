/*
 * Declares one callback, onBackPressed, with no arguments or return value.
 */
package sg.peltetia.string96.util

interface BackPressListener {
    fun onBackPressed()
}
