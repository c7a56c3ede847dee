/*
 * Returns false for every pair, whatever the two items are.
 */
package sg.peltetia.string.adapter.onboarding

internal val NeverSameItems: (Any, Any) -> Boolean = { _, _ -> false }
