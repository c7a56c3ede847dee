/*
 * Compares items by User data equality, and two non-user items both become null and count as
 * equal.
 */
package sg.peltetia.string.adapter.search

import sg.peltetia.string96.vo.feature.auth.User

internal object SearchUserEqualityComparator : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as? User) == (newItem as? User)
    }
}
