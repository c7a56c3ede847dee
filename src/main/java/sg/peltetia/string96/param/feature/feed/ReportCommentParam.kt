/*
 * Report request for a comment; only comment_id is non-nullable.
 */
package sg.peltetia.string96.param.feature.feed

class ReportCommentParam(
    val ipps_id: String? = "",
    val comment_id: String = "",
    val description: String? = ""
)
