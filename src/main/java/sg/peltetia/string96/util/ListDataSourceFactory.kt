/*
 * Each call creates a fresh data source over the given list, using an empty list when it is null.
 */
package sg.peltetia.string96.util

import androidx.paging.DataSource

class ListDataSourceFactory<T>(val list: List<T>?) :
    DataSource.Factory<Int, T>() {
    override fun create(): DataSource<Int, T> {
        return ListDataSource(list ?: emptyList())
    }
}
