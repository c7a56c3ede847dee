/*
 * Declares five repository kind constants, nested inside an otherwise empty RepoType interface.
 */
package sg.peltetia.string96.repository

interface RepoType {
    enum class Type {
        DB,
        DB_BY_LISTING,
        IN_MEMORY_BY_OBJECT,
        IN_MEMORY_BY_LISTING_NON_PAGING,
        IN_MEMORY_BY_LISTING_PAGING
    }
}
