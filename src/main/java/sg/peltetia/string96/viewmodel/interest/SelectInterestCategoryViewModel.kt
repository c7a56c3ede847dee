package sg.peltetia.string96.viewmodel.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.interest.InterestRepository

/**
 * responseLiveData and networkState emit nothing until selectInterestCategory has set a first
 * bundle.
 */
class SelectInterestCategoryViewModel(
    private val repository : InterestRepository.InterestSelectApi
) : ViewModel() {

    /**
     * private property to store livedata request network response
     */
    private val request = MutableLiveData<ObjectBundle<Any>>()

    /**
     * content to show on UI when finish the request
     */
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { bundle ->
            bundle.objectLiveData
    }

    /**
     * network status to show progressbar
     */
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { bundle ->
            bundle.networkState
    }

    /**
     * fun to handle submit selected interest categories
      */
    fun selectInterestCategory(interestIdList: ArrayList<Int>?) {
        // Each submit replaces the bundle, so observers switch to the newest request and stop
        // receiving the previous one. A null list is passed on unchanged.
        request.value = repository.selectInterestCategory(
            interestIdList
        )
    }
}
