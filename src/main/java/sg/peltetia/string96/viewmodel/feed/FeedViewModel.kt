/*
 * Exposes a paged feed and its loading states; getFeed puts a new ListingBundle into requestFeed,
 * and every exposed LiveData follows whichever bundle is newest.
 */
package sg.peltetia.string96.viewmodel.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.feed.FeedRepository

class FeedViewModel(private val repository: FeedRepository) : ViewModel() {
    private val requestFeed = MutableLiveData<ListingBundle<Any>>()

    /**
     * switchMap moves to each new bundle's pagedList, so observers stop seeing the previous list.
     */
    val feedLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(requestFeed) {
        it?.pagedList
    }

    val networkState: LiveData<RepoState> = Transformations.switchMap(requestFeed) {
        it?.networkState
    }

    val refreshState: LiveData<RepoState> = Transformations.switchMap(requestFeed) {
        it?.refreshState
    }

    fun getFeed() {
        requestFeed.value = repository.getFeed(1, 25)
    }

    fun refresh() {
        // Does nothing until getFeed has run, since requestFeed holds no bundle before that.
        requestFeed.value?.refresh?.invoke()
    }
}
