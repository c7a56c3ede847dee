/*
 * Insert-only Room access for User rows, through the replacing insert.
 */
package sg.peltetia.string96.db.dao

import androidx.room.Dao
import sg.peltetia.string96.vo.feature.auth.User

@Dao
interface UserInsertDao : BaseDao<User> {
}
