/*
 * Room insert shared by the DAOs; a clashing key replaces the row.
 */
package sg.peltetia.string96.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)
}
