/*
 * Builds ViewModel factories for search, place search and profiles. Each call gets the shared
 * locator, fetches a repository from it, and passes that repository to the factory's constructor.
 */
package sg.peltetia.string96

import android.content.Context
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.viewmodel.profile.ProfileViewModelFactory
import sg.peltetia.string96.viewmodel.search.SearchPlaceViewModelFactory
import sg.peltetia.string96.viewmodel.search.SearchViewModelFactory
import sg.peltetia.string96.vo.feature.TypeProfile

object Injector {

    /**
     * The repository always comes from searchRepository(), whatever repoType is given.
     */
    fun provideSearchViewModelFactory(context: Context, repoType: RepoType.Type): SearchViewModelFactory {

        val repo = IServiceLocator.instance(context).searchRepository()

        return SearchViewModelFactory(repo)
    }

    fun provideSearchPlaceViewModelFactory(context: Context): SearchPlaceViewModelFactory {
        val repo = IServiceLocator.instance(context).getSearchPlaceRepository()

        return SearchPlaceViewModelFactory(repo)
    }

    /**
     * Defaults typeProfile to ITINERARY. In DB_BY_LISTING, null gives the same itinerary DAO.
     */
    fun provideProfileViewModelFactory(context: Context,
                                       repoType: RepoType.Type,
                                       typeProfile: TypeProfile? = TypeProfile.ITINERARY
    ): ProfileViewModelFactory {
        // The repository type and list kind are passed through unchanged. Only DB_BY_LISTING gives
        // a different repository for SAVE or POST.
        val repo = IServiceLocator.instance(context).getProfileRepository(repoType, typeProfile)
        return ProfileViewModelFactory(repo)
    }
}
