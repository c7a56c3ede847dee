/*
 * Room access to the User table; get returns whichever single row SQLite yields first, or null.
 */
package sg.peltetia.string96.db.dao

import androidx.room.Dao
import androidx.room.Query
import sg.peltetia.string96.vo.feature.auth.User

@Dao
interface UserDao : BaseDao<User> {

    @Query("SELECT * FROM User LIMIT 1" )
    fun get(): User?

    @Query("DELETE FROM User")
    fun delete()
}
