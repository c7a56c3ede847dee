/*
 * Saves a post by id through PostSource and exposes the reply and network state of the most recent
 * save request.
 */
package sg.peltetia.string96.viewmodel.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.post.PostSource

class SavePostViewModel(private val repository: PostSource) : ViewModel() {

    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    /**
     * Each requestSavePost swaps the source, so observers see only the newest request's reply and
     * state.
     */
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }

    fun requestSavePost(postId: String) {
        request.value = repository.savePost(postId)
    }
}
