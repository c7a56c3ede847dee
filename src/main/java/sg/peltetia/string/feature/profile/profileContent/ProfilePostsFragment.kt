/*
 * Profile tab for posts. It inherits all of its behaviour from ProfileBaseFragment and only
 * supplies TypeProfile.POST as its content type.
 */
package sg.peltetia.string.feature.profile.profileContent

import sg.peltetia.string96.vo.feature.TypeProfile

class ProfilePostsFragment : ProfileBaseFragment() {

    companion object {
        fun create(): ProfilePostsFragment = ProfilePostsFragment()
    }

    override val typeProfile: TypeProfile
        get() {
            return TypeProfile.POST
        }

}
