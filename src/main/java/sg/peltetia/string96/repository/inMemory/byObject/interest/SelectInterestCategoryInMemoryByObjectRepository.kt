/*
 * Submits the selected interest category ids and returns the response as LiveData. The request and
 * a token-refresh retry are wrapped in a RetrofitByObjectLiveData. An identity map and a switchMap
 * then copy each emitted value into selectingData, while failures go to failureData.
 */
package sg.peltetia.string96.repository.inMemory.byObject.interest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.interest.InterestRepository
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

class SelectInterestCategoryInMemoryByObjectRepository(val apiService: StringServiceApi)
    : InterestRepository.InterestSelectApi {

    override fun selectInterestCategory(interestIdList: List<Int>?): ObjectBundle<Any> {
        val selectingData = MutableLiveData<Any>()
        val failureData = MutableLiveData<RepoState>()
        // interestIdList is handed to the API exactly as received, so a null list is passed on to
        // the call too.
        val call = apiService.selectInterestCategory(interestIdList)
        val refreshToken = RetrofitByObjectLiveData.Retry(apiService.refreshToken())

        val data = RetrofitByObjectLiveData(
            call,
            refreshToken,
            failureData,
            null
        )
        // The identity map changes no value; it only yields a second LiveData that mirrors data.
        val result = Transformations.map(data) { it }
        val toSelectingData = Transformations.switchMap(result, SelectInterestValueSetter(selectingData))
        return ObjectBundle(toSelectingData, failureData)
    }
}
