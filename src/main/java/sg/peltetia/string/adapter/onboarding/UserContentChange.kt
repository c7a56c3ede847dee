package sg.peltetia.string.adapter.onboarding

import sg.peltetia.string96.vo.feature.auth.User

// Gives the new item when the users differ at most in their id, Unit otherwise
internal val UserContentChange: (Any, Any) -> Any = UserContentChange@{ oldItem, newItem ->
  if (oldItem is User || oldItem == (newItem is User)) {
    // The copy takes the new id, so only the other fields are compared. A non-User or null-id new
    // item gives false.
    if ((oldItem as? User)?.copy(id = (newItem as? User)?.id
        ?: return@UserContentChange false) == newItem) newItem else Unit
  } else false
}
