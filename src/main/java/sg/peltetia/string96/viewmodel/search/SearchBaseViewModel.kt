/*
 * Runs a paged search whose type, keyword and location are set through setTypeFragment. That
 * method stores the city name in a plain field, then sets a Triple that Transformations.map turns
 * into a searchBase ListingBundle, page 1, 25 per page. The three public streams follow that
 * bundle's inner LiveData through switchMap. retry and refresh act on the latest bundle.
 */
package sg.peltetia.string96.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.google.android.gms.maps.model.LatLng
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.place.SearchSource
import sg.peltetia.string96.vo.feature.TypeFragmentSearch

class SearchBaseViewModel(
    private val repository: SearchSource
) : ViewModel() {

    private var cityName = ""
    private val typeViewModel = MutableLiveData<Triple<TypeFragmentSearch, String?, LatLng?>>()

    private val requestSearchBase = Transformations.map(typeViewModel) {
        return@map repository.searchBase(
            it.second, cityName, it.third?.latitude, it.third?.longitude,
            searchType = it.first,
            page = 1,
            pageSize = 25
        )
    }

    fun setTypeFragment(
        type: TypeFragmentSearch,
        keyword: String?,
        currentLocation: LatLng?,
        cityName: String? = ""
    ) {
        // The city must be written before the Triple is set, because the map lambda reads this
        // field rather than the Triple. A null city becomes the empty string.
        this.cityName = cityName ?: ""
        typeViewModel.value = Triple(type, keyword, currentLocation)
    }

    @Suppress("UNCHECKED_CAST")
    val searchBaseLiveData = Transformations.switchMap(
        requestSearchBase
    ) { it?.pagedList } as LiveData<PagedList<Any>?>

    @Suppress("UNCHECKED_CAST")
    val networkState = Transformations.switchMap(
        requestSearchBase
    ) { it?.networkState } as LiveData<RepoState?>

    @Suppress("UNCHECKED_CAST")
    val refreshState = Transformations.switchMap(
        requestSearchBase
    ) { it?.refreshState } as LiveData<RepoState?>

    fun retry() {
        // If no bundle has been produced yet, retry and refresh do nothing.
        val listing = requestSearchBase.value
        listing?.retry?.invoke()
    }

    fun refresh() {
        requestSearchBase.value?.refresh?.invoke()
    }
}
