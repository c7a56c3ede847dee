/*
 * Room access to the InterestCategories table: a paged read of every row with no ordering, a full
 * delete, and the inherited replacing insert.
 */
package sg.peltetia.string96.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import sg.peltetia.string96.vo.feature.interest.InterestCategories

@Dao
interface InterestCategoriesDao : BaseDao<InterestCategories> {

    @Query("SELECT * FROM InterestCategories ")
    fun get(): DataSource.Factory<Int, InterestCategories>

    @Query("DELETE FROM InterestCategories")
    fun delete()
}
