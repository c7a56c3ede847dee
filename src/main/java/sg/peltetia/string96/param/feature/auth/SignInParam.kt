package sg.peltetia.string96.param.feature.auth

import com.google.gson.annotations.SerializedName

import sg.peltetia.string96.MainApplication

/**
 * Gson sends email under the JSON key "username", not "email".
 */
data class SignInParam(
    @SerializedName("username")
    val email: String?,
    val password: String?,
    // Defaults to the FCM token held by the application
    val fcm_token: String? = MainApplication.getInstance().fcmToken
)
