/*
 * Declares the authentication calls, from sign-up to account deletion. Every method returns an
 * ObjectBundle<Any>, so each call hands back its own result wrapper rather than a plain value. How
 * that result is produced and filled is left entirely to implementations.
 */
package sg.peltetia.string96.repository.auth

import sg.peltetia.string96.param.feature.auth.ChangePasswordParam
import sg.peltetia.string96.param.feature.auth.ResetPasswordParam
import sg.peltetia.string96.param.feature.auth.SignInParam
import sg.peltetia.string96.param.feature.auth.SignUpParam
import sg.peltetia.string96.repository.ObjectBundle

interface AuthRepository {

    /*
    Sign Up
     */

    fun signUp(signUpParams: SignUpParam): ObjectBundle<Any>

    /*
    Sign In
     */

    fun signIn(signInParams: SignInParam): ObjectBundle<Any>

    /*
    Forgot Password
     */

    fun forgotPassword(email: String?): ObjectBundle<Any>

    /*
    Verify Email
     */

    fun verifyEmail(code: String?): ObjectBundle<Any>

    /*
    Reset Password
    */

    fun resetPassword(resetPasswordParam: ResetPasswordParam?): ObjectBundle<Any>

    /*
    Change Password
    */

    fun changePassword(resetPasswordParam: ChangePasswordParam): ObjectBundle<Any>

    /**
     * The token is nullable at this level, so implementations must cope with a null token.
     */
    fun putFcmToken(fcmToken: String?): ObjectBundle<Any>

    /**
     * Takes no arguments, so any session it ends must be tracked by the implementation.
     */
    fun logOut(): ObjectBundle<Any>

    /**
     * Takes the same nullable token as facebookRegister, and the two differ here only by name.
     */
    fun facebook(fbToken: String?): ObjectBundle<Any>

    fun facebookRegister(fbToken: String?): ObjectBundle<Any>

    /**
     * The confirmation password may arrive as null.
     */
    fun deleteAccount(confirmPassword: String?): ObjectBundle<Any>
}
