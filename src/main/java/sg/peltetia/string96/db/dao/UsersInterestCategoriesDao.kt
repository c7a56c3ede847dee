/*
 * Insert-only Room access for UsersInterestCategories rows, through the replacing insert.
 */
package sg.peltetia.string96.db.dao

import androidx.room.Dao
import sg.peltetia.string96.vo.feature.interest.UsersInterestCategories

@Dao
interface UsersInterestCategoriesDao : BaseDao<UsersInterestCategories> {
}
