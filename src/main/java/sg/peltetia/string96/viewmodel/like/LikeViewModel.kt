/*
 * Sends a like request through LikeDataSource and exposes its result and network state as
 * LiveData.
 */
package sg.peltetia.string96.viewmodel.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.like.LikeDataSource

class LikeViewModel(private val repository: LikeDataSource) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!

    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    fun requestLike(ipps_id: Int?) {

        // Each call replaces the held bundle, and switchMap drops the previous bundle's streams,
        // so observers see only the latest request.
        request.value = repository.getLike(ipps_id)
    }
}
