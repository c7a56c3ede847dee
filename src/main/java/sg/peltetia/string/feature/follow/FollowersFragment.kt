/*
 * Follow list page that reports the FOLLOWERS type to its base fragment.
 */
package sg.peltetia.string.feature.follow

import sg.peltetia.string96.vo.feature.TypeFollow

class FollowersFragment : FollowBaseFragment() {
    override fun getTypeFollow(): TypeFollow {
        return TypeFollow.FOLLOWERS
    }
}
