package sg.peltetia.string96.repository.blocked

import androidx.lifecycle.MutableLiveData
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.auth.User

/**
 * Each default wraps a new MutableLiveData() per call, so a subclass overrides only the calls it supports.
 */
abstract class BlockedUserRepository {
    open fun blockedUser(userId: String?): ObjectBundle<Any> = ObjectBundle(
        MutableLiveData()
    )

    /**
     * The mapper is optional and defaults to null.
     */
    open fun getBlockedUserList(handleResponseFunc: ((ListObjectResponse<User>) -> List<Any>)? = null): ListingBundle<Any> =
        ListingBundle(
            MutableLiveData()
        )
}
