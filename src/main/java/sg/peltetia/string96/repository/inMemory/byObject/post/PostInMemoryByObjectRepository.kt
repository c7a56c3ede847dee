/*
 * Wraps the string service's post endpoints for detail, save, create, delete and edit as LiveData
 * results. Each method calls the API and wraps the response in a RetrofitByObjectLiveData, built
 * with a Retry from apiService.refreshToken() and a fresh error LiveData. That LiveData is chained
 * through an identity map and a switchMap whose setter copies every value into a new result
 * LiveData. The chained LiveData and the error LiveData are returned together in an ObjectBundle,
 * and no state is kept between calls.
 */
package sg.peltetia.string96.repository.inMemory.byObject.post

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.ext.findUserNames
import sg.peltetia.string96.param.feature.post.CreatePostParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.post.PostSource
import java.io.File

class PostInMemoryByObjectRepository(val apiService: StringServiceApi)
    : PostSource {

    override fun getPostDetail(postId: String): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val response = apiService.getPostDetail(postId)
        // No response handler is passed, and the identity map leaves the value unchanged, so each
        // value emitted by RetrofitByObjectLiveData reaches the setter as is.
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = null)) { it }, GetPostDetailSetter(result))
        return ObjectBundle(placeLiveData, error)
    }

    override fun savePost(postId: String): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val response = apiService.savePost(postId)
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = null)) { it }, SavePostSetter(result))
        return ObjectBundle(placeLiveData, error)
    }

    override fun createPost(param: CreatePostParam): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()

        // Photos go into a multipart/form-data body that is built before the API call. When photos
        // is null the loop is skipped and the body is built with no photo parts.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        if (param.photos != null){
            param.photos?.forEach {
                // Each photo entry holds two paths. The second is used unless it is blank,
                // otherwise the first, so ("a.jpg", "") opens File("a.jpg").
                val file = File(it.second.ifBlank { it.first })
                builder.addFormDataPart("photos[]", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            }
        }

        // The last argument is description.findUserNames(), or null when the description is null.
        val response = apiService.createPost(param.location, param.description, param.tags, builder.build(), param.description?.findUserNames())
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = null)) { it }, CreatePostSetter(result))
        return ObjectBundle(placeLiveData, error)
    }

    override fun deletePost(postId: String): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val response = apiService.deletePost(postId)
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = null)) { it }, DeletePostSetter(result))
        return ObjectBundle(placeLiveData, error)
    }

    override fun editPost(postId: String, description: String, tags: List<Int>, tagUserName: List<String>): ObjectBundle<Any> {
        val result = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        // editPost passes tagUserName straight to the API, whereas createPost computes its last
        // argument from the description.
        val response = apiService.editPost(postId, description, tags, tagUserName)
        val placeLiveData = Transformations.switchMap(Transformations.map(RetrofitByObjectLiveData(response, retry = RetrofitByObjectLiveData.Retry(apiService.refreshToken()), networkState = error, handleResponseFunc = null)) { it }, EditPostSetter(result))
        return ObjectBundle(placeLiveData, error)
    }

    /**
     * The five setters below behave identically. apply stores the input in that call's result
     * LiveData and returns the same instance, so switchMap keeps one inner source and every value
     * passes through it.
     */
    private class GetPostDetailSetter
    constructor(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }

    private class SavePostSetter
    constructor(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }

    private class CreatePostSetter
    constructor(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }

    private class DeletePostSetter
    constructor(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }

    private class EditPostSetter(private val liveData: MutableLiveData<Any>) : Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): LiveData<Any> {
            liveData.value = input
            return liveData
        }
    }
}
