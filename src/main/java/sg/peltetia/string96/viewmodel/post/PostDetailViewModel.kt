/*
 * Fetches one post's detail through PostSource and exposes the response and network state. Each
 * requestGetPostDetail call replaces the stored bundle, and both streams switch to it.
 */
package sg.peltetia.string96.viewmodel.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.post.PostSource

class PostDetailViewModel(private val repository: PostSource) : ViewModel() {

    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }


    /**
     * Sets LiveData.value, so the caller must be on the main thread.
     */
    fun requestGetPostDetail(postId: String){
        request.value = repository.getPostDetail(postId)
    }
}
