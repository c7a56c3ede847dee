package sg.peltetia.string.adapter.onboarding

import sg.peltetia.string96.vo.feature.interest.InterestCategories

// Gives the new item when the categories differ at most in their id, Unit otherwise
internal val InterestContentChange: (Any, Any) -> Any = InterestContentChange@{ oldItem, newItem ->
  if ((oldItem as? InterestCategories)?.copy(id = (newItem as? InterestCategories
      ?: return@InterestContentChange false).id) == newItem) newItem else Unit
}
