package sg.peltetia.string96

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.auth.AuthRepository
import sg.peltetia.string96.repository.blocked.BlockedUserRepository
import sg.peltetia.string96.repository.comment.CommentRepository
import sg.peltetia.string96.repository.feed.FeedRepository
import sg.peltetia.string96.repository.follow.FollowRepository
import sg.peltetia.string96.repository.interest.InterestRepository
import sg.peltetia.string96.repository.itinerary.EditorApi
import sg.peltetia.string96.repository.itinerary.ItineraryOrganiseApi
import sg.peltetia.string96.repository.itinerary.ItineraryRepository
import sg.peltetia.string96.repository.itinerary.ItinerarySource
import sg.peltetia.string96.repository.like.LikeDataSource
import sg.peltetia.string96.repository.location.LocationApi
import sg.peltetia.string96.repository.notification.NotificationSource
import sg.peltetia.string96.repository.place.PlaceSearchCallback
import sg.peltetia.string96.repository.place.PlaceSource
import sg.peltetia.string96.repository.place.SearchSource
import sg.peltetia.string96.repository.poi.PoiSource
import sg.peltetia.string96.repository.post.PostSource
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.repository.walkthrough.WalkthroughSource
import sg.peltetia.string96.viewmodel.authentication.ChangePasswordViewModel
import sg.peltetia.string96.viewmodel.authentication.DeleteAccountViewModel
import sg.peltetia.string96.viewmodel.authentication.FcmTokenViewModel
import sg.peltetia.string96.viewmodel.authentication.ForgotPasswordViewModel
import sg.peltetia.string96.viewmodel.authentication.LandingViewModel
import sg.peltetia.string96.viewmodel.authentication.SignInViewModel
import sg.peltetia.string96.viewmodel.authentication.SignUpViewModel
import sg.peltetia.string96.viewmodel.authentication.VerifyEmailViewModel
import sg.peltetia.string96.viewmodel.blocked.BlockedUserViewModel
import sg.peltetia.string96.viewmodel.comment.CommentViewModel
import sg.peltetia.string96.viewmodel.comment.PostCommentViewModel
import sg.peltetia.string96.viewmodel.comment.ReportCommentViewModel
import sg.peltetia.string96.viewmodel.feed.FeedViewModel
import sg.peltetia.string96.viewmodel.follow.FollowUserViewModel
import sg.peltetia.string96.viewmodel.follow.FollowUsersListViewModel
import sg.peltetia.string96.viewmodel.follow.FollowViewModel
import sg.peltetia.string96.viewmodel.interest.InterestCategoriesListViewModel
import sg.peltetia.string96.viewmodel.interest.SelectInterestCategoryViewModel
import sg.peltetia.string96.viewmodel.itinerary.ChangeCoverImageViewModel
import sg.peltetia.string96.viewmodel.itinerary.CopyItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.CreateItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.DeleteItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.DeleteSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.EditItineraryViewModel
import sg.peltetia.string96.viewmodel.itinerary.EditSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryAddNotePlaceViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryDetailViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryEditorViewModel
import sg.peltetia.string96.viewmodel.itinerary.ItineraryManageViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.CreateSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.DeletePlaceSectionViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseSortViewModel
import sg.peltetia.string96.viewmodel.itinerary.itineraryOrganise.ItineraryOrganiseViewModel
import sg.peltetia.string96.viewmodel.like.LikeViewModel
import sg.peltetia.string96.viewmodel.map.MapViewModel
import sg.peltetia.string96.viewmodel.notification.NotificationViewModel
import sg.peltetia.string96.viewmodel.place.AddPlaceViewModel

/**
 * Koin definitions of the app: repositories come from IServiceLocator (a new one per request);
 * view models take theirs either from this module or as the first parameter of the caller.
 */
