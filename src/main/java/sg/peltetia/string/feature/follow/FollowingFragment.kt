/*
 * Follow list page that reports the FOLLOWING type to its base fragment.
 */
package sg.peltetia.string.feature.follow

import sg.peltetia.string96.vo.feature.TypeFollow

class FollowingFragment : FollowBaseFragment() {
    override fun getTypeFollow(): TypeFollow {
        return TypeFollow.FOLLOWING
    }
}
