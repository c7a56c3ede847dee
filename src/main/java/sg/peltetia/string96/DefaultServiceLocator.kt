/*
 * Builds the app's executors, API clients and repositories on demand. Each instance holds one
 * single-thread disk executor, one bounded network pool and two API clients that are created the
 * first time they are used, and every repository getter builds a new repository object wired to
 * those shared pieces. Getters that take a RepoType.Type choose a concrete class with an
 * exhaustive when. The DB branches open StringDb through getDatabase(app, useInMemoryDb) and pass
 * a DAO and the disk executor to the repository. The other branches pass the service API and, for
 * paged or listing repositories, the network pool.
 */
package sg.peltetia.string96

import android.app.Application
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import sg.peltetia.string96.api.MapApi
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.db.StringDb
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
import sg.peltetia.string96.repository.inDb.byListing.paging.profile.InDbByListingPagingKeyProfileRepository
import sg.peltetia.string96.repository.inDb.byObject.itinerary.ItineraryDBByObjectRepository
import sg.peltetia.string96.repository.inDb.byObject.profile.ProfileDbByObjectRepository
import sg.peltetia.string96.repository.inMemory.byListing.nonPaging.itineraryOrganies.InMemoryByListingNonPagingItineraryOrganiseRepository
import sg.peltetia.string96.repository.inMemory.byListing.nonPaging.place.InMemoryByListingNonPagingSearchPlaceRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.blocked.InMemoryByListingPagingKeyBlockedUserRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.comment.InMemoryByListingPagingKeyCommentRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.feed.InMemoryByListingPagingKeyFeedRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.followuser.InMemoryByListingPagingKeyFollowUserRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.interest.InMemoryByListingPagingKeyInterestsRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.itineraryEditor.InMemoryByLisintingPagingItineraryEditorRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.notification.InMemoryByListingPagingKeyNotificationRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.profile.InMemoryByListingPagingKeyProfileRepository
import sg.peltetia.string96.repository.inMemory.byListing.paging.search.InMemoryByListingPagingKeySearchRepository
import sg.peltetia.string96.repository.inMemory.byObject.authentication.AuthenticationInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.blocked.BlockedUserInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.comment.CommentInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.follow.FollowUserInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.interest.SelectInterestCategoryInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.itinerary.ItineraryInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.like.LikeInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.map.MapInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.place.PlaceInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.poi.PoiInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.post.PostInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.profile.ProfileInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.search.SearchMapInMemoryByObjectRepository
import sg.peltetia.string96.repository.inMemory.byObject.walkthrough.WalkthroughInMemoryByObjectRepository
import sg.peltetia.string96.vo.feature.TypeProfile

/**
 * Default implementation for IServiceLocator
 */
open class DefaultServiceLocator(val app: Application, val useInMemoryDb: Boolean) : IServiceLocator {

    /**
     * One thread runs every database task handed to the DB-backed repositories, so those tasks run
     * one at a time in the order they were submitted.
     */
    @Suppress("PrivatePropertyName")
    private val DISK_IO = Executors.newSingleThreadExecutor()

