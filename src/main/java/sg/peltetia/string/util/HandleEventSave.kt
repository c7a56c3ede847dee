/*
 * Applies a save or unsave toggle to a post held by a post-details or related-post binding, or to
 * a feed item, but only while isSaveEnable is false, so a caller must clear that flag first. Each
 * path writes the new state into the plain field and its observable twin, moves the string save
 * counter by one, and then sets the flag back to true so a repeat call does nothing.
 */
package sg.peltetia.string.util

import androidx.databinding.ViewDataBinding

import sg.peltetia.string.databinding.FragmentProfilePostDetailsBinding
import sg.peltetia.string.databinding.FragmentRelatedPostBinding
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string96.vo.feature.feed.AllFeed

class HandleEventSave {
    /**
     * One-shot gate: both handlers act only when it is false and set it back to true when done.
     */
    var isSaveEnable = true
    fun handleSavePost(binding: ViewDataBinding, isSaved: Boolean, listener: FeedUpdateListener?) {
        if (!isSaveEnable) {
            when (binding) {
                is FragmentProfilePostDetailsBinding -> {
                    binding.post?.isSaved = isSaved
                    binding.post?.observableIsSaved?.set(isSaved)
                    // The counter is text, so it is parsed, moved by one and turned back into a
                    // string; for example "5" becomes "6" on save and "4" on unsave.
                    binding.post?.saveCounter =
                        (binding.post?.saveCounter?.toInt()
                            ?.plus(if (isSaved) 1 else -1)).toString()
                    binding.post?.observableSaveCounter?.set(binding.post?.saveCounter)
                }
                is FragmentRelatedPostBinding -> {
                    binding.post?.isSaved = isSaved
                    binding.post?.observableIsSaved?.set(isSaved)
                    binding.post?.saveCounter =
                        (binding.post?.saveCounter?.toInt()
                            ?.plus(if (isSaved) 1 else -1)).toString()
                    binding.post?.observableSaveCounter?.set(binding.post?.saveCounter)
                }
            }

            // The feed id falls back to 0 when the post is missing; a binding of any other type
            // still reaches this call, with id 0 and an empty counter.
            listener?.onUpdateFeed(
                when (binding) {
                    is FragmentProfilePostDetailsBinding -> binding.post?.feedId ?: 0
                    is FragmentRelatedPostBinding -> binding.post?.feedId ?: 0
                    else -> 0
                },
                null,
                null,
                null,
                isSaved,
                when (binding) {
                    is FragmentProfilePostDetailsBinding -> binding.post?.saveCounter.toString()
                    is FragmentRelatedPostBinding -> binding.post?.saveCounter.toString()
                    else -> ""
                },
                null
            )
            isSaveEnable = true
        }
    }

    fun handleSavePostFeed(isSaved: Boolean, savedFeed: AllFeed?) {
        if (!isSaveEnable) {
            savedFeed?.isSaved = isSaved
            savedFeed?.observableIsSaved?.set(isSaved)
            // Same counter step as in handleSavePost, applied directly to the feed item.
            savedFeed?.saveCounter = savedFeed?.saveCounter?.let { saveCounter ->
                saveCounter.toInt() + (if (isSaved) 1 else -1)
            }.toString()
            savedFeed?.observableSaveCounter?.set(savedFeed.saveCounter)
            isSaveEnable = true
        }
    }

    companion object {
        private const val KEY_EMPTY = ""
    }

}
