/*
 * Supplies the binder, diff callback and view holder factory for interest category rows, which are
 * matched by id.
 */
package sg.peltetia.string.adapter.onboarding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sg.peltetia.string.databinding.ItemSelectInterestCategoriesBinding
import sg.peltetia.string96.base.BaseDiffUtilCallback

/**
 * Returns the same shared binder on every call.
 */
fun interestBinder(): (RecyclerView.ViewHolder, Any?) -> Unit = InterestCategoriesBinder

/**
 * No contents comparator is passed, so contents are compared with equals.
 */
fun interestDiffCallback(): BaseDiffUtilCallback<Any> =
  BaseDiffUtilCallback(
      InterestIdComparator,
      null,
      { oldItem, newItem -> InterestContentChange(oldItem!!, newItem!!) })

/**
 * Throws if the binding is null or is not an ItemSelectInterestCategoriesBinding.
 */
fun createInterestViewHolder(binding: ViewDataBinding?): RecyclerView.ViewHolder =
  SelectInterestCategoriesViewHolder.create(binding as ItemSelectInterestCategoriesBinding)
