/*
 * Debounces like taps so that a burst of toggles sends at most one like request per item, while
 * the heart and counter on screen change on every tap. Each tap flips the view's selected state,
 * adjusts the shown count, bumps a shared tap counter and starts a 500 ms timer. When a timer ends
 * with no later tap and an odd count, it calls LikeViewModel.requestLike and reports the new state
 * through FeedUpdateListener. handleEventLike serves lists where taps can move between feed items,
 * and handleEventLikeDetail serves a single item held in one of four data binding types. The
 * on-pause methods send a still-pending odd count at once, and all methods share the counter, the
 * processing flag and the last tap time.
 */
package sg.peltetia.string.util

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import java.util.Date
import java.util.concurrent.TimeUnit
import sg.peltetia.string.databinding.FragmentMainPlacesBinding
import sg.peltetia.string.databinding.FragmentMyItineraryBinding
import sg.peltetia.string.databinding.FragmentPostPhotoBinding
import sg.peltetia.string.databinding.FragmentProfilePostDetailsBinding
import sg.peltetia.string.feature.main.FeedUpdateListener
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.vo.feature.feed.AllFeed

/**
 * Holds the tap state for one sequence of like taps, so one instance should serve one screen.
 * oldFeedId and currentFeedId are rewritten on every handleEventLike call, and currentFeedId is
 * cleared after each send.
 */
class HandleEventLike(var oldFeedId: Int? = null, var currentFeedId : Int? = null) {

    /**
     * Time of the latest tap. Every timer compares against it, so only the timer started by the
     * last tap in a burst can act.
     */
    private var clickedTime: Date? = null
    /**
     * Set by every tap and cleared only when an odd count is sent. The on-pause methods do nothing
     * while it is false.
     */
    private var isProcessing = false
    /**
     * Taps on the current item since the last send. An odd value means the final like state
     * differs from the state before the burst, so a request is due. An even value means the taps
     * cancel out and nothing is sent.
     */
    private var clickCounter = 0
    /**
     * Item of the previous tap, so a pending like of it is reported with its own state.
     */
    private var previousFeed: AllFeed? = null

    companion object{
        /**
         * Fallback for the comment, save or strung counter when the binding type has no such
         * field.
         */
        private const val KEY_EMPTY = ""
    }

