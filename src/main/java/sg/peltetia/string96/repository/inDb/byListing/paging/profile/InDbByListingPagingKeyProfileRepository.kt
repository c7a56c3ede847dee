/*
 * Builds paged, database-backed lists of a user's posts, itineraries or saved profiles, and fills
 * the local table from the web service as the list needs more data. getProfileBase picks a
 * boundary callback for the profile type, giving it one API call and one refresh function. It then
 * pages the DAO's data source through LivePagedListBuilder. Network results pass through
 * insertResultIntoDb, and the refresh functions first call delete on the matching DAO. The runtime
 * DAO type decides which table is paged, while profileType decides which endpoint fills it, so the
 * two must match.
 */
package sg.peltetia.string96.repository.inDb.byListing.paging.profile

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import retrofit2.Call
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.db.dao.BaseDao
import sg.peltetia.string96.db.dao.ItineraryDao
import sg.peltetia.string96.db.dao.PostDao
import sg.peltetia.string96.db.dao.ProfileSaveDao
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.inDb.byListing.paging.WebServiceByListingPagingCallback
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.TypeProfile
import sg.peltetia.string96.vo.feature.itinerary.Itinerary
import sg.peltetia.string96.vo.feature.post.Post
import sg.peltetia.string96.vo.feature.profile.ProfileSave
import java.util.concurrent.Executor

/**
 * dao may be null or of an unsupported type; in that case getProfileBase returns only an empty
 * MutableLiveData list.
 */
class InDbByListingPagingKeyProfileRepository(
    val dao: BaseDao<*>?,
    private val apiService: StringServiceApi,
    private val networkExecutor: Executor
) : ProfileRepository() {
    companion object {
        const val DEFAULT_PAGE = 1
    }

    /**
     * Each item is inserted only when the dao has the matching type, so a Post reaching an
     * ItineraryDao is skipped silently; a null or empty list returns at once.
     */
    private fun insertResultIntoDb(data: List<Any?>?) {
        if (data == null || data.isEmpty()) return
        data.forEach {
            when (it) {
                is Post -> {
                    (dao as? PostDao)?.insert(it)
                }
                is Itinerary -> {
                    (dao as? ItineraryDao)?.insert(it)
                }
                is ProfileSave -> {
                    (dao as? ProfileSaveDao)?.insert(it)
                }
            }
        }

    }

    /**
     * Deletion runs only if dao is a PostDao; a null result still leaves the table after the
     * delete call, with nothing inserted.
     */
    private fun refreshPostFunc(result: List<Any?>?) {
        (dao as? PostDao)?.delete()
        result?.let {
            insertResultIntoDb(it)
        }

    }

    /**
     * The same as refreshPostFunc, but the delete only happens when dao is a ProfileSaveDao.
     */
    private fun refreshSaveFunc(result: List<Any?>?) {
        (dao as? ProfileSaveDao)?.delete()
        result?.let {
            insertResultIntoDb(it)
        }

    }

    /**
     * The same as refreshPostFunc, but the delete only happens when dao is an ItineraryDao.
     */
    private fun refreshItineraryFunc(result: List<Any?>?) {
        (dao as? ItineraryDao)?.delete()
        result?.let {
            insertResultIntoDb(it)
        }

    }

    /**
     * The pair's two ints go to the API in order; a non-String extraParam becomes null through the
     * safe cast.
     */
    private fun webserviceSaveCall(
        params: Pair<Int, Int>,
        extraParam: Any?
    ): Call<ListObjectResponse<ProfileSave>> {
        return apiService.getProfileSave(extraParam as? String, params.first, params.second)
    }

    private fun webservicePostCall(
        params: Pair<Int, Int>,
        extraParam: Any?
    ): Call<ListObjectResponse<Post>> {
        return apiService.getProfilePosts(extraParam as? String, params.first, params.second)
    }

    private fun webserviceItineraryCall(
        params: Pair<Int, Int>,
        extraParam: Any?
    ): Call<ListObjectResponse<Itinerary>> {
        return apiService.getProfileItinerary(extraParam as? String, params.first, params.second)
    }


    /**
     * Any profileType other than POST or ITINERARY falls to the saved-profile endpoint and
     * refreshSaveFunc.
     */
    override fun getProfileBase(userId: String?, profileType: TypeProfile): ListingBundle<Any> {
        val factory = when (profileType) {
            TypeProfile.POST -> WebServiceByListingPagingCallback(
                webserviceCall = this::webservicePostCall,
                retryCall = apiService.refreshToken(),
                handleFinalResponseFunc = this::insertResultIntoDb,
                pagingRefreshFunc = this::refreshPostFunc,
                networkIOExecutor = networkExecutor,
                extraParams = userId
            )
            TypeProfile.ITINERARY -> WebServiceByListingPagingCallback(
                webserviceCall = this::webserviceItineraryCall,
                retryCall = apiService.refreshToken(),
                handleFinalResponseFunc = this::insertResultIntoDb,
                pagingRefreshFunc = this::refreshItineraryFunc,
                networkIOExecutor = networkExecutor,
                extraParams = userId
            )
            else -> WebServiceByListingPagingCallback(
                webserviceCall = this::webserviceSaveCall,
                retryCall = apiService.refreshToken(),
                handleFinalResponseFunc = this::insertResultIntoDb,
                pagingRefreshFunc = this::refreshSaveFunc,
                networkIOExecutor = networkExecutor,
                extraParams = userId
            )
        }

        // For example, ITINERARY loads 10 items per page, and POST or any other type loads 15.
        val pageSize = when (profileType) {
            TypeProfile.POST -> 15
            TypeProfile.ITINERARY -> 10
            else -> 15
        }

        // The DAO's factory is cast unchecked to DataSource.Factory<Int, Any>. The boundary
        // callback asks the network for data when the stored list is empty or its end is reached.
        val data =  when (dao) {
            is PostDao -> {
                LivePagedListBuilder(dao.get() as DataSource.Factory<Int, Any>, pageSize).setBoundaryCallback(factory).build()
            }
            is ItineraryDao -> {
                LivePagedListBuilder(dao.get() as DataSource.Factory<Int, Any>, pageSize).setBoundaryCallback(factory).build()
            }
            is ProfileSaveDao -> {
                LivePagedListBuilder(dao.get() as DataSource.Factory<Int, Any>, pageSize).setBoundaryCallback(factory).build()
            }
            else -> {
                // Unsupported dao: only an empty list source, no paging callbacks
                return ListingBundle(pagedList = MutableLiveData())
            }
        }

        // retry, refresh and every state come from the same callback object, so they all refer to
        // the one request flow built above.
        return ListingBundle(
            pagedList = data,
            networkState = factory.networkState,
            retry = {
                factory.helper.retryAllFailed()
            },
            dbState = factory.dbState,
            refresh = {
                factory.refresh()
            },
            refreshState = factory.refreshState
        )
    }
}
