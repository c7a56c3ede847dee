/*
 * Loads point-of-interest detail through PoiSource and exposes the object, network state and
 * database state of the latest request. Each getPOIDetail call swaps the stored bundle, and all
 * three streams switch to it, dropping the previous request's sources.
 */
package sg.peltetia.string96.viewmodel.poi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.poi.PoiSource

class PoiDetailViewModel(private val repository: PoiSource) : ViewModel() {

    private val requestPOIDetail: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    val poiLiveData: LiveData<Any> = Transformations.switchMap(requestPOIDetail) { it.objectLiveData }
    val networkState: LiveData<RepoState> = Transformations.switchMap(requestPOIDetail) { it.networkState }
    val dbState: LiveData<RepoState> = Transformations.switchMap(requestPOIDetail) { it.dbState }

    /**
     * Must be called on the main thread, since it assigns LiveData.value directly.
     */
    fun getPOIDetail(poiId: String) {
        requestPOIDetail.value = repository.getPOIDetail(poiId)
    }
}
