/*
 * Builds the comment view models from one repository of generic type Repo.
 */
package sg.peltetia.string96.viewmodel.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import sg.peltetia.string96.repository.comment.CommentRepository

class CommentViewModelFactory<Repo>(private val repository: Repo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // The cast to CommentRepository happens only when create runs, so a repository of
            // another type throws ClassCastException here, not when the factory is built; unknown
            // classes fall back to CommentViewModel.
            CommentViewModel::class.java -> CommentViewModel(repository as CommentRepository) as T
            PostCommentViewModel::class.java -> PostCommentViewModel(repository as CommentRepository) as T
            ReportCommentViewModel::class.java -> ReportCommentViewModel(repository as CommentRepository) as T
            else -> CommentViewModel(repository as CommentRepository) as T
        }
    }
}
