/*
 * Defines how callers get executors, API clients and repositories, and holds one process-wide
 * locator in the companion object. instance(context) builds a DefaultServiceLocator from the
 * application context with an on-disk database the first time it is called and returns that same
 * object afterwards. swap replaces the held locator, and instance() returns the replacement from
 * then on. Repositories fetched before a swap keep the executors and clients they were built with.
 */
package sg.peltetia.string96

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.concurrent.Executor
import sg.peltetia.string96.api.MapApi
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.repository.blocked.BlockedUserRepository
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.repository.feed.FeedRepository
import sg.peltetia.string96.repository.follow.FollowRepository
import sg.peltetia.string96.repository.interest.InterestRepository
import sg.peltetia.string96.repository.itinerary.EditorApi
import sg.peltetia.string96.repository.itinerary.ItineraryOrganiseApi
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.repository.itinerary.ItinerarySource
import sg.peltetia.string96.repository.like.LikeDataSource
import sg.peltetia.string96.repository.location.LocationApi
import sg.peltetia.string96.repository.notification.NotificationSource
import sg.peltetia.string96.repository.place.PlaceSearchCallback
import sg.peltetia.string96.repository.place.PlaceSource
import sg.peltetia.string96.repository.place.SearchSource
import sg.peltetia.string96.repository.poi.PoiSource
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.repository.walkthrough.WalkthroughSource
import sg.peltetia.string96.vo.feature.TypeProfile

interface IServiceLocator {

    companion object {
        /**
         * LOCK makes the null check and the creation one step, so threads that race on their first
         * call still create a single locator.
         */
        private val LOCK = Any()
        private var instance: IServiceLocator? = null
        /**
         * Any Context can be passed in. Only its application context is kept, cast to Application.
         */
        fun instance(context: Context): IServiceLocator {
            synchronized(LOCK) {
                if (Companion.instance == null) {
                    Companion.instance = DefaultServiceLocator(
                        app = context.applicationContext as Application,
                        useInMemoryDb = false
                    )
                }
                // The instance cannot be null at this point, because it was assigned just above
                // while the lock was held.
                return Companion.instance!!
            }
        }

        /**
         * Once a locator is set here, instance() finds it non-null and never builds the default.
         */
        @VisibleForTesting
        fun swap(locator: IServiceLocator) {
            Companion.instance = locator
        }
    }

    /**
     * Implementations give repositories this executor for remote and paging work.
     */
    fun getNetworkExecutor(): Executor

    /**
     * This executor is the one handed to database-backed repositories.
     */
    fun getDiskIOExecutor(): Executor

    fun getServiceApi(): StringServiceApi

    fun getMapServiceApi(): MapApi

    fun searchRepository(): SearchSource
    /**
     * Methods that take a RepoType.Type let the caller choose between in-memory and
     * database-backed implementations. The other methods return one fixed kind of repository.
     */
    fun getAuthRepository(type: RepoType.Type) : AuthRepository
    fun getMapRepository(): LocationApi.LocationSource
    fun getFollowUserRepository(): FollowRepository.FollowUserApi
    fun getLikeRepository(): LikeDataSource
    fun getInterestCategoriesListRepository(): InterestRepository.InterestCategoriesApi
    fun getSelectInterestCategoryRepository(): InterestRepository.InterestSelectApi
    /**
     * typeProfile may be null, so callers can omit a list kind when the chosen type does not need
     * one.
     */
    fun getProfileRepository(type: RepoType.Type, typeProfile: TypeProfile?): ProfileRepository
    fun getSearchMapRepository(): PlaceSource
    fun getItineraryRepository(type: RepoType.Type): ItineraryRepository
    fun getPostRepository(): PostSource
    fun getFollowUserListRepository(): FollowRepository.UserListApi
    fun getPOIRepository(): PoiSource
    fun getFeedRepository(): FeedRepository
    fun getCommentRepository(type: RepoType.Type):CommentRepository
    fun getPlaceRepository(): ItinerarySource
    fun getItineraryOrganiseRepository(): ItineraryOrganiseApi
    fun getSearchPlaceRepository(): PlaceSearchCallback
    fun getNotificationRepository(): NotificationSource
    fun getBlockedUserRepository(type: RepoType.Type): BlockedUserRepository
    fun getWalkthroughRepository(): WalkthroughSource
    fun getItineraryEditorRepository(): EditorApi

}
