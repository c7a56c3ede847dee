/*
 * Serves pages of an in-memory list to the paging library by position; the list is copied once, so
 * later changes to the caller's list are not seen.
 */
package sg.peltetia.string96.util

import androidx.paging.PositionalDataSource

class ListDataSource<T>(list: List<T>) : PositionalDataSource<T>() {
    private val mList: List<T> =
        ArrayList(list)

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        val totalCount = mList.size
        val position = PositionalDataSource.computeInitialLoadPosition(params, totalCount)
        val loadSize: Int =
            PositionalDataSource.computeInitialLoadSize(params, position, totalCount)
        // The two helper calls fit the position and size to totalCount, so the sublist stays
        // within the list's bounds.
        callback.onResult(mList.subList(position, position + loadSize), position, totalCount)
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<T>
    ) {
        // Clamp the range to the end of the list
        val dataSize: Int = if (params.loadSize + params.startPosition - 1 < mList.size) {
            params.loadSize
        } else {
            mList.size - params.startPosition
        }
        callback.onResult(mList.subList(params.startPosition, params.startPosition + dataSize))
    }
}
