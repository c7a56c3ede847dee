/*
 * Supplies a no-op callback: invoking it has no effect.
 */
package sg.peltetia.string.feature.places

internal class PlaceEmptyAction() : () -> Unit {
    override fun invoke() {

    }
}
