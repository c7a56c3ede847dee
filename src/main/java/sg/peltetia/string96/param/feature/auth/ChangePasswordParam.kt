package sg.peltetia.string96.param.feature.auth

class ChangePasswordParam(
    var old_password: String? = "",
    var new_password: String? = "",
    var confirm_password: String? = ""
)
