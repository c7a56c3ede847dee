/*
 * Room access to the Posts table of Post rows: a paged read of every row and a full delete.
 */
package sg.peltetia.string96.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import sg.peltetia.string96.vo.feature.post.Post

@Dao
interface PostDao : BaseDao<Post> {

    @Query("SELECT * FROM Posts ")
    fun get(): DataSource.Factory<Int, Post>

    @Query("DELETE FROM Posts")
    fun delete()
}
