package sg.peltetia.string;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sg.peltetia.string.databinding.ActivityFollowBindingImpl;
import sg.peltetia.string.databinding.ActivityMainBindingImpl;
import sg.peltetia.string.databinding.ActivitySearchDestinationBindingImpl;
import sg.peltetia.string.databinding.ExoPlayerControlViewBindingImpl;
import sg.peltetia.string.databinding.FragmentBlockedAccountBindingImpl;
import sg.peltetia.string.databinding.FragmentBlockedUserMoreBindingImpl;
import sg.peltetia.string.databinding.FragmentChangePasswordBindingImpl;
import sg.peltetia.string.databinding.FragmentCommentMoreBindingImpl;
import sg.peltetia.string.databinding.FragmentCommentsBindingImpl;
import sg.peltetia.string.databinding.FragmentConfirmDeleteAccountBindingImpl;
import sg.peltetia.string.databinding.FragmentCreateAccountFbBindingImpl;
import sg.peltetia.string.databinding.FragmentCreateItineraryBindingImpl;
import sg.peltetia.string.databinding.FragmentDeleteAccountBindingImpl;
import sg.peltetia.string.databinding.FragmentEditPhotoBindingImpl;
import sg.peltetia.string.databinding.FragmentEditProfileBindingImpl;
import sg.peltetia.string.databinding.FragmentFeedBindingImpl;
import sg.peltetia.string.databinding.FragmentFollowBindingImpl;
import sg.peltetia.string.databinding.FragmentFollowPeopleBindingImpl;
import sg.peltetia.string.databinding.FragmentForgotPasswordBindingImpl;
import sg.peltetia.string.databinding.FragmentHomeDemoBindingImpl;
import sg.peltetia.string.databinding.FragmentLandingBindingImpl;
import sg.peltetia.string.databinding.FragmentLoginBindingImpl;
import sg.peltetia.string.databinding.FragmentMainPlacesBindingImpl;
import sg.peltetia.string.databinding.FragmentMapBindingImpl;
import sg.peltetia.string.databinding.FragmentMoreBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryCreateBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryEditBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryEditOptionBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryOrganiseAddBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryOrganiseBindingImpl;
import sg.peltetia.string.databinding.FragmentMyItineraryViewEditorsBindingImpl;
import sg.peltetia.string.databinding.FragmentNewBindingImpl;
import sg.peltetia.string.databinding.FragmentNotificationBindingImpl;
import sg.peltetia.string.databinding.FragmentPlaceVideoBindingImpl;
import sg.peltetia.string.databinding.FragmentPostDetailMoreBindingImpl;
import sg.peltetia.string.databinding.FragmentPostPhotoBindingImpl;
import sg.peltetia.string.databinding.FragmentPreviewPhotoBindingImpl;
import sg.peltetia.string.databinding.FragmentPreviewPhotoCoverImageBindingImpl;
import sg.peltetia.string.databinding.FragmentProfileBaseBindingImpl;
import sg.peltetia.string.databinding.FragmentProfileBindingImpl;
import sg.peltetia.string.databinding.FragmentProfileItineraryBindingImpl;
import sg.peltetia.string.databinding.FragmentProfileLuggageBindingImpl;
import sg.peltetia.string.databinding.FragmentProfilePostDetailsBindingImpl;
import sg.peltetia.string.databinding.FragmentProfilePostDetailsBindingSw400dpImpl;
import sg.peltetia.string.databinding.FragmentPushNotificationBindingImpl;
import sg.peltetia.string.databinding.FragmentRegisterBindingImpl;
import sg.peltetia.string.databinding.FragmentRelatedPostBindingImpl;
import sg.peltetia.string.databinding.FragmentResetPasswordBindingImpl;
import sg.peltetia.string.databinding.FragmentSearchActiveBindingImpl;
import sg.peltetia.string.databinding.FragmentSearchPlacesBindingImpl;
import sg.peltetia.string.databinding.FragmentSearchResultBaseBindingImpl;
import sg.peltetia.string.databinding.FragmentSearchResultUserBindingImpl;
import sg.peltetia.string.databinding.FragmentSelectInterestsBindingImpl;
import sg.peltetia.string.databinding.FragmentSelectLibraryBindingImpl;
import sg.peltetia.string.databinding.FragmentShareBindingImpl;
import sg.peltetia.string.databinding.FragmentShareSearchPlaceBindingImpl;
import sg.peltetia.string.databinding.FragmentStringItineraryBindingImpl;
import sg.peltetia.string.databinding.FragmentStringPlaceBindingImpl;
import sg.peltetia.string.databinding.FragmentTermsOfServiceBindingImpl;
import sg.peltetia.string.databinding.FragmentVerifyAccountBindingImpl;
import sg.peltetia.string.databinding.FragmentVideoBindingImpl;
import sg.peltetia.string.databinding.ItemCommentBindingImpl;
import sg.peltetia.string.databinding.ItemEmptySectionBindingImpl;
import sg.peltetia.string.databinding.ItemFeedItinerariesChildBindingImpl;
import sg.peltetia.string.databinding.ItemFollowPeopleBindingImpl;
import sg.peltetia.string.databinding.ItemForFeedItinerariesBindingImpl;
import sg.peltetia.string.databinding.ItemForFeedPoisBindingImpl;
import sg.peltetia.string.databinding.ItemForFeedPostsManyImageBindingImpl;
import sg.peltetia.string.databinding.ItemForFeedPostsOneImageBindingImpl;
import sg.peltetia.string.databinding.ItemForFeedPostsTwoImageBindingImpl;
import sg.peltetia.string.databinding.ItemForFeedPostsVideoBindingImpl;
import sg.peltetia.string.databinding.ItemHeaderFirstTimeBindingImpl;
import sg.peltetia.string.databinding.ItemManageEditorsBindingImpl;
import sg.peltetia.string.databinding.ItemMessageBindingImpl;
import sg.peltetia.string.databinding.ItemMyItineraryOrganisePlaceBindingImpl;
import sg.peltetia.string.databinding.ItemMyItineraryOrganiseSectionBindingImpl;
import sg.peltetia.string.databinding.ItemNotificationFeedBindingImpl;
import sg.peltetia.string.databinding.ItemNotificationFollowBindingImpl;
import sg.peltetia.string.databinding.ItemNotificationLabelBindingImpl;
import sg.peltetia.string.databinding.ItemOrderWarrantyBindingImpl;
import sg.peltetia.string.databinding.ItemPhotoPreviewBindingImpl;
import sg.peltetia.string.databinding.ItemPlaceBindingImpl;
import sg.peltetia.string.databinding.ItemPlaceToBindingImpl;
import sg.peltetia.string.databinding.ItemProfileItinerariesBindingImpl;
import sg.peltetia.string.databinding.ItemProfilePostsBindingImpl;
import sg.peltetia.string.databinding.ItemProfileSavesBindingImpl;
import sg.peltetia.string.databinding.ItemRelatedItinerariesBindingImpl;
import sg.peltetia.string.databinding.ItemSearchPlacesBindingImpl;
import sg.peltetia.string.databinding.ItemSearchResultUserBindingImpl;
import sg.peltetia.string.databinding.ItemSectionBindingImpl;
import sg.peltetia.string.databinding.ItemSelectInterestCategoriesBindingImpl;
import sg.peltetia.string.databinding.ItemSelectInterestsBindingImpl;
import sg.peltetia.string.databinding.ItemSelectLibraryBindingImpl;
import sg.peltetia.string.databinding.ItemUserBlockedBindingImpl;
import sg.peltetia.string.databinding.ItemUserFollowBindingImpl;
import sg.peltetia.string.databinding.ItemUserTagBindingImpl;
import sg.peltetia.string.databinding.ItemViewEditorsBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatar24dpBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatar24dpTextBlackBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatar36dpBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatar41dpBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatar65dpBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatar75dpBindingImpl;
import sg.peltetia.string.databinding.LayoutAvatarShare24dpBindingImpl;
import sg.peltetia.string.databinding.LayoutChipFlexBoxBindingImpl;
import sg.peltetia.string.databinding.LayoutImageMoreTwoBindingImpl;
import sg.peltetia.string.databinding.LayoutImageOnlyOneBindingImpl;
import sg.peltetia.string.databinding.LayoutImageOnlyTwoBindingImpl;
import sg.peltetia.string.databinding.LayoutImageVideoBindingImpl;
import sg.peltetia.string.databinding.LayoutItineraryBaseBindingImpl;
import sg.peltetia.string.databinding.LayoutItineraryEmptyBindingImpl;
import sg.peltetia.string.databinding.LayoutItineraryFilledBindingImpl;
import sg.peltetia.string.databinding.LayoutPlaceBaseBindingImpl;
import sg.peltetia.string.databinding.LayoutPlaceHavePostBindingImpl;
import sg.peltetia.string.databinding.LayoutPlaceInformationBindingImpl;
import sg.peltetia.string.databinding.LayoutPoiHaveImageBindingImpl;
import sg.peltetia.string.databinding.LayoutPopupAccountDetailBindingImpl;
import sg.peltetia.string.databinding.LayoutPostsBaseBindingImpl;
import sg.peltetia.string.databinding.LayoutPostsEmptyBindingImpl;
import sg.peltetia.string.databinding.LayoutTagChipBindingImpl;
import sg.peltetia.string.databinding.LayoutTaggingPopupBindingImpl;
import sg.peltetia.string.databinding.ToolbarFollowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFOLLOW = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSEARCHDESTINATION = 3;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW = 4;

  private static final int LAYOUT_FRAGMENTBLOCKEDACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTBLOCKEDUSERMORE = 6;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTCOMMENTMORE = 8;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 9;

  private static final int LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT = 10;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTFB = 11;

  private static final int LAYOUT_FRAGMENTCREATEITINERARY = 12;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTEDITPHOTO = 14;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 15;

  private static final int LAYOUT_FRAGMENTFEED = 16;

  private static final int LAYOUT_FRAGMENTFOLLOW = 17;

  private static final int LAYOUT_FRAGMENTFOLLOWPEOPLE = 18;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTHOMEDEMO = 20;

  private static final int LAYOUT_FRAGMENTLANDING = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTMAINPLACES = 23;

  private static final int LAYOUT_FRAGMENTMAP = 24;

  private static final int LAYOUT_FRAGMENTMORE = 25;

  private static final int LAYOUT_FRAGMENTMYITINERARY = 26;

  private static final int LAYOUT_FRAGMENTMYITINERARYCREATE = 27;

  private static final int LAYOUT_FRAGMENTMYITINERARYEDIT = 28;

  private static final int LAYOUT_FRAGMENTMYITINERARYEDITOPTION = 29;

  private static final int LAYOUT_FRAGMENTMYITINERARYORGANISE = 30;

  private static final int LAYOUT_FRAGMENTMYITINERARYORGANISEADD = 31;

  private static final int LAYOUT_FRAGMENTMYITINERARYVIEWEDITORS = 32;

  private static final int LAYOUT_FRAGMENTNEW = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 34;

  private static final int LAYOUT_FRAGMENTPLACEVIDEO = 35;

  private static final int LAYOUT_FRAGMENTPOSTDETAILMORE = 36;

  private static final int LAYOUT_FRAGMENTPOSTPHOTO = 37;

  private static final int LAYOUT_FRAGMENTPREVIEWPHOTO = 38;

  private static final int LAYOUT_FRAGMENTPREVIEWPHOTOCOVERIMAGE = 39;

  private static final int LAYOUT_FRAGMENTPROFILE = 40;

  private static final int LAYOUT_FRAGMENTPROFILEBASE = 41;

  private static final int LAYOUT_FRAGMENTPROFILEITINERARY = 42;

  private static final int LAYOUT_FRAGMENTPROFILELUGGAGE = 43;

  private static final int LAYOUT_FRAGMENTPROFILEPOSTDETAILS = 44;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 45;

  private static final int LAYOUT_FRAGMENTREGISTER = 46;

  private static final int LAYOUT_FRAGMENTRELATEDPOST = 47;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTSEARCHACTIVE = 49;

  private static final int LAYOUT_FRAGMENTSEARCHPLACES = 50;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTBASE = 51;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTUSER = 52;

  private static final int LAYOUT_FRAGMENTSELECTINTERESTS = 53;

  private static final int LAYOUT_FRAGMENTSELECTLIBRARY = 54;

  private static final int LAYOUT_FRAGMENTSHARE = 55;

  private static final int LAYOUT_FRAGMENTSHARESEARCHPLACE = 56;

  private static final int LAYOUT_FRAGMENTSTRINGITINERARY = 57;

  private static final int LAYOUT_FRAGMENTSTRINGPLACE = 58;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 59;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNT = 60;

  private static final int LAYOUT_FRAGMENTVIDEO = 61;

  private static final int LAYOUT_ITEMCOMMENT = 62;

  private static final int LAYOUT_ITEMEMPTYSECTION = 63;

  private static final int LAYOUT_ITEMFEEDITINERARIESCHILD = 64;

  private static final int LAYOUT_ITEMFOLLOWPEOPLE = 65;

  private static final int LAYOUT_ITEMFORFEEDITINERARIES = 66;

  private static final int LAYOUT_ITEMFORFEEDPOIS = 67;

  private static final int LAYOUT_ITEMFORFEEDPOSTSMANYIMAGE = 68;

  private static final int LAYOUT_ITEMFORFEEDPOSTSONEIMAGE = 69;

  private static final int LAYOUT_ITEMFORFEEDPOSTSTWOIMAGE = 70;

  private static final int LAYOUT_ITEMFORFEEDPOSTSVIDEO = 71;

  private static final int LAYOUT_ITEMHEADERFIRSTTIME = 72;

  private static final int LAYOUT_ITEMMANAGEEDITORS = 73;

  private static final int LAYOUT_ITEMMESSAGE = 74;

  private static final int LAYOUT_ITEMMYITINERARYORGANISEPLACE = 75;

  private static final int LAYOUT_ITEMMYITINERARYORGANISESECTION = 76;

  private static final int LAYOUT_ITEMNOTIFICATIONFEED = 77;

  private static final int LAYOUT_ITEMNOTIFICATIONFOLLOW = 78;

  private static final int LAYOUT_ITEMNOTIFICATIONLABEL = 79;

  private static final int LAYOUT_ITEMORDERWARRANTY = 80;

  private static final int LAYOUT_ITEMPHOTOPREVIEW = 81;

  private static final int LAYOUT_ITEMPLACE = 82;

  private static final int LAYOUT_ITEMPLACETO = 83;

  private static final int LAYOUT_ITEMPROFILEITINERARIES = 84;

  private static final int LAYOUT_ITEMPROFILEPOSTS = 85;

  private static final int LAYOUT_ITEMPROFILESAVES = 86;

  private static final int LAYOUT_ITEMRELATEDITINERARIES = 87;

  private static final int LAYOUT_ITEMSEARCHPLACES = 88;

  private static final int LAYOUT_ITEMSEARCHRESULTUSER = 89;

  private static final int LAYOUT_ITEMSECTION = 90;

  private static final int LAYOUT_ITEMSELECTINTERESTCATEGORIES = 91;

  private static final int LAYOUT_ITEMSELECTINTERESTS = 92;

  private static final int LAYOUT_ITEMSELECTLIBRARY = 93;

  private static final int LAYOUT_ITEMUSERBLOCKED = 94;

  private static final int LAYOUT_ITEMUSERFOLLOW = 95;

  private static final int LAYOUT_ITEMUSERTAG = 96;

  private static final int LAYOUT_ITEMVIEWEDITORS = 97;

  private static final int LAYOUT_LAYOUTAVATAR24DP = 98;

  private static final int LAYOUT_LAYOUTAVATAR24DPTEXTBLACK = 99;

  private static final int LAYOUT_LAYOUTAVATAR36DP = 100;

  private static final int LAYOUT_LAYOUTAVATAR41DP = 101;

  private static final int LAYOUT_LAYOUTAVATAR65DP = 102;

  private static final int LAYOUT_LAYOUTAVATAR75DP = 103;

  private static final int LAYOUT_LAYOUTAVATARSHARE24DP = 104;

  private static final int LAYOUT_LAYOUTCHIPFLEXBOX = 105;

  private static final int LAYOUT_LAYOUTIMAGEMORETWO = 106;

  private static final int LAYOUT_LAYOUTIMAGEONLYONE = 107;

  private static final int LAYOUT_LAYOUTIMAGEONLYTWO = 108;

  private static final int LAYOUT_LAYOUTIMAGEVIDEO = 109;

  private static final int LAYOUT_LAYOUTITINERARYBASE = 110;

  private static final int LAYOUT_LAYOUTITINERARYEMPTY = 111;

  private static final int LAYOUT_LAYOUTITINERARYFILLED = 112;

  private static final int LAYOUT_LAYOUTPLACEBASE = 113;

  private static final int LAYOUT_LAYOUTPLACEHAVEPOST = 114;

  private static final int LAYOUT_LAYOUTPLACEINFORMATION = 115;

  private static final int LAYOUT_LAYOUTPOIHAVEIMAGE = 116;

  private static final int LAYOUT_LAYOUTPOPUPACCOUNTDETAIL = 117;

  private static final int LAYOUT_LAYOUTPOSTSBASE = 118;

  private static final int LAYOUT_LAYOUTPOSTSEMPTY = 119;

  private static final int LAYOUT_LAYOUTTAGCHIP = 120;

  private static final int LAYOUT_LAYOUTTAGGINGPOPUP = 121;

  private static final int LAYOUT_TOOLBARFOLLOW = 122;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.activity_search_destination, LAYOUT_ACTIVITYSEARCHDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.exo_player_control_view, LAYOUT_EXOPLAYERCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_blocked_account, LAYOUT_FRAGMENTBLOCKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_blocked_user_more, LAYOUT_FRAGMENTBLOCKEDUSERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_comment_more, LAYOUT_FRAGMENTCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_confirm_delete_account, LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_create_account_fb, LAYOUT_FRAGMENTCREATEACCOUNTFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_create_itinerary, LAYOUT_FRAGMENTCREATEITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_edit_photo, LAYOUT_FRAGMENTEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_follow_people, LAYOUT_FRAGMENTFOLLOWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_home_demo, LAYOUT_FRAGMENTHOMEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_main_places, LAYOUT_FRAGMENTMAINPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary, LAYOUT_FRAGMENTMYITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary_create, LAYOUT_FRAGMENTMYITINERARYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary_edit, LAYOUT_FRAGMENTMYITINERARYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary_edit_option, LAYOUT_FRAGMENTMYITINERARYEDITOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary_organise, LAYOUT_FRAGMENTMYITINERARYORGANISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary_organise_add, LAYOUT_FRAGMENTMYITINERARYORGANISEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_my_itinerary_view_editors, LAYOUT_FRAGMENTMYITINERARYVIEWEDITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_place_video, LAYOUT_FRAGMENTPLACEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_post_detail_more, LAYOUT_FRAGMENTPOSTDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_post_photo, LAYOUT_FRAGMENTPOSTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_preview_photo, LAYOUT_FRAGMENTPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_preview_photo_cover_image, LAYOUT_FRAGMENTPREVIEWPHOTOCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_profile_base, LAYOUT_FRAGMENTPROFILEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_profile_itinerary, LAYOUT_FRAGMENTPROFILEITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_profile_luggage, LAYOUT_FRAGMENTPROFILELUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_profile_post_details, LAYOUT_FRAGMENTPROFILEPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_related_post, LAYOUT_FRAGMENTRELATEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_search_active, LAYOUT_FRAGMENTSEARCHACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_search_places, LAYOUT_FRAGMENTSEARCHPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_search_result_base, LAYOUT_FRAGMENTSEARCHRESULTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_search_result_user, LAYOUT_FRAGMENTSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_select_interests, LAYOUT_FRAGMENTSELECTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_select_library, LAYOUT_FRAGMENTSELECTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_share_search_place, LAYOUT_FRAGMENTSHARESEARCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_string_itinerary, LAYOUT_FRAGMENTSTRINGITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_string_place, LAYOUT_FRAGMENTSTRINGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_verify_account, LAYOUT_FRAGMENTVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_empty_section, LAYOUT_ITEMEMPTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_feed_itineraries_child, LAYOUT_ITEMFEEDITINERARIESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_follow_people, LAYOUT_ITEMFOLLOWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_for_feed_itineraries, LAYOUT_ITEMFORFEEDITINERARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_for_feed_pois, LAYOUT_ITEMFORFEEDPOIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_for_feed_posts_many_image, LAYOUT_ITEMFORFEEDPOSTSMANYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_for_feed_posts_one_image, LAYOUT_ITEMFORFEEDPOSTSONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_for_feed_posts_two_image, LAYOUT_ITEMFORFEEDPOSTSTWOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_for_feed_posts_video, LAYOUT_ITEMFORFEEDPOSTSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_header_first_time, LAYOUT_ITEMHEADERFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_manage_editors, LAYOUT_ITEMMANAGEEDITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_my_itinerary_organise_place, LAYOUT_ITEMMYITINERARYORGANISEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_my_itinerary_organise_section, LAYOUT_ITEMMYITINERARYORGANISESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_notification_feed, LAYOUT_ITEMNOTIFICATIONFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_notification_follow, LAYOUT_ITEMNOTIFICATIONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_notification_label, LAYOUT_ITEMNOTIFICATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_order_warranty, LAYOUT_ITEMORDERWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_photo_preview, LAYOUT_ITEMPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_place_to, LAYOUT_ITEMPLACETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_profile_itineraries, LAYOUT_ITEMPROFILEITINERARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_profile_posts, LAYOUT_ITEMPROFILEPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_profile_saves, LAYOUT_ITEMPROFILESAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_related_itineraries, LAYOUT_ITEMRELATEDITINERARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_search_places, LAYOUT_ITEMSEARCHPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_search_result_user, LAYOUT_ITEMSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_select_interest_categories, LAYOUT_ITEMSELECTINTERESTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_select_interests, LAYOUT_ITEMSELECTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_select_library, LAYOUT_ITEMSELECTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_user_blocked, LAYOUT_ITEMUSERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_user_follow, LAYOUT_ITEMUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.item_view_editors, LAYOUT_ITEMVIEWEDITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_24dp, LAYOUT_LAYOUTAVATAR24DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_24dp_text_black, LAYOUT_LAYOUTAVATAR24DPTEXTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_36dp, LAYOUT_LAYOUTAVATAR36DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_41dp, LAYOUT_LAYOUTAVATAR41DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_65dp, LAYOUT_LAYOUTAVATAR65DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_75dp, LAYOUT_LAYOUTAVATAR75DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_avatar_share_24dp, LAYOUT_LAYOUTAVATARSHARE24DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_chip_flex_box, LAYOUT_LAYOUTCHIPFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_image_more_two, LAYOUT_LAYOUTIMAGEMORETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_image_only_one, LAYOUT_LAYOUTIMAGEONLYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_image_only_two, LAYOUT_LAYOUTIMAGEONLYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_image_video, LAYOUT_LAYOUTIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_itinerary_base, LAYOUT_LAYOUTITINERARYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_itinerary_empty, LAYOUT_LAYOUTITINERARYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_itinerary_filled, LAYOUT_LAYOUTITINERARYFILLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_place_base, LAYOUT_LAYOUTPLACEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_place_have_post, LAYOUT_LAYOUTPLACEHAVEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_place_information, LAYOUT_LAYOUTPLACEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_poi_have_image, LAYOUT_LAYOUTPOIHAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_popup_account_detail, LAYOUT_LAYOUTPOPUPACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_posts_base, LAYOUT_LAYOUTPOSTSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_posts_empty, LAYOUT_LAYOUTPOSTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_tag_chip, LAYOUT_LAYOUTTAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.layout_tagging_popup, LAYOUT_LAYOUTTAGGINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(sg.peltetia.string.R.layout.toolbar_follow, LAYOUT_TOOLBARFOLLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDESTINATION: {
          if ("layout/activity_search_destination_0".equals(tag)) {
            return new ActivitySearchDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYERCONTROLVIEW: {
          if ("layout/exo_player_control_view_0".equals(tag)) {
            return new ExoPlayerControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDACCOUNT: {
          if ("layout/fragment_blocked_account_0".equals(tag)) {
            return new FragmentBlockedAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDUSERMORE: {
          if ("layout/fragment_blocked_user_more_0".equals(tag)) {
            return new FragmentBlockedUserMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_user_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTMORE: {
          if ("layout/fragment_comment_more_0".equals(tag)) {
            return new FragmentCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMDELETEACCOUNT: {
          if ("layout/fragment_confirm_delete_account_0".equals(tag)) {
            return new FragmentConfirmDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNTFB: {
          if ("layout/fragment_create_account_fb_0".equals(tag)) {
            return new FragmentCreateAccountFbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account_fb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEITINERARY: {
          if ("layout/fragment_create_itinerary_0".equals(tag)) {
            return new FragmentCreateItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHOTO: {
          if ("layout/fragment_edit_photo_0".equals(tag)) {
            return new FragmentEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWPEOPLE: {
          if ("layout/fragment_follow_people_0".equals(tag)) {
            return new FragmentFollowPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDEMO: {
          if ("layout/fragment_home_demo_0".equals(tag)) {
            return new FragmentHomeDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPLACES: {
          if ("layout/fragment_main_places_0".equals(tag)) {
            return new FragmentMainPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARY: {
          if ("layout/fragment_my_itinerary_0".equals(tag)) {
            return new FragmentMyItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARYCREATE: {
          if ("layout/fragment_my_itinerary_create_0".equals(tag)) {
            return new FragmentMyItineraryCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARYEDIT: {
          if ("layout/fragment_my_itinerary_edit_0".equals(tag)) {
            return new FragmentMyItineraryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARYEDITOPTION: {
          if ("layout/fragment_my_itinerary_edit_option_0".equals(tag)) {
            return new FragmentMyItineraryEditOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary_edit_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARYORGANISE: {
          if ("layout/fragment_my_itinerary_organise_0".equals(tag)) {
            return new FragmentMyItineraryOrganiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary_organise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARYORGANISEADD: {
          if ("layout/fragment_my_itinerary_organise_add_0".equals(tag)) {
            return new FragmentMyItineraryOrganiseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary_organise_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYITINERARYVIEWEDITORS: {
          if ("layout/fragment_my_itinerary_view_editors_0".equals(tag)) {
            return new FragmentMyItineraryViewEditorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_itinerary_view_editors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEW: {
          if ("layout/fragment_new_0".equals(tag)) {
            return new FragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEVIDEO: {
          if ("layout/fragment_place_video_0".equals(tag)) {
            return new FragmentPlaceVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDETAILMORE: {
          if ("layout/fragment_post_detail_more_0".equals(tag)) {
            return new FragmentPostDetailMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPHOTO: {
          if ("layout/fragment_post_photo_0".equals(tag)) {
            return new FragmentPostPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPHOTO: {
          if ("layout/fragment_preview_photo_0".equals(tag)) {
            return new FragmentPreviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPHOTOCOVERIMAGE: {
          if ("layout/fragment_preview_photo_cover_image_0".equals(tag)) {
            return new FragmentPreviewPhotoCoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_photo_cover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBASE: {
          if ("layout/fragment_profile_base_0".equals(tag)) {
            return new FragmentProfileBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEITINERARY: {
          if ("layout/fragment_profile_itinerary_0".equals(tag)) {
            return new FragmentProfileItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILELUGGAGE: {
          if ("layout/fragment_profile_luggage_0".equals(tag)) {
            return new FragmentProfileLuggageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_luggage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPOSTDETAILS: {
          if ("layout-sw400dp/fragment_profile_post_details_0".equals(tag)) {
            return new FragmentProfilePostDetailsBindingSw400dpImpl(component, view);
          }
          if ("layout/fragment_profile_post_details_0".equals(tag)) {
            return new FragmentProfilePostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
          if ("layout/fragment_push_notification_0".equals(tag)) {
            return new FragmentPushNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATEDPOST: {
          if ("layout/fragment_related_post_0".equals(tag)) {
            return new FragmentRelatedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHACTIVE: {
          if ("layout/fragment_search_active_0".equals(tag)) {
            return new FragmentSearchActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPLACES: {
          if ("layout/fragment_search_places_0".equals(tag)) {
            return new FragmentSearchPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTBASE: {
          if ("layout/fragment_search_result_base_0".equals(tag)) {
            return new FragmentSearchResultBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTUSER: {
          if ("layout/fragment_search_result_user_0".equals(tag)) {
            return new FragmentSearchResultUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTINTERESTS: {
          if ("layout/fragment_select_interests_0".equals(tag)) {
            return new FragmentSelectInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIBRARY: {
          if ("layout/fragment_select_library_0".equals(tag)) {
            return new FragmentSelectLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESEARCHPLACE: {
          if ("layout/fragment_share_search_place_0".equals(tag)) {
            return new FragmentShareSearchPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_search_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRINGITINERARY: {
          if ("layout/fragment_string_itinerary_0".equals(tag)) {
            return new FragmentStringItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_string_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRINGPLACE: {
          if ("layout/fragment_string_place_0".equals(tag)) {
            return new FragmentStringPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_string_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
          if ("layout/fragment_terms_of_service_0".equals(tag)) {
            return new FragmentTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYACCOUNT: {
          if ("layout/fragment_verify_account_0".equals(tag)) {
            return new FragmentVerifyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSECTION: {
          if ("layout/item_empty_section_0".equals(tag)) {
            return new ItemEmptySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDITINERARIESCHILD: {
          if ("layout/item_feed_itineraries_child_0".equals(tag)) {
            return new ItemFeedItinerariesChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_itineraries_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWPEOPLE: {
          if ("layout/item_follow_people_0".equals(tag)) {
            return new ItemFollowPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORFEEDITINERARIES: {
          if ("layout/item_for_feed_itineraries_0".equals(tag)) {
            return new ItemForFeedItinerariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_feed_itineraries is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORFEEDPOIS: {
          if ("layout/item_for_feed_pois_0".equals(tag)) {
            return new ItemForFeedPoisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_feed_pois is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORFEEDPOSTSMANYIMAGE: {
          if ("layout/item_for_feed_posts_many_image_0".equals(tag)) {
            return new ItemForFeedPostsManyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_feed_posts_many_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORFEEDPOSTSONEIMAGE: {
          if ("layout/item_for_feed_posts_one_image_0".equals(tag)) {
            return new ItemForFeedPostsOneImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_feed_posts_one_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORFEEDPOSTSTWOIMAGE: {
          if ("layout/item_for_feed_posts_two_image_0".equals(tag)) {
            return new ItemForFeedPostsTwoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_feed_posts_two_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORFEEDPOSTSVIDEO: {
          if ("layout/item_for_feed_posts_video_0".equals(tag)) {
            return new ItemForFeedPostsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_feed_posts_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERFIRSTTIME: {
          if ("layout/item_header_first_time_0".equals(tag)) {
            return new ItemHeaderFirstTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_first_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEEDITORS: {
          if ("layout/item_manage_editors_0".equals(tag)) {
            return new ItemManageEditorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_editors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYITINERARYORGANISEPLACE: {
          if ("layout/item_my_itinerary_organise_place_0".equals(tag)) {
            return new ItemMyItineraryOrganisePlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_itinerary_organise_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYITINERARYORGANISESECTION: {
          if ("layout/item_my_itinerary_organise_section_0".equals(tag)) {
            return new ItemMyItineraryOrganiseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_itinerary_organise_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFEED: {
          if ("layout/item_notification_feed_0".equals(tag)) {
            return new ItemNotificationFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFOLLOW: {
          if ("layout/item_notification_follow_0".equals(tag)) {
            return new ItemNotificationFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLABEL: {
          if ("layout/item_notification_label_0".equals(tag)) {
            return new ItemNotificationLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERWARRANTY: {
          if ("layout/item_order_warranty_0".equals(tag)) {
            return new ItemOrderWarrantyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPREVIEW: {
          if ("layout/item_photo_preview_0".equals(tag)) {
            return new ItemPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACE: {
          if ("layout/item_place_0".equals(tag)) {
            return new ItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACETO: {
          if ("layout/item_place_to_0".equals(tag)) {
            return new ItemPlaceToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEITINERARIES: {
          if ("layout/item_profile_itineraries_0".equals(tag)) {
            return new ItemProfileItinerariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_itineraries is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPOSTS: {
          if ("layout/item_profile_posts_0".equals(tag)) {
            return new ItemProfilePostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESAVES: {
          if ("layout/item_profile_saves_0".equals(tag)) {
            return new ItemProfileSavesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_saves is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDITINERARIES: {
          if ("layout/item_related_itineraries_0".equals(tag)) {
            return new ItemRelatedItinerariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_itineraries is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPLACES: {
          if ("layout/item_search_places_0".equals(tag)) {
            return new ItemSearchPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTUSER: {
          if ("layout/item_search_result_user_0".equals(tag)) {
            return new ItemSearchResultUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINTERESTCATEGORIES: {
          if ("layout/item_select_interest_categories_0".equals(tag)) {
            return new ItemSelectInterestCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_interest_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINTERESTS: {
          if ("layout/item_select_interests_0".equals(tag)) {
            return new ItemSelectInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLIBRARY: {
          if ("layout/item_select_library_0".equals(tag)) {
            return new ItemSelectLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBLOCKED: {
          if ("layout/item_user_blocked_0".equals(tag)) {
            return new ItemUserBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFOLLOW: {
          if ("layout/item_user_follow_0".equals(tag)) {
            return new ItemUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTAG: {
          if ("layout/item_user_tag_0".equals(tag)) {
            return new ItemUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEDITORS: {
          if ("layout/item_view_editors_0".equals(tag)) {
            return new ItemViewEditorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_editors is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR24DP: {
          if ("layout/layout_avatar_24dp_0".equals(tag)) {
            return new LayoutAvatar24dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_24dp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR24DPTEXTBLACK: {
          if ("layout/layout_avatar_24dp_text_black_0".equals(tag)) {
            return new LayoutAvatar24dpTextBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_24dp_text_black is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR36DP: {
          if ("layout/layout_avatar_36dp_0".equals(tag)) {
            return new LayoutAvatar36dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_36dp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR41DP: {
          if ("layout/layout_avatar_41dp_0".equals(tag)) {
            return new LayoutAvatar41dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_41dp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR65DP: {
          if ("layout/layout_avatar_65dp_0".equals(tag)) {
            return new LayoutAvatar65dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_65dp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR75DP: {
          if ("layout/layout_avatar_75dp_0".equals(tag)) {
            return new LayoutAvatar75dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_75dp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATARSHARE24DP: {
          if ("layout/layout_avatar_share_24dp_0".equals(tag)) {
            return new LayoutAvatarShare24dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_share_24dp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHIPFLEXBOX: {
          if ("layout/layout_chip_flex_box_0".equals(tag)) {
            return new LayoutChipFlexBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chip_flex_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEMORETWO: {
          if ("layout/layout_image_more_two_0".equals(tag)) {
            return new LayoutImageMoreTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_more_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEONLYONE: {
          if ("layout/layout_image_only_one_0".equals(tag)) {
            return new LayoutImageOnlyOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_only_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEONLYTWO: {
          if ("layout/layout_image_only_two_0".equals(tag)) {
            return new LayoutImageOnlyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_only_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEVIDEO: {
          if ("layout/layout_image_video_0".equals(tag)) {
            return new LayoutImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITINERARYBASE: {
          if ("layout/layout_itinerary_base_0".equals(tag)) {
            return new LayoutItineraryBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_itinerary_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITINERARYEMPTY: {
          if ("layout/layout_itinerary_empty_0".equals(tag)) {
            return new LayoutItineraryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_itinerary_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITINERARYFILLED: {
          if ("layout/layout_itinerary_filled_0".equals(tag)) {
            return new LayoutItineraryFilledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_itinerary_filled is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEBASE: {
          if ("layout/layout_place_base_0".equals(tag)) {
            return new LayoutPlaceBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEHAVEPOST: {
          if ("layout/layout_place_have_post_0".equals(tag)) {
            return new LayoutPlaceHavePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_have_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEINFORMATION: {
          if ("layout/layout_place_information_0".equals(tag)) {
            return new LayoutPlaceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIHAVEIMAGE: {
          if ("layout/layout_poi_have_image_0".equals(tag)) {
            return new LayoutPoiHaveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poi_have_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPACCOUNTDETAIL: {
          if ("layout/layout_popup_account_detail_0".equals(tag)) {
            return new LayoutPopupAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTSBASE: {
          if ("layout/layout_posts_base_0".equals(tag)) {
            return new LayoutPostsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_posts_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTSEMPTY: {
          if ("layout/layout_posts_empty_0".equals(tag)) {
            return new LayoutPostsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_posts_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGCHIP: {
          if ("layout/layout_tag_chip_0".equals(tag)) {
            return new LayoutTagChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGGINGPOPUP: {
          if ("layout/layout_tagging_popup_0".equals(tag)) {
            return new LayoutTaggingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tagging_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFOLLOW: {
          if ("layout/toolbar_follow_0".equals(tag)) {
            return new ToolbarFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_follow is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "saved");
      sKeys.put(3, "isTypeUser");
      sKeys.put(4, "isErrorDateOfBirth");
      sKeys.put(5, "itinerary");
      sKeys.put(6, "section");
      sKeys.put(7, "isErrorCurrent");
      sKeys.put(8, "isEditor");
      sKeys.put(9, "isUserName");
      sKeys.put(10, "post");
      sKeys.put(11, "subTitle");
      sKeys.put(12, "isConfirmPassword");
      sKeys.put(13, "text");
      sKeys.put(14, "isOne");
      sKeys.put(15, "item");
      sKeys.put(16, "isPassword");
      sKeys.put(17, "isItineraryEmpty");
      sKeys.put(18, "sectionItem");
      sKeys.put(19, "isErrorNew");
      sKeys.put(20, "isChecked");
      sKeys.put(21, "isOtherUser");
      sKeys.put(22, "name");
      sKeys.put(23, "isEmail");
      sKeys.put(24, "isFirstTime");
      sKeys.put(25, "isMore");
      sKeys.put(26, "isNotEmpty");
      sKeys.put(27, "isMine");
      sKeys.put(28, "imagePost");
      sKeys.put(29, "likeCounter");
      sKeys.put(30, "isErrorUserName");
      sKeys.put(31, "isTwo");
      sKeys.put(32, "isBlocked");
      sKeys.put(33, "yourSelf");
      sKeys.put(34, "description");
      sKeys.put(35, "poi");
      sKeys.put(36, "title");
      sKeys.put(37, "commentCounter");
      sKeys.put(38, "isPost");
      sKeys.put(39, "point");
      sKeys.put(40, "placeCounter");
      sKeys.put(41, "isError");
      sKeys.put(42, "isRecent");
      sKeys.put(43, "imageUrl");
      sKeys.put(44, "isErrorWebsite");
      sKeys.put(45, "isSelected");
      sKeys.put(46, "place");
      sKeys.put(47, "urlImage");
      sKeys.put(48, "itineraryPlace");
      sKeys.put(49, "isStrung");
      sKeys.put(50, "searchResultEmpty");
      sKeys.put(51, "hasData");
      sKeys.put(52, "isEmpty");
      sKeys.put(53, "isVideo");
      sKeys.put(54, "searchEmpty");
      sKeys.put(55, "isSave");
      sKeys.put(56, "fragment");
      sKeys.put(57, "isName");
      sKeys.put(58, "isDateOfBirth");
      sKeys.put(59, "isEdit");
      sKeys.put(60, "isErrorName");
      sKeys.put(61, "placeItem");
      sKeys.put(62, "isLocation");
      sKeys.put(63, "location");
      sKeys.put(64, "user");
      sKeys.put(65, "isErrorConfirm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      sKeys.put("layout/activity_follow_0", sg.peltetia.string.R.layout.activity_follow);
      sKeys.put("layout/activity_main_0", sg.peltetia.string.R.layout.activity_main);
      sKeys.put("layout/activity_search_destination_0", sg.peltetia.string.R.layout.activity_search_destination);
      sKeys.put("layout/exo_player_control_view_0", sg.peltetia.string.R.layout.exo_player_control_view);
      sKeys.put("layout/fragment_blocked_account_0", sg.peltetia.string.R.layout.fragment_blocked_account);
      sKeys.put("layout/fragment_blocked_user_more_0", sg.peltetia.string.R.layout.fragment_blocked_user_more);
      sKeys.put("layout/fragment_change_password_0", sg.peltetia.string.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_comment_more_0", sg.peltetia.string.R.layout.fragment_comment_more);
      sKeys.put("layout/fragment_comments_0", sg.peltetia.string.R.layout.fragment_comments);
      sKeys.put("layout/fragment_confirm_delete_account_0", sg.peltetia.string.R.layout.fragment_confirm_delete_account);
      sKeys.put("layout/fragment_create_account_fb_0", sg.peltetia.string.R.layout.fragment_create_account_fb);
      sKeys.put("layout/fragment_create_itinerary_0", sg.peltetia.string.R.layout.fragment_create_itinerary);
      sKeys.put("layout/fragment_delete_account_0", sg.peltetia.string.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_edit_photo_0", sg.peltetia.string.R.layout.fragment_edit_photo);
      sKeys.put("layout/fragment_edit_profile_0", sg.peltetia.string.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_feed_0", sg.peltetia.string.R.layout.fragment_feed);
      sKeys.put("layout/fragment_follow_0", sg.peltetia.string.R.layout.fragment_follow);
      sKeys.put("layout/fragment_follow_people_0", sg.peltetia.string.R.layout.fragment_follow_people);
      sKeys.put("layout/fragment_forgot_password_0", sg.peltetia.string.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_demo_0", sg.peltetia.string.R.layout.fragment_home_demo);
      sKeys.put("layout/fragment_landing_0", sg.peltetia.string.R.layout.fragment_landing);
      sKeys.put("layout/fragment_login_0", sg.peltetia.string.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_places_0", sg.peltetia.string.R.layout.fragment_main_places);
      sKeys.put("layout/fragment_map_0", sg.peltetia.string.R.layout.fragment_map);
      sKeys.put("layout/fragment_more_0", sg.peltetia.string.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_itinerary_0", sg.peltetia.string.R.layout.fragment_my_itinerary);
      sKeys.put("layout/fragment_my_itinerary_create_0", sg.peltetia.string.R.layout.fragment_my_itinerary_create);
      sKeys.put("layout/fragment_my_itinerary_edit_0", sg.peltetia.string.R.layout.fragment_my_itinerary_edit);
      sKeys.put("layout/fragment_my_itinerary_edit_option_0", sg.peltetia.string.R.layout.fragment_my_itinerary_edit_option);
      sKeys.put("layout/fragment_my_itinerary_organise_0", sg.peltetia.string.R.layout.fragment_my_itinerary_organise);
      sKeys.put("layout/fragment_my_itinerary_organise_add_0", sg.peltetia.string.R.layout.fragment_my_itinerary_organise_add);
      sKeys.put("layout/fragment_my_itinerary_view_editors_0", sg.peltetia.string.R.layout.fragment_my_itinerary_view_editors);
      sKeys.put("layout/fragment_new_0", sg.peltetia.string.R.layout.fragment_new);
      sKeys.put("layout/fragment_notification_0", sg.peltetia.string.R.layout.fragment_notification);
      sKeys.put("layout/fragment_place_video_0", sg.peltetia.string.R.layout.fragment_place_video);
      sKeys.put("layout/fragment_post_detail_more_0", sg.peltetia.string.R.layout.fragment_post_detail_more);
      sKeys.put("layout/fragment_post_photo_0", sg.peltetia.string.R.layout.fragment_post_photo);
      sKeys.put("layout/fragment_preview_photo_0", sg.peltetia.string.R.layout.fragment_preview_photo);
      sKeys.put("layout/fragment_preview_photo_cover_image_0", sg.peltetia.string.R.layout.fragment_preview_photo_cover_image);
      sKeys.put("layout/fragment_profile_0", sg.peltetia.string.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_base_0", sg.peltetia.string.R.layout.fragment_profile_base);
      sKeys.put("layout/fragment_profile_itinerary_0", sg.peltetia.string.R.layout.fragment_profile_itinerary);
      sKeys.put("layout/fragment_profile_luggage_0", sg.peltetia.string.R.layout.fragment_profile_luggage);
      sKeys.put("layout/fragment_profile_post_details_0", sg.peltetia.string.R.layout.fragment_profile_post_details);
      sKeys.put("layout-sw400dp/fragment_profile_post_details_0", sg.peltetia.string.R.layout.fragment_profile_post_details);
      sKeys.put("layout/fragment_push_notification_0", sg.peltetia.string.R.layout.fragment_push_notification);
      sKeys.put("layout/fragment_register_0", sg.peltetia.string.R.layout.fragment_register);
      sKeys.put("layout/fragment_related_post_0", sg.peltetia.string.R.layout.fragment_related_post);
      sKeys.put("layout/fragment_reset_password_0", sg.peltetia.string.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_active_0", sg.peltetia.string.R.layout.fragment_search_active);
      sKeys.put("layout/fragment_search_places_0", sg.peltetia.string.R.layout.fragment_search_places);
      sKeys.put("layout/fragment_search_result_base_0", sg.peltetia.string.R.layout.fragment_search_result_base);
      sKeys.put("layout/fragment_search_result_user_0", sg.peltetia.string.R.layout.fragment_search_result_user);
      sKeys.put("layout/fragment_select_interests_0", sg.peltetia.string.R.layout.fragment_select_interests);
      sKeys.put("layout/fragment_select_library_0", sg.peltetia.string.R.layout.fragment_select_library);
      sKeys.put("layout/fragment_share_0", sg.peltetia.string.R.layout.fragment_share);
      sKeys.put("layout/fragment_share_search_place_0", sg.peltetia.string.R.layout.fragment_share_search_place);
      sKeys.put("layout/fragment_string_itinerary_0", sg.peltetia.string.R.layout.fragment_string_itinerary);
      sKeys.put("layout/fragment_string_place_0", sg.peltetia.string.R.layout.fragment_string_place);
      sKeys.put("layout/fragment_terms_of_service_0", sg.peltetia.string.R.layout.fragment_terms_of_service);
      sKeys.put("layout/fragment_verify_account_0", sg.peltetia.string.R.layout.fragment_verify_account);
      sKeys.put("layout/fragment_video_0", sg.peltetia.string.R.layout.fragment_video);
      sKeys.put("layout/item_comment_0", sg.peltetia.string.R.layout.item_comment);
      sKeys.put("layout/item_empty_section_0", sg.peltetia.string.R.layout.item_empty_section);
      sKeys.put("layout/item_feed_itineraries_child_0", sg.peltetia.string.R.layout.item_feed_itineraries_child);
      sKeys.put("layout/item_follow_people_0", sg.peltetia.string.R.layout.item_follow_people);
      sKeys.put("layout/item_for_feed_itineraries_0", sg.peltetia.string.R.layout.item_for_feed_itineraries);
      sKeys.put("layout/item_for_feed_pois_0", sg.peltetia.string.R.layout.item_for_feed_pois);
      sKeys.put("layout/item_for_feed_posts_many_image_0", sg.peltetia.string.R.layout.item_for_feed_posts_many_image);
      sKeys.put("layout/item_for_feed_posts_one_image_0", sg.peltetia.string.R.layout.item_for_feed_posts_one_image);
      sKeys.put("layout/item_for_feed_posts_two_image_0", sg.peltetia.string.R.layout.item_for_feed_posts_two_image);
      sKeys.put("layout/item_for_feed_posts_video_0", sg.peltetia.string.R.layout.item_for_feed_posts_video);
      sKeys.put("layout/item_header_first_time_0", sg.peltetia.string.R.layout.item_header_first_time);
      sKeys.put("layout/item_manage_editors_0", sg.peltetia.string.R.layout.item_manage_editors);
      sKeys.put("layout/item_message_0", sg.peltetia.string.R.layout.item_message);
      sKeys.put("layout/item_my_itinerary_organise_place_0", sg.peltetia.string.R.layout.item_my_itinerary_organise_place);
      sKeys.put("layout/item_my_itinerary_organise_section_0", sg.peltetia.string.R.layout.item_my_itinerary_organise_section);
      sKeys.put("layout/item_notification_feed_0", sg.peltetia.string.R.layout.item_notification_feed);
      sKeys.put("layout/item_notification_follow_0", sg.peltetia.string.R.layout.item_notification_follow);
      sKeys.put("layout/item_notification_label_0", sg.peltetia.string.R.layout.item_notification_label);
      sKeys.put("layout/item_order_warranty_0", sg.peltetia.string.R.layout.item_order_warranty);
      sKeys.put("layout/item_photo_preview_0", sg.peltetia.string.R.layout.item_photo_preview);
      sKeys.put("layout/item_place_0", sg.peltetia.string.R.layout.item_place);
      sKeys.put("layout/item_place_to_0", sg.peltetia.string.R.layout.item_place_to);
      sKeys.put("layout/item_profile_itineraries_0", sg.peltetia.string.R.layout.item_profile_itineraries);
      sKeys.put("layout/item_profile_posts_0", sg.peltetia.string.R.layout.item_profile_posts);
      sKeys.put("layout/item_profile_saves_0", sg.peltetia.string.R.layout.item_profile_saves);
      sKeys.put("layout/item_related_itineraries_0", sg.peltetia.string.R.layout.item_related_itineraries);
      sKeys.put("layout/item_search_places_0", sg.peltetia.string.R.layout.item_search_places);
      sKeys.put("layout/item_search_result_user_0", sg.peltetia.string.R.layout.item_search_result_user);
      sKeys.put("layout/item_section_0", sg.peltetia.string.R.layout.item_section);
      sKeys.put("layout/item_select_interest_categories_0", sg.peltetia.string.R.layout.item_select_interest_categories);
      sKeys.put("layout/item_select_interests_0", sg.peltetia.string.R.layout.item_select_interests);
      sKeys.put("layout/item_select_library_0", sg.peltetia.string.R.layout.item_select_library);
      sKeys.put("layout/item_user_blocked_0", sg.peltetia.string.R.layout.item_user_blocked);
      sKeys.put("layout/item_user_follow_0", sg.peltetia.string.R.layout.item_user_follow);
      sKeys.put("layout/item_user_tag_0", sg.peltetia.string.R.layout.item_user_tag);
      sKeys.put("layout/item_view_editors_0", sg.peltetia.string.R.layout.item_view_editors);
      sKeys.put("layout/layout_avatar_24dp_0", sg.peltetia.string.R.layout.layout_avatar_24dp);
      sKeys.put("layout/layout_avatar_24dp_text_black_0", sg.peltetia.string.R.layout.layout_avatar_24dp_text_black);
      sKeys.put("layout/layout_avatar_36dp_0", sg.peltetia.string.R.layout.layout_avatar_36dp);
      sKeys.put("layout/layout_avatar_41dp_0", sg.peltetia.string.R.layout.layout_avatar_41dp);
      sKeys.put("layout/layout_avatar_65dp_0", sg.peltetia.string.R.layout.layout_avatar_65dp);
      sKeys.put("layout/layout_avatar_75dp_0", sg.peltetia.string.R.layout.layout_avatar_75dp);
      sKeys.put("layout/layout_avatar_share_24dp_0", sg.peltetia.string.R.layout.layout_avatar_share_24dp);
      sKeys.put("layout/layout_chip_flex_box_0", sg.peltetia.string.R.layout.layout_chip_flex_box);
      sKeys.put("layout/layout_image_more_two_0", sg.peltetia.string.R.layout.layout_image_more_two);
      sKeys.put("layout/layout_image_only_one_0", sg.peltetia.string.R.layout.layout_image_only_one);
      sKeys.put("layout/layout_image_only_two_0", sg.peltetia.string.R.layout.layout_image_only_two);
      sKeys.put("layout/layout_image_video_0", sg.peltetia.string.R.layout.layout_image_video);
      sKeys.put("layout/layout_itinerary_base_0", sg.peltetia.string.R.layout.layout_itinerary_base);
      sKeys.put("layout/layout_itinerary_empty_0", sg.peltetia.string.R.layout.layout_itinerary_empty);
      sKeys.put("layout/layout_itinerary_filled_0", sg.peltetia.string.R.layout.layout_itinerary_filled);
      sKeys.put("layout/layout_place_base_0", sg.peltetia.string.R.layout.layout_place_base);
      sKeys.put("layout/layout_place_have_post_0", sg.peltetia.string.R.layout.layout_place_have_post);
      sKeys.put("layout/layout_place_information_0", sg.peltetia.string.R.layout.layout_place_information);
      sKeys.put("layout/layout_poi_have_image_0", sg.peltetia.string.R.layout.layout_poi_have_image);
      sKeys.put("layout/layout_popup_account_detail_0", sg.peltetia.string.R.layout.layout_popup_account_detail);
      sKeys.put("layout/layout_posts_base_0", sg.peltetia.string.R.layout.layout_posts_base);
      sKeys.put("layout/layout_posts_empty_0", sg.peltetia.string.R.layout.layout_posts_empty);
      sKeys.put("layout/layout_tag_chip_0", sg.peltetia.string.R.layout.layout_tag_chip);
      sKeys.put("layout/layout_tagging_popup_0", sg.peltetia.string.R.layout.layout_tagging_popup);
      sKeys.put("layout/toolbar_follow_0", sg.peltetia.string.R.layout.toolbar_follow);
    }
  }
}
