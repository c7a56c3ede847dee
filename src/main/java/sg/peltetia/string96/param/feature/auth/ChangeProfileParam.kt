/*
 * Profile-change request fields; all except date_of_birth default to an empty string.
 */
package sg.peltetia.string96.param.feature.auth

class ChangeProfileParam(
    val username: String? = "",
    val bio: String? = "",
    val website: String? = "",
    val profilePhoto: String? = "",
    val date_of_birth: String?,
    val name: String? = ""
)
