/*
 * Matches items by User id. When the old item is a User and the new one is not, only a null old id
 * matches.
 */
package sg.peltetia.string.adapter.search

import sg.peltetia.string96.vo.feature.auth.User

internal object SearchUserIdComparator : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any): Boolean {
        return if(oldItem is User || oldItem == (newItem is User))
            (oldItem as? User)?.id == (newItem as? User)?.id
        else
            false
    }
}