    /**
     * The pool size is availableProcessors minus one, kept between 2 and 5. With 8 cores it is
     * min(7, 5) = 5. With 2 cores it is min(1, 5) = 1, which max raises to 2. With 4 cores it is
     * 3.
     */
    @Suppress("PrivatePropertyName")
    private val NETWORK_IO = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 5)))

    /**
     * The client is created on the first getServiceApi call and runs its calls on the network
     * pool. Kotlin's default lazy is synchronized, so concurrent first calls still produce one
     * client per locator.
     */
    private val api by lazy { StringServiceApi.create(getNetworkExecutor()) }

    /**
     * This is read both directly by getMapRepository and through getMapServiceApi by
     * getSearchMapRepository. A subclass that overrides getMapServiceApi therefore changes only
     * the search-map repository.
     */
    private val mapApi by lazy { MapApi.create(getNetworkExecutor()) }

    /**
     * The same pool is returned on every call, so all callers share at most five network threads.
     */
    override fun getNetworkExecutor(): Executor {
        return NETWORK_IO
    }

    /**
     * Every caller shares this one thread, so a long database task delays all the others.
     */
    override fun getDiskIOExecutor(): Executor {
        return DISK_IO
    }

    /**
     * Repository getters read the client through this method rather than the field, so a subclass
     * can override it to point them all at another client.
     */
    override fun getServiceApi(): StringServiceApi {
        return api
    }

    override fun getMapServiceApi(): MapApi {
        return mapApi
    }

    /**
     * Every RepoType gives the same in-memory authentication repository. All constants are still
     * listed so that adding a RepoType constant makes this when fail to compile until it is
     * handled.
     */
    override fun getAuthRepository(type: RepoType.Type): AuthRepository {
        return when (type) {
            RepoType.Type.DB,
            RepoType.Type.DB_BY_LISTING,
            RepoType.Type.IN_MEMORY_BY_LISTING_NON_PAGING,
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING,
            RepoType.Type.IN_MEMORY_BY_OBJECT -> AuthenticationInMemoryByObjectRepository(getServiceApi())
        }
    }

    /**
     * This reads mapApi directly instead of calling getMapServiceApi().
     */
    override fun getMapRepository(): LocationApi.LocationSource {
        return MapInMemoryByObjectRepository(mapApi)
    }

    override fun getSearchMapRepository(): PlaceSource {
        return SearchMapInMemoryByObjectRepository(getMapServiceApi())
    }

    /**
     * Paged listing repositories receive the network pool. Each call returns a new repository, so
     * paging state is not shared between callers.
     */
    override fun getFollowUserListRepository(): FollowRepository.UserListApi {
        return InMemoryByListingPagingKeyFollowUserRepository(getServiceApi(), getNetworkExecutor())
    }

    override fun getFollowUserRepository(): FollowRepository.FollowUserApi {
        return FollowUserInMemoryByObjectRepository(getServiceApi())
    }

    override fun getLikeRepository(): LikeDataSource {
        return LikeInMemoryByObjectRepository(getServiceApi())
    }

    /**
     * This is a paged listing, so it gets the network pool as well as the API.
     */
    override fun getInterestCategoriesListRepository(): InterestRepository.InterestCategoriesApi {
        return InMemoryByListingPagingKeyInterestsRepository(getServiceApi(), getNetworkExecutor())
    }

    override fun getSelectInterestCategoryRepository(): InterestRepository.InterestSelectApi {
        return SelectInterestCategoryInMemoryByObjectRepository(getServiceApi())
    }

    /**
     * Only DB_BY_LISTING reads typeProfile. SAVE selects the save DAO, POST selects the post DAO,
     * and ITINERARY or null fall to the itinerary DAO. getDatabase is used with a safe call, so
     * the DAO passed on may be null.
     */
    override fun getProfileRepository(type: RepoType.Type, typeProfile: TypeProfile?): ProfileRepository {
        return when(type) {
            RepoType.Type.DB_BY_LISTING -> {
                val listDao = when (typeProfile) {
                    // Each branch calls getDatabase itself, with the same app and useInMemoryDb
                    // flag.
                    TypeProfile.SAVE -> StringDb.getDatabase(app, useInMemoryDb)?.save()
                    TypeProfile.POST -> StringDb.getDatabase(app, useInMemoryDb)?.post()
                    else -> StringDb.getDatabase(app, useInMemoryDb)?.itinerary()
                }
                InDbByListingPagingKeyProfileRepository(listDao, getServiceApi(), getDiskIOExecutor())
            }
            RepoType.Type.DB -> {
                // In DB mode the profile comes from the user DAO, and reads and writes run on the
                // disk thread.
                val userDao = StringDb.getDatabase(app, useInMemoryDb)?.user()
                ProfileDbByObjectRepository(userDao, getServiceApi(), getDiskIOExecutor())
            }
            // Both of these types give the by-object repository, which takes no executor and
            // ignores typeProfile.
            RepoType.Type.IN_MEMORY_BY_OBJECT, RepoType.Type.IN_MEMORY_BY_LISTING_NON_PAGING -> ProfileInMemoryByObjectRepository(getServiceApi())
            // The paged in-memory profile list pages over the network pool and does not touch the
            // database.
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING -> InMemoryByListingPagingKeyProfileRepository(getServiceApi(), getNetworkExecutor())
        }
    }

    /**
     * Only DB produces a database-backed itinerary repository. Every other type, including
     * DB_BY_LISTING, gets the in-memory by-object one.
     */
    override fun getItineraryRepository(type: RepoType.Type): ItineraryRepository {
        return when (type) {
            RepoType.Type.DB_BY_LISTING,
            RepoType.Type.IN_MEMORY_BY_LISTING_NON_PAGING,
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING,
            RepoType.Type.IN_MEMORY_BY_OBJECT -> ItineraryInMemoryByObjectRepository(getServiceApi())
            // The itinerary DAO comes from a safe call, so it can be null here too.
            RepoType.Type.DB -> ItineraryDBByObjectRepository(StringDb.getDatabase(app, useInMemoryDb)?.itinerary(), getDiskIOExecutor())
        }
    }

    override fun getPostRepository(): PostSource {
        return PostInMemoryByObjectRepository(getServiceApi())
    }

    override fun getPOIRepository(): PoiSource {
        return PoiInMemoryByObjectRepository(getServiceApi())
    }

    override fun searchRepository(): SearchSource {
        return InMemoryByListingPagingKeySearchRepository(getServiceApi(), getNetworkExecutor())
    }

    override fun getFeedRepository(): FeedRepository {
        return InMemoryByListingPagingKeyFeedRepository(getServiceApi(), getNetworkExecutor())
    }

    /**
     * Only IN_MEMORY_BY_OBJECT gives the by-object comment repository. Both DB types and both
     * listing types give the paged listing one, so no comment repository here uses the database.
     */
    override fun getCommentRepository(type: RepoType.Type): CommentRepository {
        return when (type) {
            RepoType.Type.DB,
            RepoType.Type.DB_BY_LISTING,
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING,
            RepoType.Type.IN_MEMORY_BY_LISTING_NON_PAGING -> InMemoryByListingPagingKeyCommentRepository(getServiceApi(), getNetworkExecutor())
            RepoType.Type.IN_MEMORY_BY_OBJECT -> CommentInMemoryByObjectRepository(getServiceApi())
        }
    }

    /**
     * Place data is served through the ItinerarySource contract, built from the service API alone.
     */
    override fun getPlaceRepository(): ItinerarySource {
        return PlaceInMemoryByObjectRepository(getServiceApi())
    }

    /**
     * The organise repository lists without paging but still gets the network pool.
     */
    override fun getItineraryOrganiseRepository(): ItineraryOrganiseApi {
        return InMemoryByListingNonPagingItineraryOrganiseRepository(getServiceApi(), getNetworkExecutor())
    }

    override fun getSearchPlaceRepository(): PlaceSearchCallback {
        return InMemoryByListingNonPagingSearchPlaceRepository(getServiceApi(), getNetworkExecutor())
    }

    /**
     * Notifications are a paged listing served over the network pool.
     */
    override fun getNotificationRepository(): NotificationSource {
        return InMemoryByListingPagingKeyNotificationRepository(getServiceApi(), getNetworkExecutor())
    }

    /**
     * The pattern matches comments: IN_MEMORY_BY_OBJECT gives the by-object repository, and every
     * other type gives the paged listing one.
     */
    override fun getBlockedUserRepository(type: RepoType.Type): BlockedUserRepository {
        return when (type) {
            RepoType.Type.DB,
            RepoType.Type.DB_BY_LISTING,
            RepoType.Type.IN_MEMORY_BY_LISTING_NON_PAGING,
            RepoType.Type.IN_MEMORY_BY_LISTING_PAGING -> InMemoryByListingPagingKeyBlockedUserRepository(getServiceApi(), getNetworkExecutor())
            RepoType.Type.IN_MEMORY_BY_OBJECT -> BlockedUserInMemoryByObjectRepository(getServiceApi())
        }
    }

    /**
     * The walkthrough repository takes only the API client.
     */
    override fun getWalkthroughRepository(): WalkthroughSource {
        return WalkthroughInMemoryByObjectRepository(getServiceApi())
    }

    /**
     * The itinerary editor is built as a paged listing over the network pool.
     */
    override fun getItineraryEditorRepository(): EditorApi {
        return InMemoryByLisintingPagingItineraryEditorRepository(getServiceApi(), getNetworkExecutor())
    }
}
