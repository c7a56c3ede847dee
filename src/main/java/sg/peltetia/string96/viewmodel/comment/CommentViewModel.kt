/*
 * Exposes a paged comment list for one id. requestCommentList stores a repository bundle in
 * requestComment, and three switchMaps follow that bundle's paged list, network state and refresh
 * state. retry and refresh call the latest bundle's callbacks.
 */
package sg.peltetia.string96.viewmodel.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.comment.CommentRepository

class CommentViewModel(private val repository: CommentRepository) : ViewModel() {
    private val requestComment = MutableLiveData<ListingBundle<Any>>()

    val responseLiveData: LiveData<PagedList<Any>> = Transformations.switchMap(requestComment) {
        it?.pagedList
    }

    val networkState: LiveData<RepoState> = Transformations.switchMap(requestComment) {
        it?.networkState
    }

    val refreshState: LiveData<RepoState> = Transformations.switchMap(requestComment) {
        it?.refreshState
    }

    fun requestCommentList(id: String?) {
        // The arguments 1 and 25 are fixed, so each call for an id asks with the same values; the
        // new bundle replaces the old one for all three observers.
        requestComment.value = repository.getComments(id, 1,25)
    }

    fun retry() {
        requestComment.value?.retry?.invoke()
    }

    fun refresh() {
        requestComment.value?.refresh?.invoke()
    }
}
