/*
 * Builds the post-related view models, each around the same PostSource, by comparing the requested
 * class against each known type in turn.
 */
package sg.peltetia.string96.viewmodel.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import sg.peltetia.string96.repository.post.PostSource

class PostViewModelFactory(private val repository: PostSource) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == PostDetailViewModel::class.java) {
            PostDetailViewModel(repository) as T
        } else if(modelClass == SavePostViewModel::class.java){
            SavePostViewModel(repository) as T
        }else if(modelClass == CreatePostViewModel::class.java){
            CreatePostViewModel(repository) as T
        }else if(modelClass == DeletePostViewModel::class.java){
            DeletePostViewModel(repository) as T
        }else if(modelClass == EditPostViewModel::class.java){
            EditPostViewModel(repository) as T
        } else{
            PostDetailViewModel(repository) as T
        }
    }
}
