package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;
import sg.peltetia.string.widget.ShadowButton;
import sg.peltetia.string96.vo.feature.feed.AllFeed;

public abstract class LayoutPostsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton btnSave;

  @NonNull
  public final ShadowButton btnUnSave;

  @NonNull
  public final LayoutAvatar41dpBinding incAvatar;

  @NonNull
  public final CircleImageView ivStar;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView userName;

  @Bindable
  protected AllFeed mData;

  protected LayoutPostsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShadowButton btnSave,
      ShadowButton btnUnSave,
      LayoutAvatar41dpBinding incAvatar,
      CircleImageView ivStar,
      AppCompatTextView time,
      AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnUnSave = btnUnSave;
    this.incAvatar = incAvatar;
    setContainedBinding(this.incAvatar);
    this.ivStar = ivStar;
    this.time = time;
    this.userName = userName;
  }

  public abstract void setData(@Nullable AllFeed data);

  @Nullable
  public AllFeed getData() {
    return mData;
  }

  @NonNull
  public static LayoutPostsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutPostsBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_posts_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutPostsBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_posts_base, null, false, component);
  }

  public static LayoutPostsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPostsBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutPostsBaseBinding)bind(component, view, R.layout.layout_posts_base);
  }
}