    /**
     * Updates the heart and the feed model at once, then leaves the network call to the timer or
     * to a later tap on a different item. Example: three quick taps on feed 5 give counts 1, 2 and
     * 3. The first two timers see a tap under 500 ms old and skip, and the last one sends
     * requestLike(5) once.
     */
    fun handleEventLike(feed: AllFeed?, ivHeart: AppCompatImageView, viewModel: LikeViewModel?, listener: FeedUpdateListener? = null, likeCounter: AppCompatTextView? = null) {
        isProcessing = true
        clickedTime = Date()
        // Shifts the ids before the branch below, so oldFeedId is the item of the previous tap and
        // currentFeedId is this one.
        this.oldFeedId = currentFeedId
        currentFeedId = feed?.feedId
        val oldFeedId = this.oldFeedId
        val currentFeed = feed
        val previousFeed = this.previousFeed
        this.previousFeed = feed

        // There was no previous item, either on the first tap or after a send cleared
        // currentFeedId, so the count starts fresh.
        if (oldFeedId == null) {
            clickCounter = 1
        } else if (oldFeedId == currentFeedId){
            // Same item as last time, so this tap extends the burst.
            clickCounter++
        } else{
            // work out if clickcount is odd
            if (clickCounter % 2 != 0) {
                // The tap moved to a new item, so the counter and currentFeedId now belong to that
                // item and the old item's timer can no longer report it. Its pending odd toggle is
                // sent here instead, using the state saved in previousFeed.
                viewModel?.requestLike(oldFeedId ?: return)
                listener?.onUpdateFeed(oldFeedId ?:0, previousFeed?.isLiked, previousFeed?.likeCounter, previousFeed?.commentCounter, previousFeed?.isSaved, previousFeed?.saveCounter, previousFeed?.strungCounter)
            }
            clickCounter = 1
        }

        // Example: likeCounter "4" and the heart turns selected gives 4 + 1 = "5". Turning it off
        // gives "3". A null likeCounter leaves counter null. A non-numeric string throws from
        // toInt.
        ivHeart.isSelected = !ivHeart.isSelected
        currentFeed?.isLiked = ivHeart.isSelected
        val counter = ivHeart.isSelected.let { currentFeed?.likeCounter?.toInt()?.plus(if (it) 1 else -1) }

        currentFeed?.likeCounter = counter?.toString()
        // feed and currentFeed are the same object, so this pushes the value just written to
        // observers.
        currentFeed?.observableLikeCounter?.set(feed?.likeCounter)

        // The interval is longer than the 500 ms total, so the timer acts only as a delay and
        // onTick does nothing.
        val time = TimeUnit.SECONDS.toMillis(1)
        object : CountDownTimer(500, time) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                val timeDelay = Date().time - (clickedTime?.time ?: 0)
                // Elapsed time since the latest tap. Under 500 ms means a newer timer is still
                // pending and will decide.
                if (TimeUnit.MILLISECONDS.toMillis(timeDelay) >= 500) {
                    if (clickCounter % 2 != 0) {
                        isProcessing = false
                        clickCounter = 0

                        // If currentFeedId is null, onFinish ends here after the counter is reset,
                        // and no request or update is sent.
                        viewModel?.requestLike(currentFeedId ?: return)
                        // Reports the counter text view's text rather than the feed model's
                        // likeCounter.
                        listener?.onUpdateFeed(currentFeedId ?:0, ivHeart.isSelected, likeCounter?.text.toString(), currentFeed?.commentCounter, currentFeed?.isSaved, currentFeed?.saveCounter, currentFeed?.strungCounter)

                        // The next tap then finds oldFeedId null and restarts the count at 1.
                        currentFeedId = null
                    }
                }
            }
        }.start()
    }

    /**
     * Call when the screen pauses, so a burst whose timer has not fired yet is still sent.
     * Resetting clickCounter to 0 makes that pending timer see an even count and skip, so the like
     * is sent only once.
     */
    fun handleLikeOnPause(viewModel: LikeViewModel?, listener: FeedUpdateListener?=null,  view: AppCompatImageView?=null, likeCounter: AppCompatTextView?=null, feed: AllFeed? = null){
        if (isProcessing){
            if (clickCounter % 2 != 0) {
                isProcessing = false
                clickCounter = 0

                // Falls back to id 0 when no item is pending.
                viewModel?.requestLike(currentFeedId ?: 0)
                listener?.onUpdateFeed(currentFeedId ?:0, view?.isSelected ?:false, likeCounter?.text.toString(), feed?.commentCounter, feed?.isSaved, feed?.saveCounter, feed?.strungCounter)

                currentFeedId = null
            }
        }
    }

    /**
     * Detail variant. The binding identifies the item, so taps are not tracked by id and every
     * call adds to the same counter.
     */
    fun handleEventLikeDetail(binding: ViewDataBinding, view: AppCompatImageButton?, likeCounterView: AppCompatTextView?, viewModel: LikeViewModel?, listener: FeedUpdateListener?){
        isProcessing = true
        clickedTime = Date()
        // Counts every tap with no item check, because one detail screen shows a single item.
        clickCounter++

        if (view != null) view.isSelected = !view.isSelected
        // Null or blank text counts as 0. Non-blank text that is not a number throws from toInt.
        val counter = if (likeCounterView?.text != null && !likeCounterView.text?.toString().isNullOrBlank()) likeCounterView?.text?.toString()?.toInt() ?: 0 else 0

        // view must be non-null here, because the !! throws a NullPointerException otherwise.
        if (view!!.isSelected){
            likeCounterView?.visibility = View.VISIBLE
            likeCounterView?.text = (counter + 1).toString()

            // Only these four binding types get their model updated. Any other binding changes
            // only the views.
            when (binding) {
                is FragmentMainPlacesBinding -> {
                    binding.poi?.likeCounter = likeCounterView?.text.toString()
                }
                is FragmentMyItineraryBinding -> {
                    binding.itinerary?.likeCounter = likeCounterView?.text.toString()
                }
                is FragmentPostPhotoBinding -> {
                    binding.data?.likeCounter = likeCounterView?.text.toString()
                }
                is FragmentProfilePostDetailsBinding -> {
                    binding.post?.likeCounter = likeCounterView?.text.toString()
                }
            }
        } else{
            likeCounterView?.text = (counter - 1).toString()

            when (binding) {
                is FragmentMainPlacesBinding -> {
                    binding.poi?.likeCounter = likeCounterView?.text.toString()
                }
                is FragmentMyItineraryBinding -> {
                    binding.itinerary?.likeCounter = likeCounterView?.text.toString()
                }
                is FragmentPostPhotoBinding -> {
                    binding.data?.likeCounter = likeCounterView?.text.toString()
                }
                is FragmentProfilePostDetailsBinding -> {
                    binding.post?.likeCounter = likeCounterView?.text.toString()
                }
            }

            // Example: text "1" and unliking gives "0", so the counter view is hidden and the
            // model is set to "0".
            if (counter - 1 == 0){
                likeCounterView?.visibility = View.GONE

                when (binding) {
                    is FragmentMainPlacesBinding -> {
                        binding.poi?.likeCounter = 0.toString()
                    }
                    is FragmentMyItineraryBinding -> {
                        binding.itinerary?.likeCounter = 0.toString()
                    }
                    is FragmentPostPhotoBinding -> {
                        binding.data?.likeCounter = 0.toString()
                    }
                    is FragmentProfilePostDetailsBinding -> {
                        binding.post?.likeCounter = 0.toString()
                    }
                }
            }
        }

        // Keeps the bound model's like flag in step with the button, so a rebind shows the same
        // state.
        when (binding) {
            is FragmentMainPlacesBinding -> {
                binding.poi?.isLiked = view.isSelected
            }
            is FragmentMyItineraryBinding -> {
                binding.itinerary?.isLiked = view.isSelected
            }
            is FragmentPostPhotoBinding -> {
                binding.data?.isLiked = view.isSelected
            }
            is FragmentProfilePostDetailsBinding -> {
                binding.post?.isLiked = view.isSelected
            }
        }

        val time = TimeUnit.SECONDS.toMillis(1)
        // Same debounce as handleEventLike: only the last tap's timer, after 500 ms of quiet,
        // sends an odd count.
        object : CountDownTimer(500, time) {
            override fun onTick(milisUntilFinished: Long) {}

            override fun onFinish() {
                val timeDelay = Date().time - (clickedTime?.time ?: 0)
                if (TimeUnit.MILLISECONDS.toMillis(timeDelay) >= 500) {
                    if (clickCounter % 2 != 0) {
                        isProcessing = false
                        clickCounter = 0

                        // Each binding type keeps its id in a different field: poi id, itinerary
                        // id as a string converted with toInt, or feedId. Unknown bindings or a
                        // null model give 0.
                        val id = when(binding){
                            is FragmentMainPlacesBinding -> {
                                binding.poi?.id ?: 0
                            }
                            is FragmentMyItineraryBinding -> {
                                binding.itinerary?.itinerariesId?.toInt() ?: 0
                            }
                            is FragmentPostPhotoBinding -> {
                                binding.data?.feedId ?: 0
                            }
                            is FragmentProfilePostDetailsBinding -> {
                                binding.post?.feedId ?: 0
                            }
                            else -> {0}
                        }

                        viewModel?.requestLike(id)
                        // The id is worked out again with the same mapping as above, so both
                        // values always match.
                        listener?.onUpdateFeed(
                            when(binding){
                                is FragmentMainPlacesBinding -> {
                                    binding.poi?.id ?: 0
                                }
                                is FragmentMyItineraryBinding -> {
                                    binding.itinerary?.itinerariesId?.toInt() ?: 0
                                }
                                is FragmentPostPhotoBinding -> {
                                    binding.data?.feedId ?: 0
                                }
                                is FragmentProfilePostDetailsBinding -> {
                                    binding.post?.feedId ?: 0
                                }
                                else -> {0}
                            },
                            view.isSelected,
                            likeCounterView?.text.toString(),
                            when(binding){
                                is FragmentMainPlacesBinding -> {
                                    binding.poi?.commentCounter
                                }
                                is FragmentMyItineraryBinding -> {
                                    binding.itinerary?.commentCounter
                                }
                                is FragmentPostPhotoBinding -> {
                                    binding.data?.commentCounter
                                }
                                is FragmentProfilePostDetailsBinding -> {
                                    binding.post?.commentCounter
                                }
                                else -> {
                                    KEY_EMPTY
                                }
                            },
                            when(binding){
                                is FragmentPostPhotoBinding -> {
                                    binding.data?.isSaved
                                }
                                is FragmentProfilePostDetailsBinding -> {
                                    binding.post?.isSaved
                                }
                                else -> {
                                    false
                                }
                            },
                            when(binding){
                                is FragmentPostPhotoBinding -> {
                                    binding.data?.saveCounter
                                }
                                is FragmentProfilePostDetailsBinding -> {
                                    binding.post?.saveCounter
                                }
                                else -> {
                                    KEY_EMPTY
                                }
                            },
                            when(binding){
                                is FragmentMainPlacesBinding -> {
                                    binding.poi?.strungCounter
                                }
                                is FragmentMyItineraryBinding -> {
                                    binding.itinerary?.strungCounter
                                }
                                else -> {
                                    KEY_EMPTY
                                }
                            })
                    }
                }
            }

        }.start()
    }

    /**
     * Flushes a pending odd-count detail like on pause.
     */
    fun handleLikeDetailOnPause(binding: ViewDataBinding, viewModel: LikeViewModel?, listener: FeedUpdateListener?, view: AppCompatImageButton?, likeCounterView: AppCompatTextView?){
        // Acts only while a burst is pending. Setting clickCounter to 0 makes the timer still
        // running from the last tap skip its send.
        if (isProcessing){
            if (clickCounter %2 != 0){
                isProcessing = false
                clickCounter = 0

                // Uses the same binding-to-id mapping as the timer in handleEventLikeDetail, so
                // pause and timer send the same id.
                val id = when(binding){
                    is FragmentMainPlacesBinding -> {
                        binding.poi?.id ?: 0
                    }
                    is FragmentMyItineraryBinding -> {
                        binding.itinerary?.itinerariesId?.toInt() ?: 0
                    }
                    is FragmentPostPhotoBinding -> {
                        binding.data?.feedId ?: 0
                    }
                    is FragmentProfilePostDetailsBinding -> {
                        binding.post?.feedId ?: 0
                    }
                    else -> {0}
                }

                viewModel?.requestLike(id)
                // Here view may be null, and then the reported like state is null rather than a
                // Boolean value.
                listener?.onUpdateFeed(
                    when(binding){
                        is FragmentMainPlacesBinding -> {
                            binding.poi?.id ?: 0
                        }
                        is FragmentMyItineraryBinding -> {
                            binding.itinerary?.itinerariesId?.toInt() ?: 0
                        }
                        is FragmentPostPhotoBinding -> {
                            binding.data?.feedId ?: 0
                        }
                        is FragmentProfilePostDetailsBinding -> {
                            binding.post?.feedId ?: 0
                        }
                        else -> {0}
                    },
                    view?.isSelected,
                    likeCounterView?.text.toString(),
                    when(binding){
                        is FragmentMainPlacesBinding -> {
                            binding.poi?.commentCounter
                        }
                        is FragmentMyItineraryBinding -> {
                            binding.itinerary?.commentCounter
                        }
                        is FragmentPostPhotoBinding -> {
                            binding.data?.commentCounter
                        }
                        is FragmentProfilePostDetailsBinding -> {
                            binding.post?.commentCounter
                        }
                        else -> {
                            KEY_EMPTY
                        }
                    },
                    when(binding){
                        is FragmentPostPhotoBinding -> {
                            binding.data?.isSaved
                        }
                        is FragmentProfilePostDetailsBinding -> {
                            binding.post?.isSaved
                        }
                        else -> {
                            false
                        }
                    },
                    when(binding){
                        is FragmentPostPhotoBinding -> {
                            binding.data?.saveCounter
                        }
                        is FragmentProfilePostDetailsBinding -> {
                            binding.post?.saveCounter
                        }
                        else -> {
                            KEY_EMPTY
                        }
                    },
                    when(binding){
                        is FragmentMainPlacesBinding -> {
                            binding.poi?.strungCounter
                        }
                        is FragmentMyItineraryBinding -> {
                            binding.itinerary?.strungCounter
                        }
                        else -> {
                            KEY_EMPTY
                        }
                    })
            }
        }
    }
}
