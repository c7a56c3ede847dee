/*
 * Serves one place-detail lookup. requestPlaceDetail stores the repository's ObjectBundle in
 * request. switchMap then makes responseLiveData and networkState follow that bundle's inner
 * LiveData, and each new call replaces the bundle being followed.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.place.PlaceSource

class PlaceDetailMapViewModel constructor(
    val repository: PlaceSource
) : ViewModel() {

    private val request = MutableLiveData<ObjectBundle<Any>>()

    @Suppress("UNCHECKED_CAST")
    val responseLiveData = Transformations.switchMap(request) { it.objectLiveData } as LiveData<Any?>
    val networkState = Transformations.switchMap(request) { it.networkState } as LiveData<RepoState?>

    fun requestPlaceDetail(placeId: String?) {
        request.value = repository.getPlaceDetail(placeId)
    }
}
