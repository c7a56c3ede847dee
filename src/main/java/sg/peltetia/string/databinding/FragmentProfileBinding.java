package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.todou.nestrefresh.RefreshBarLayout;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.ProfileFragment;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.bubbleLayout.BubbleLayout;
import sg.peltetia.string.widget.pullToRefresh.RefreshHeaderView;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RefreshBarLayout appBar;

  @NonNull
  public final BubbleLayout blTooltip;

  @NonNull
  public final BubbleLayout blTooltipUser;

  @NonNull
  public final ConstraintLayout ctlProfile;

  @NonNull
  public final Group group;

  @NonNull
  public final LayoutAvatar65dpBinding incAvatar;

  @NonNull
  public final CircleImageView ivAirplane;

  @NonNull
  public final CircleImageView ivStar;

  @NonNull
  public final LinearLayout lnFollower;

  @NonNull
  public final LinearLayout lnFollowing;

  @NonNull
  public final LinearLayout lnItineraries;

  @NonNull
  public final LinearLayout lnPost;

  @NonNull
  public final ConstraintLayout profileStatsContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvBlockAccount;

  @NonNull
  public final AppCompatTextView tvBlockAccountDescription;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFollowerNumber;

  @NonNull
  public final AppCompatTextView tvFollowingNumber;

  @NonNull
  public final AppCompatTextView tvItinerariesNumber;

  @NonNull
  public final AppCompatTextView tvLinkProfile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPostNumber;

  @NonNull
  public final AppCompatTextView tvStatusLocation;

  @NonNull
  public final View vLine;

  @NonNull
  public final RefreshHeaderView viewRefreshHeader;

  @NonNull
  public final ViewPager vpProfile;

  @Bindable
  protected Boolean mIsBlocked;

  @Bindable
  protected ProfileFragment mData;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mLocation;

  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RefreshBarLayout appBar,
      BubbleLayout blTooltip,
      BubbleLayout blTooltipUser,
      ConstraintLayout ctlProfile,
      Group group,
      LayoutAvatar65dpBinding incAvatar,
      CircleImageView ivAirplane,
      CircleImageView ivStar,
      LinearLayout lnFollower,
      LinearLayout lnFollowing,
      LinearLayout lnItineraries,
      LinearLayout lnPost,
      ConstraintLayout profileStatsContainer,
      TabLayout tabLayout,
      AppCompatTextView tvBlockAccount,
      AppCompatTextView tvBlockAccountDescription,
      AppCompatTextView tvDescription,
      AppCompatTextView tvFollowerNumber,
      AppCompatTextView tvFollowingNumber,
      AppCompatTextView tvItinerariesNumber,
      AppCompatTextView tvLinkProfile,
      AppCompatTextView tvName,
      AppCompatTextView tvPostNumber,
      AppCompatTextView tvStatusLocation,
      View vLine,
      RefreshHeaderView viewRefreshHeader,
      ViewPager vpProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.blTooltip = blTooltip;
    this.blTooltipUser = blTooltipUser;
    this.ctlProfile = ctlProfile;
    this.group = group;
    this.incAvatar = incAvatar;
    setContainedBinding(this.incAvatar);
    this.ivAirplane = ivAirplane;
    this.ivStar = ivStar;
    this.lnFollower = lnFollower;
    this.lnFollowing = lnFollowing;
    this.lnItineraries = lnItineraries;
    this.lnPost = lnPost;
    this.profileStatsContainer = profileStatsContainer;
    this.tabLayout = tabLayout;
    this.tvBlockAccount = tvBlockAccount;
    this.tvBlockAccountDescription = tvBlockAccountDescription;
    this.tvDescription = tvDescription;
    this.tvFollowerNumber = tvFollowerNumber;
    this.tvFollowingNumber = tvFollowingNumber;
    this.tvItinerariesNumber = tvItinerariesNumber;
    this.tvLinkProfile = tvLinkProfile;
    this.tvName = tvName;
    this.tvPostNumber = tvPostNumber;
    this.tvStatusLocation = tvStatusLocation;
    this.vLine = vLine;
    this.viewRefreshHeader = viewRefreshHeader;
    this.vpProfile = vpProfile;
  }

  public abstract void setIsBlocked(@Nullable Boolean isBlocked);

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setData(@Nullable ProfileFragment data);

  @Nullable
  public ProfileFragment getData() {
    return mData;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
