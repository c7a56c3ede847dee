/*
 * Uses an empty FollowRepository class only as a namespace for two interfaces. UserListApi returns
 * paged user lists and FollowUserApi performs the follow action. An implementation can adopt
 * either interface on its own.
 */
package sg.peltetia.string96.repository.follow

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

class FollowRepository {
    interface UserListApi {
        fun getUserList(
            page: Int,
            pageSize: Int,
            handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)? = null
        ): ListingBundle<Any>

        /**
         * Unlike getUserList, handleResponseFunc has no default here, so every caller must pass
         * it, even if only as null.
         */
        fun getUserFollowList(
            page: Int,
            pageSize: Int,
            keyword: String?,
            isFollowing: Boolean,
            userId: String?,
            handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)?
        ): ListingBundle<Any>
    }

    interface FollowUserApi {
        fun followUser(
            userId: String?
        ): ObjectBundle<Any>
    }
}
