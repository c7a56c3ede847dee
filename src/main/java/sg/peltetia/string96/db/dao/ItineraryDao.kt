/*
 * Room access to the Itinerary table: paged reads with the most recently updated first, a full
 * wipe, and a blocking lookup by id that returns null when no row matches.
 */
package sg.peltetia.string96.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import sg.peltetia.string96.vo.feature.itinerary.Itinerary

@Dao
interface ItineraryDao : BaseDao<Itinerary> {

    @Query("SELECT * FROM Itinerary ORDER BY updatedAt DESC")
    fun get(): DataSource.Factory<Int, Itinerary>

    @Query("DELETE FROM Itinerary")
    fun delete()

    @Query("SELECT * FROM Itinerary WHERE id = :itinerariesId")
    fun getItem(itinerariesId: String): Itinerary?
}
