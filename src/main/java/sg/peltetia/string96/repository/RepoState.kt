/*
 * Describes a repository operation as a status, an optional message and a code; the private
 * constructor means the companion factories create every instance.
 */
package sg.peltetia.string96.repository

data class RepoState private constructor(
    val status: Status,
    val msg: String? = null,
    val code: Int? = DEFAULT_CODE
) {

    companion object {

        private const val DEFAULT_CODE = 0
        /**
         * Keeps only the Status, so loadedStatus() returns Status.SUCCESS rather than a RepoState.
         */
        private val LOADED = RepoState(Status.SUCCESS).status
        private val LOADING = RepoState(Status.RUNNING).status

        fun loadedStatus() = LOADED

        fun loadingStatus() = LOADING

        fun success(msg: String? = "") = RepoState(Status.SUCCESS, msg)

        fun running() = RepoState(Status.RUNNING)

        /**
         * Failures default to code 9999, while success() and running() keep DEFAULT_CODE 0.
         */
        fun failed(msg: String?, code: Int? = 9999) = RepoState(Status.FAILED, msg, code)
    }

}
