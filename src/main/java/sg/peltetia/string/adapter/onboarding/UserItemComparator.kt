/*
 * Two User items count as the same item when their ids are equal.
 */
package sg.peltetia.string.adapter.onboarding

import sg.peltetia.string96.vo.feature.auth.User

internal val UserItemComparator: (Any, Any) -> Boolean = { oldItem, newItem ->
  (oldItem is User || oldItem == (newItem is User)) && (oldItem as? User)?.id == (newItem as? User)?.id
}
