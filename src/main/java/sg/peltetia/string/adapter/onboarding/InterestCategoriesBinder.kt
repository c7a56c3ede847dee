/*
 * Binds interest categories only into SelectInterestCategoriesViewHolder; any other item type
 * binds as null.
 */
package sg.peltetia.string.adapter.onboarding

import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string96.vo.feature.interest.InterestCategories

internal val InterestCategoriesBinder: (RecyclerView.ViewHolder, Any?) -> Unit = { holder, item ->
  (holder as? SelectInterestCategoriesViewHolder)?.bind(item as? InterestCategories)
}
