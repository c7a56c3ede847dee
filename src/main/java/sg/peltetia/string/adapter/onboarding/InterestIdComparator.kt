/*
 * Items match when their ids are equal; two non-category items match as null.
 */
package sg.peltetia.string.adapter.onboarding

import sg.peltetia.string96.vo.feature.interest.InterestCategories

internal val InterestIdComparator: (Any, Any) -> Boolean = { oldItem, newItem ->
  (oldItem as? InterestCategories)?.id == (newItem as? InterestCategories)?.id
}