val appModule: Module = module {

    // Repositories and sources
    factory<PostSource>(definition = PostSourceDefinition)
    factory<PoiSource>(definition = PoiSourceDefinition)
    factory<SearchSource>(definition = SearchSourceDefinition)
    factory<NotificationSource>(definition = NotificationSourceDefinition)
    factory<ItinerarySource>(definition = ItinerarySourceDefinition)
    factory<PlaceSearchCallback>(definition = PlaceSearchCallbackDefinition)
    factory<WalkthroughSource>(definition = WalkthroughSourceDefinition)
    factory<EditorApi>(definition = EditorApiDefinition)
    factory<InterestRepository.InterestSelectApi>(definition = InterestSelectApiDefinition)
    factory<ProfileRepository>(definition = ProfileRepositoryDefinition)
    factory<PlaceSource> { IServiceLocator.instance(androidContext()).getSearchMapRepository() }
    factory<AuthRepository> { (type: RepoType.Type) -> IServiceLocator.instance(androidContext()).getAuthRepository(type) }
    factory<CommentRepository> { (type: RepoType.Type) -> IServiceLocator.instance(androidContext()).getCommentRepository(type) }
    factory<BlockedUserRepository> { (type: RepoType.Type) -> IServiceLocator.instance(androidContext()).getBlockedUserRepository(type) }
    factory<ItineraryRepository> { (type: RepoType.Type) -> IServiceLocator.instance(androidContext()).getItineraryRepository(type) }
    factory<LikeDataSource> { IServiceLocator.instance(androidContext()).getLikeRepository() }
    factory<FollowRepository.FollowUserApi> { IServiceLocator.instance(androidContext()).getFollowUserRepository() }
    factory<FollowRepository.UserListApi> { IServiceLocator.instance(androidContext()).getFollowUserListRepository() }
    factory<FeedRepository> { IServiceLocator.instance(androidContext()).getFeedRepository() }
    factory<ItineraryOrganiseApi> { IServiceLocator.instance(androidContext()).getItineraryOrganiseRepository() }
    factory<InterestRepository.InterestCategoriesApi> { IServiceLocator.instance(androidContext()).getInterestCategoriesListRepository() }
    factory<LocationApi.LocationSource> { IServiceLocator.instance(androidContext()).getMapRepository() }

    // View models with a definition object
    viewModel(definition = CreatePostDefinition)
    viewModel(definition = DeletePostDefinition)
    viewModel(definition = EditPostDefinition)
    viewModel(definition = PostDetailDefinition)
    viewModel(definition = SavePostDefinition)
    viewModel(definition = PoiDetailDefinition)
    viewModel(definition = PlaceDetailMapDefinition)
    viewModel(definition = SearchAllDefinition)
    viewModel(definition = SearchBaseDefinition)
    viewModel(definition = SearchPlaceAutoCompleteDefinition)
    viewModel(definition = EditProfileDefinition)
    viewModel(definition = FacebookLoginViewModelDefinition)
    viewModel(definition = LogOutDefinition)
    viewModel(definition = ProfileBaseContentDefinition)
    viewModel(definition = ProfileWanderlustDefinition)
    viewModel(definition = ResetPasswordViewModelDefinition)
    viewModel(definition = UpdateAccountDefinition)
    viewModel(definition = UpdatePushNotificationDefinition)
    viewModel(definition = UsersProfileDefinition)

    // View models whose repository is passed by the caller
    viewModel { (repository: AuthRepository) -> SignInViewModel(repository) }
    viewModel { (repository: AuthRepository) -> SignUpViewModel(repository) }
    viewModel { (repository: AuthRepository) -> LandingViewModel(repository) }
    viewModel { (repository: AuthRepository) -> VerifyEmailViewModel(repository) }
    viewModel { (repository: AuthRepository) -> DeleteAccountViewModel(repository) }
    viewModel { (repository: AuthRepository) -> ForgotPasswordViewModel(repository) }
    viewModel { (repository: AuthRepository) -> ChangePasswordViewModel(repository) }
    viewModel { (repository: AuthRepository) -> FcmTokenViewModel(repository) }
    viewModel { (repository: CommentRepository) -> CommentViewModel(repository) }
    viewModel { (repository: CommentRepository) -> PostCommentViewModel(repository) }
    viewModel { (repository: CommentRepository) -> ReportCommentViewModel(repository) }
    viewModel { (repository: BlockedUserRepository) -> BlockedUserViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> CreateItineraryViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> EditItineraryViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> DeleteItineraryViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> CopyItineraryViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> ItineraryDetailViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> ChangeCoverImageViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> ItineraryAddNotePlaceViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> ItineraryManageViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> DeleteSectionViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> EditSectionViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> ItineraryOrganiseSortViewModel(repository) }
    viewModel { (repository: ItineraryRepository) -> DeletePlaceSectionViewModel(repository) }

    // View models whose repository comes from this module
    viewModel { LikeViewModel(get()) }
    viewModel { AddPlaceViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { ItineraryEditorViewModel(get()) }
    viewModel { FeedViewModel(get()) }
    viewModel { FollowUserViewModel(get()) }
    viewModel { FollowViewModel(get()) }
    viewModel { FollowUsersListViewModel(get()) }
    viewModel { ItineraryOrganiseViewModel(get()) }
    viewModel { CreateSectionViewModel(get()) }
    viewModel { SelectInterestCategoryViewModel(get()) }
    viewModel { InterestCategoriesListViewModel(get()) }
    viewModel { MapViewModel(get()) }
}
