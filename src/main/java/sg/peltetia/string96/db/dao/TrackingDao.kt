/*
 * Room access to Tracking rows, limited to replacing inserts and clearing the table.
 */
package sg.peltetia.string96.db.dao

import androidx.room.Dao
import androidx.room.Query
import sg.peltetia.string96.vo.feature.tracking.Tracking

@Dao
interface TrackingDao : BaseDao<Tracking> {

    @Query("DELETE FROM Tracking")
    fun deleteTracking()
}
