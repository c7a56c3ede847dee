/*
 * Declares view handles and two bindable values for the follow-list row layout: a User and a
 * Boolean named yourSelf. Static factories inflate item_user_follow or attach to an existing view
 * of it. Overloads without a component use DataBindingUtil's default component. The implementing
 * subclass supplies both setters and decides how the values reach the buttons, images and text.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class ItemUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatButton btnUnFollow;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivStrokeAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false; the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean yourSelf;

  @Bindable
  protected User data;

  /**
   * The six views must be passed in this exact order, because each is assigned to the field of the
   * same position.
   */
  protected ItemUserFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFollow,
      AppCompatButton btnUnFollow,
      AppCompatImageView ivAvatar,
      AppCompatImageView ivStar,
      AppCompatImageView ivStrokeAvatar,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnUnFollow = btnUnFollow;
    this.ivAvatar = ivAvatar;
    this.ivStar = ivStar;
    this.ivStrokeAvatar = ivStrokeAvatar;
    this.tvName = tvName;
  }

  /**
   * Abstract; getYourSelf returns whatever the implementing setter stored in the field.
   */
  public abstract void setYourSelf(@Nullable Boolean yourSelf);

  @Nullable
  public Boolean getYourSelf() {
    return yourSelf;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return data;
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because item_user_follow is mapped to this binding type.
    return (ItemUserFollowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attachment, the caller must add the returned root view to a
    // hierarchy itself.
    return (ItemUserFollowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_user_follow, null, false, component);
  }

  public static ItemUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_user_follow layout.
    return (ItemUserFollowBinding)bind(component, view, R.layout.item_user_follow);
  }
}
