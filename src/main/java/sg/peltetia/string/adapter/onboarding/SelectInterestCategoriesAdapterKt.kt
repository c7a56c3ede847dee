package sg.peltetia.string.adapter.onboarding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemSelectInterestCategoriesBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback

fun interestBinder(): (RecyclerView.ViewHolder, Any?) -> Unit = InterestCategoriesBinder

/**
 * No payload provider is passed, so BaseDiffUtilCallback uses its default.
 */
fun interestDiffCallback(): BaseDiffUtilCallback<Any> =
  BaseDiffUtilCallback(
      itemComparator = InterestIdComparator,
      contentComparator = InterestContentChange)

/**
 * Throws unless the binding is an ItemSelectInterestCategoriesBinding.
 */
fun createInterestViewHolder(binding: ViewDataBinding?): RecyclerView.ViewHolder =
  SelectInterestCategoriesViewHolder.create(binding as ItemSelectInterestCategoriesBinding)
