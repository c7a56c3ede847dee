/*
 * Profile tab for saved items. It inherits all of its behaviour from ProfileBaseFragment and only
 * supplies TypeProfile.SAVE as its content type.
 */
package sg.peltetia.string.feature.profile.profileContent

import sg.peltetia.string96.vo.feature.TypeProfile

class ProfileSavesFragment : ProfileBaseFragment() {

    companion object {
        fun create(): ProfileSavesFragment = ProfileSavesFragment()
    }

    override val typeProfile: TypeProfile
        get() {
            return TypeProfile.SAVE
        }

}
