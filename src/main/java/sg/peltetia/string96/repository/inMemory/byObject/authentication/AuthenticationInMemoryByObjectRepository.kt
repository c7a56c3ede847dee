/*
 * Turns each authentication request of StringServiceApi into an ObjectBundle of two LiveData
 * streams that callers observe. Every method builds the same pipeline: a primary call and a Retry
 * call go into a RetrofitByObjectLiveData together with a fresh error LiveData. An identity map
 * widens that output to Any?, and a switchMap copies each emitted value into a MutableLiveData
 * made for that one request. The error LiveData is returned as networkState, so a request's result
 * stream and its state stream travel together, and apart from apiService nothing is shared between
 * calls.
 */
package sg.peltetia.string96.repository.inMemory.byObject.authentication

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import sg.peltetia.string96.api.StringServiceApi
import sg.peltetia.string96.param.feature.auth.ChangePasswordParam
import sg.peltetia.string96.param.feature.auth.ResetPasswordParam
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.param.feature.auth.SignUpParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.repository.inMemory.byObject.RetrofitByObjectLiveData

/**
 * Holds no state besides apiService; every method allocates its own LiveData objects, so two calls
 * to the same method never see each other's results.
 */
class AuthenticationInMemoryByObjectRepository(val apiService: StringServiceApi) :
    AuthRepository {
    /**
     * The primary call and the Retry call both come from registerEmail with the same SignUpParam,
     * so the API method is invoked twice and two separate call objects are built before anything
     * is observed.
     */
    override fun signUp(signUpParams: SignUpParam): ObjectBundle<Any> {
        // Result holder owned by this one bundle; SignUpSwitchMapper writes every emission into it
        // and hands it back to switchMap.
        val liveData = MutableLiveData<Any>()
        // Passed into RetrofitByObjectLiveData and also returned as networkState, so whatever
        // request state that class posts here is what the caller observes.
        val error = MutableLiveData<RepoState>()
        // The identity map only changes the static type to LiveData<Any?>. Because map and
        // switchMap are lazy mediators, the RetrofitByObjectLiveData gains an observer only once
        // objectLiveData itself is observed.
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.registerEmail(signUpParams),
                RetrofitByObjectLiveData.Retry(
                    apiService.registerEmail(signUpParams),
                ),
                error,
                null
            )
        ) { it }

        // The mapper returns the same liveData on every emission, so switchMap keeps a single
        // source after the first value and each new value set inside apply reaches observers; a
        // null emission arrives as a null value.
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, SignUpSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * Same pipeline as signUp; the Retry again repeats signIn with the same SignInParam rather
     * than calling refreshToken.
     */
    override fun signIn(signInParams: SignInParam): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.signIn(signInParams),
                RetrofitByObjectLiveData.Retry(
                    apiService.signIn(signInParams),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, SignInSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * email may be null and is passed unchanged to forgetPassword for both the primary and the
     * Retry call.
     */
    override fun forgotPassword(email: String?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.forgetPassword(email),
                RetrofitByObjectLiveData.Retry(
                    apiService.forgetPassword(email),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, ForgotPasswordSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * Unlike signUp and signIn, the Retry here wraps refreshToken() instead of a second
     * changePassword call; logOut, facebook, facebookRegister, deleteAccount and putFcmToken
     * follow the same pattern.
     */
    override fun changePassword(resetPasswordParam: ChangePasswordParam): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.changePassword(resetPasswordParam),
                RetrofitByObjectLiveData.Retry(
                    apiService.refreshToken(),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, ChangePasswordSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * Each call returns a new bundle, so observers of an earlier logOut bundle receive nothing
     * from this one.
     */
    override fun logOut(): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.logOut(),
                RetrofitByObjectLiveData.Retry(
                    apiService.refreshToken(),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, LogOutSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * fbToken is forwarded as is, null included, to facebookSignIn, and the result appears on
     * objectLiveData like every other request here.
     */
    override fun facebook(fbToken: String?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.facebookSignIn(fbToken),
                RetrofitByObjectLiveData.Retry(
                    apiService.refreshToken(),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, FacebookSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * Mirrors facebook but targets facebookRegister; only the endpoint and the mapper class
     * differ.
     */
    override fun facebookRegister(fbToken: String?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.facebookRegister(fbToken),
                RetrofitByObjectLiveData.Retry(
                    apiService.refreshToken(),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, FacebookRegisterSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * The code goes to apiService.resendEmail for both the primary and the Retry call, and the
     * result is routed through VerifyEmailSwitchMapper.
     */
    override fun verifyEmail(code: String?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.resendEmail(code),
                RetrofitByObjectLiveData.Retry(
                    apiService.resendEmail(code),
                ),
                error,
                null
            )
        ) { it }

        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, VerifyEmailSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * resetPasswordParam is nullable and reaches resetPassword without checks in both calls.
     */
    override fun resetPassword(resetPasswordParam: ResetPasswordParam?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.resetPassword(resetPasswordParam),
                RetrofitByObjectLiveData.Retry(
                    apiService.resetPassword(resetPasswordParam),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, ResetPasswordSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * confirmPassword is forwarded without checks, and a refreshToken() call serves as the Retry.
     */
    override fun deleteAccount(confirmPassword: String?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.deleteAccount(confirmPassword),
                RetrofitByObjectLiveData.Retry(
                    apiService.refreshToken(),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, DeleteAccountSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * Like every method here it returns at once; the outcome shows up only later on the bundle's
     * two LiveData streams.
     */
    override fun putFcmToken(fcmToken: String?): ObjectBundle<Any> {
        val liveData = MutableLiveData<Any>()
        val error = MutableLiveData<RepoState>()
        val networkBoundResource: LiveData<Any?> = Transformations.map(
            RetrofitByObjectLiveData(
                apiService.putFcmToken(fcmToken),
                RetrofitByObjectLiveData.Retry(
                    apiService.refreshToken(),
                ),
                error,
                null
            )
        ) { it }
        return ObjectBundle(
            objectLiveData = Transformations.switchMap(networkBoundResource, PutFcmTokenSwitchMapper(liveData)),
            networkState = error
        )
    }

    /**
     * Eleven mapper classes follow with identical bodies; each wraps the liveData created by its
     * method, and only the class name ties it to that method.
     */
    private class SignUpSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        /**
         * switchMap calls this on the main thread, which setting value requires. For example, an
         * emission X sets liveData to X and returns liveData, so objectLiveData then shows X.
         */
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Same copy-and-return body as SignUpSwitchMapper, bound to the liveData made in signIn.
     */
    private class SignInSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in logOut; the logout response, or null, is copied into it
     * unchanged.
     */
    private class LogOutSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in forgotPassword; the body is the same copy-and-return.
     */
    private class ForgotPasswordSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in resetPassword; it performs no transformation of the response.
     */
    private class ResetPasswordSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in changePassword; each emission overwrites the previous value.
     */
    private class ChangePasswordSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in facebook; the value is passed through as received.
     */
    private class FacebookSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in facebookRegister; the body is the same copy-and-return.
     */
    private class FacebookRegisterSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in verifyEmail, which receives the resendEmail result.
     */
    private class VerifyEmailSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in deleteAccount; the response is copied through unchanged.
     */
    private class DeleteAccountSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }

    /**
     * Bound to the liveData made in putFcmToken; the body is the same copy-and-return as the other
     * mappers.
     */
    private class PutFcmTokenSwitchMapper(private val liveData: MutableLiveData<Any>) :
        Function<Any?, LiveData<Any>> {
        override fun apply(input: Any?): MutableLiveData<Any> {
            return liveData.apply { value = input }
        }
    }
}
