/*
 * Room access to the ProfileSave table: a paged read of every row with no ordering, a full delete,
 * and replacing inserts.
 */
package sg.peltetia.string96.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import sg.peltetia.string96.vo.feature.profile.ProfileSave

@Dao
interface ProfileSaveDao : BaseDao<ProfileSave> {

    @Query("SELECT * FROM ProfileSave" )
    fun get(): DataSource.Factory<Int, ProfileSave>

    @Query("DELETE FROM ProfileSave")
    fun delete()
}
