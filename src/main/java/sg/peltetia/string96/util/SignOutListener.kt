/*
 * Declares one callback, onSignOut, with no arguments or return value.
 */
package sg.peltetia.string96.util

interface SignOutListener {
    fun onSignOut()
}
