package sg.peltetia.string96.response

/**
 * The envelope of every backend answer: `status`, `code` and `message` beside the payload.
 * A call succeeded when the status is true and the code is 200; codes 1001, 1002, 1007 and 1011
 * ask the caller to refresh its token and send the call again.
 */
open class BaseResponse(
    var status: Boolean? = null,
    var code: Int? = null,
    var message: String? = null
) {
    val isSuccess: Boolean
        get() = status == true && code == 200
}

class ObjectResponse<T>(var data: T? = null) : BaseResponse()

class ListObjectResponse<T>(
    var data: MutableList<T>? = null,
    var metadata: Metadata? = null
) : BaseResponse()

class Metadata(
    var current_page: Int? = null,
    var next_page: Int? = null,
    var total: Int? = null
)
