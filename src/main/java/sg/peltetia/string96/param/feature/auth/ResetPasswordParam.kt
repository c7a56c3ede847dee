/*
 * Mutable holder for a reset code and the new password entered twice.
 */
package sg.peltetia.string96.param.feature.auth

class ResetPasswordParam(
    var code: String? = "",
    var new_password: String? = "",
    var confirm_password: String? = ""
)
