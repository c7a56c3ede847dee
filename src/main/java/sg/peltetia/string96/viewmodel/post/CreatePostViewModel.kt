/*
 * Sends a create-post request through PostSource and exposes the response and network state of the
 * newest request. Each requestCreatePost call replaces the stored bundle, and both streams switch
 * to that bundle's sources.
 */
package sg.peltetia.string96.viewmodel.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.param.feature.post.CreatePostParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.post.PostSource

class CreatePostViewModel(private val repository: PostSource) : ViewModel() {

    private val request: MutableLiveData<ObjectBundle<Any>> = MutableLiveData()
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }


    /**
     * Assigns LiveData.value, so it must run on the main thread.
     */
    fun requestCreatePost(param: CreatePostParam){
        request.value = repository.createPost(param)
    }
}
