/*
 * Declares three constants, and their declaration order fixes the ordinals, so RUNNING is 0.
 */
package sg.peltetia.string96.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
