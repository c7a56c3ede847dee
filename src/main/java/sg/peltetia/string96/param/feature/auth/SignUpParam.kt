/*
 * Sign-up request values; only name has a default, an empty string.
 */
package sg.peltetia.string96.param.feature.auth

data class SignUpParam(
    val username: String?,
    val email: String?,
    val password: String?,
    val confirm_password: String?,
    val date_of_birth: String?,
    val name: String? = ""
)
