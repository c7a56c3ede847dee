/*
 * Loads a user profile from the web service, by name or by id, through WebServiceByObjectCallback.
 * Each call makes fresh live data and a service call. The callback gets the two state streams, a
 * retry built from a token refresh, a database reader and a database insert, all run with the disk
 * executor. The bundle returns those same state streams. Its data stream passes the callback's
 * values through an identity map and a setter into the call's own holder.
 */
package sg.peltetia.string96.repository.inDb.byObject.profile

import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.db.dao.BaseDao
import sg.peltetia.string96.db.dao.UserDao
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.repository.inDb.byObject.WebServiceByObjectCallback
import sg.peltetia.string96.vo.feature.auth.User

class ProfileDbByObjectRepository(
        private val dao: BaseDao<*>?,
        private val apiService: StringServiceApi,
        private val diskIOExecutor: Executor
) : ProfileRepository() {

    /**
     * The insert happens only when the dao is a UserDao and the body is a User. Any other body
     * returns early, and nothing is written.
     */
    private fun insertResultUserIntoDb(body: Any?) {
        (dao as? UserDao)?.insert(*arrayOf((body as? User) ?: return))
    }

    private fun getDataUserFromDb(): Any? {
        // This returns null when the dao is not a UserDao.
        return (dao as? UserDao)?.get()
    }

    override fun getUsersProfileByName(userName: String?): ObjectBundle<Any> {

        val data = MutableLiveData<Any>()
        val dataFromWS = MutableLiveData<RepoState>()
        val repoState = MutableLiveData<RepoState>()

        // The service call object is built here, before any live data is observed.
        val webservice = apiService.getUsersProfileByName(userName)

        // The same instances of dataFromWS and repoState go to the callback and into the bundle,
        // so callers observe exactly the states the callback posts.
        return ObjectBundle(Transformations.switchMap(Transformations.map(WebServiceByObjectCallback(
                webservice,
                WebServiceByObjectCallback.Retry(apiService.refreshToken()),
                dataFromWS,
                repoState,
                ::getDataUserFromDb,
                handleFinalResponseFunc = ::insertResultUserIntoDb,
                diskIOExecutor = diskIOExecutor)) { it }, UserLiveDataSetter(data)),
                dataFromWS,
                repoState
        )

    }

    override fun getUsersProfile(usersId: String?): ObjectBundle<Any> {

        val data = MutableLiveData<Any>()
        val dataFromWS = MutableLiveData<RepoState>()
        val repoState = MutableLiveData<RepoState>()

        val webservice = apiService.getUsersProfile(usersId)

        // This wiring matches getUsersProfileByName except for the setter class. Both setter
        // classes set each value and return the holder.
        return ObjectBundle(Transformations.switchMap(Transformations.map(WebServiceByObjectCallback(
                webservice,
                WebServiceByObjectCallback.Retry(apiService.refreshToken()),
                dataFromWS,
                repoState,
                ::getDataUserFromDb,
                handleFinalResponseFunc = ::insertResultUserIntoDb,
                diskIOExecutor = diskIOExecutor)) { it }, ProfileLiveDataSetter(data)),
                dataFromWS,
                repoState
        )
    }
}
