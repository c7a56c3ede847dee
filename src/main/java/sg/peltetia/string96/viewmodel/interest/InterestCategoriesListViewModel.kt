/*
 * Exposes a paged list of interest categories, with its network and refresh states, all derived
 * from one request LiveData that holds the latest ListingBundle. getInterestCategoriesList stores
 * a new bundle from the repository, and each switchMap rebinds its output to that bundle's
 * matching LiveData. retry and refresh act on whichever bundle is current. handleResponseFunction
 * is handed to the repository so it can pull the item list out of each response.
 */
package sg.peltetia.string96.viewmodel.interest

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.interest.InterestRepository
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.interest.InterestCategories

class InterestCategoriesListViewModel (
    private val repository: InterestRepository.InterestCategoriesApi
    ): ViewModel() {
    /**
     * Each new bundle replaces the previous one, so every switchMap stops forwarding the old
     * bundle's data and follows the new one.
     */
    private val requestInterestCategoriesList =
        MutableLiveData<ListingBundle<Any>>()

        /** interest categories paged list livedata */
        @Suppress("UNCHECKED_CAST")
        val interestedCategoriesListLiveData: LiveData<PagedList<Any>> =
            Transformations.switchMap(requestInterestCategoriesList) { bundle ->
                bundle?.pagedList as LiveData<PagedList<Any>>?
        }

        /** interest categories network state livedata */
        val networkState: LiveData<RepoState> = Transformations.switchMap(requestInterestCategoriesList) { bundle ->
            bundle?.networkState
        }

        /** refresh screen livedata */
        val refreshState: LiveData<RepoState> =
                Transformations.switchMap(requestInterestCategoriesList) { bundle ->
                bundle?.refreshState
            }

        fun getInterestCategoriesList(isGetTags:Boolean) {
            // Requesting tags loads up to 999 items per page so they come in one page, while
            // otherwise 25 items load per page; both start at page 1.
            val itemsPerPage = if (isGetTags) 999 else 25
            Log.d("interest_log","$isGetTags - $itemsPerPage")
            /** get interested categories collections to show UI */
            this.requestInterestCategoriesList.value = repository.getInterestCategoriesList(
                1,
                itemsPerPage,
                ::handleResponseFunction
            )
        }

        /** retry request the interest categories from api  */
        fun retry() {
            val listing = this.requestInterestCategoriesList.value
            // Nothing happens if no list has been requested yet or the current bundle has no retry
            // action.
            listing?.retry?.invoke()
        }

        /** refresh the interest categories list */
        fun refresh() {
            val listing = this.requestInterestCategoriesList.value
            // Like retry, this does nothing before the first request or when the bundle has no
            // refresh action.
            listing?.refresh?.invoke()
        }

        /** get the list object from ListObjectResponse and return as List<Any> */
        private fun handleResponseFunction(originalResponse: ListObjectResponse<InterestCategories>?): MutableList<out Any>? {
            // A null response gives a null list instead of an exception.
            return originalResponse?.data
        }
    }
