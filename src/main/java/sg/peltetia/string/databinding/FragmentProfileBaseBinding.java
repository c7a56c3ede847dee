package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.peltetia.string.R;
import sg.peltetia.string.feature.profile.profileContent.ProfileBaseFragment;

public abstract class FragmentProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPostsEmptyBinding incNoPosts;

  @NonNull
  public final RecyclerView rvProfileContent;

  @Bindable
  protected ProfileBaseFragment mData;

  @Bindable
  protected Boolean mIsPost;

  @Bindable
  protected Boolean mIsSave;

  protected FragmentProfileBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutPostsEmptyBinding incNoPosts,
      RecyclerView rvProfileContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incNoPosts = incNoPosts;
    setContainedBinding(this.incNoPosts);
    this.rvProfileContent = rvProfileContent;
  }

  public abstract void setData(@Nullable ProfileBaseFragment data);

  @Nullable
  public ProfileBaseFragment getData() {
    return mData;
  }

  public abstract void setIsPost(@Nullable Boolean isPost);

  @Nullable
  public Boolean getIsPost() {
    return mIsPost;
  }

  public abstract void setIsSave(@Nullable Boolean isSave);

  @Nullable
  public Boolean getIsSave() {
    return mIsSave;
  }

  @NonNull
  public static FragmentProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentProfileBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentProfileBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile_base, null, false, component);
  }

  public static FragmentProfileBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentProfileBaseBinding)bind(component, view, R.layout.fragment_profile_base);
  }
}
