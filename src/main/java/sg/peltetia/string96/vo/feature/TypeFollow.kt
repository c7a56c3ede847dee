/*
 * Two constants naming the follow list in use: followers or following.
 */
package sg.peltetia.string96.vo.feature

enum class TypeFollow {
    FOLLOWERS,
    FOLLOWING
}
