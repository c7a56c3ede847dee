/*
 * Builds a diff payload. Users differing only in id give the new user, other differences give an
 * empty User, and false is returned when the new item is not a User or has no id.
 */
package sg.peltetia.string.adapter.search

import sg.peltetia.string96.vo.feature.auth.User

internal object SearchUserChangePayload : (Any?, Any?) -> Any {
    override fun invoke(oldItem: Any?, newItem: Any?): Any {
        return if(oldItem is User || oldItem == (newItem is User)) {
            val result = (oldItem as? User)?.let { old ->
                when (newItem) {
                    is User -> (newItem as? User)?.id?.let {
                        // Taking the new id makes the equality check below ignore ids, so equal
                        // users with ids 1 and 2 return the new user.
                        old.copy(id = it)
                    } ?: return false
                    else -> return false
                }
            }

            if (result == newItem)
                newItem!!
            else
                User()
        } else false
    }
}
