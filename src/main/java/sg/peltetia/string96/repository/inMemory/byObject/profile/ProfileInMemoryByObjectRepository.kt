/*
 * Turns each profile operation into a LiveData chain around one StringServiceApi call and returns
 * it as an ObjectBundle. Every method takes the same steps. It creates a fresh pushNotification
 * holder and a dataResponse state holder, and wraps the API call plus a refreshToken Retry in a
 * RetrofitByObjectLiveData. It then passes the emitted values through an identity map and a
 * switchMap whose Switch class copies them into pushNotification. Nothing is shared between calls,
 * so each bundle owns its own holders.
 */
package sg.peltetia.string96.repository.inMemory.byObject.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.param.feature.auth.ChangeProfileParam
import sg.peltetia.string96.param.feature.setting.PushNotificationParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData
import sg.peltetia.string96.repository.profile.ProfileRepository

class ProfileInMemoryByObjectRepository (val apiService: StringServiceApi) : ProfileRepository() {
    override fun changeProfile(param: ChangeProfileParam): ObjectBundle<Any> {
        val pushNotification = MutableLiveData<Any>()
        val dataResponse = MutableLiveData<RepoState>()

        // Null text fields are sent as KEY_EMPTY, so all five text parts are always present; a
        // null bio, for example, goes out as an empty bio part.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("username", param.username ?: KEY_EMPTY)
            .addFormDataPart("bio", param.bio ?: KEY_EMPTY)
            .addFormDataPart("website", param.website ?: KEY_EMPTY)
            .addFormDataPart("date_of_birth", param.date_of_birth ?: KEY_EMPTY)
            .addFormDataPart("name", param.name ?: KEY_EMPTY)
            .apply {
                // The photo part is added only for a non-null, non-empty path, which makes the !!
                // below non-null; the part's file name is the path's last segment, from File.name.
                if (!param.profilePhoto.isNullOrEmpty()) {
                    val file = File(param.profilePhoto!!)
                    addFormDataPart("profilePhoto",
                        file.name, RequestBody.create(MediaType.parse("image/*"), file))
                }
            }
            .build()

        // The same dataResponse instance goes to RetrofitByObjectLiveData and into the returned
        // bundle, so callers read whatever RepoState it is given there.
        val retrofitCall = RetrofitByObjectLiveData(
            apiService.changeProfile(multipartBody),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            dataResponse,
            null
        )

        // The map with { it } passes values through unchanged. For each value, switchMap calls
        // ChangeProfileSwitch, which stores it in pushNotification and returns that same LiveData,
        // so result re-emits every value. The switch's setValue depends on switchMap invoking it
        // on the main thread.
        val result = Transformations.switchMap(Transformations.map(retrofitCall) { it },
            ChangeProfileSwitch(pushNotification))

        return ObjectBundle(result, dataResponse)
    }

    /**
     * Same chain as changeProfile, but email and gender go straight to the API with no form
     * building.
     */
    override fun updateAccountDetails(email: String, gender: String): ObjectBundle<Any> {
        val pushNotification = MutableLiveData<Any>()
        val dataResponse = MutableLiveData<RepoState>()

        val retrofitCall = RetrofitByObjectLiveData(
            apiService.updateAccountDetails(email, gender),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            dataResponse,
            null
        )

        val result = Transformations.switchMap(Transformations.map(retrofitCall) { it },
            UpdateAccountDetailsSwitch(pushNotification))

        return ObjectBundle(result, dataResponse)
    }

    /**
     * Same chain, forwarding the PushNotificationParam to the API as given.
     */
    override fun updatePushNotification(pushNotificationParam: PushNotificationParam): ObjectBundle<Any> {
        val pushNotification = MutableLiveData<Any>()
        val dataResponse = MutableLiveData<RepoState>()

        val retrofitCall = RetrofitByObjectLiveData(
            apiService.updatePushNotification(pushNotificationParam),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            dataResponse,
            null
        )

        val result = Transformations.switchMap(Transformations.map(retrofitCall) { it },
            UpdatePushNotificationSwitch(
                pushNotification
            )
        )

        return ObjectBundle(result, dataResponse)
    }

    /**
     * The nullable usersId is passed to the API unchanged; there is no null check here.
     */
    override fun getUsersProfile(usersId: String?): ObjectBundle<Any> {
        val pushNotification = MutableLiveData<Any>()
        val dataResponse = MutableLiveData<RepoState>()

        val retrofitCall = RetrofitByObjectLiveData(
            apiService.getUsersProfile(usersId),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            dataResponse,
            null
        )

        val result = Transformations.switchMap(Transformations.map(retrofitCall) { it },
            GetUsersProfileSwitch(pushNotification))

        return ObjectBundle(result, dataResponse)
    }

    override fun getUsersProfileByName(userName: String?): ObjectBundle<Any> {
        val pushNotification = MutableLiveData<Any>()
        val dataResponse = MutableLiveData<RepoState>()

        val retrofitCall = RetrofitByObjectLiveData(
            apiService.getUsersProfileByName(userName),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            dataResponse,
            null
        )

        val result = Transformations.switchMap(Transformations.map(retrofitCall) { it },
            GetUsersProfileByNameSwitch(pushNotification))

        return ObjectBundle(result, dataResponse)
    }

    /**
     * Both nullable arguments reach the API untouched.
     */
    override fun postUserWanderlust(location: String?, isWanderlust: Boolean?): ObjectBundle<Any> {
        val pushNotification = MutableLiveData<Any>()
        val dataResponse = MutableLiveData<RepoState>()

        val retrofitCall = RetrofitByObjectLiveData(
            apiService.postUserWanderlust(location, isWanderlust),
            RetrofitByObjectLiveData.Retry(apiService.refreshToken()),
            dataResponse,
            null
        )

        val result = Transformations.switchMap(Transformations.map(retrofitCall) { it },
            PostUserWanderlustSwitch(pushNotification))

        return ObjectBundle(result, dataResponse)
    }

    companion object {
        /**
         * Stands in for null form values in changeProfile.
         */
        private const val KEY_EMPTY = ""
    }
}
