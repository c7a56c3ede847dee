/*
 * Declares typed view handles and a bindable User for the blocked-user row layout, plus static
 * factories that inflate item_user_blocked or attach to an existing view of it. Every overload
 * funnels into DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when the caller passes none. The implementing subclass
 * supplies setData and decides how the User reaches the views.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class ItemUserBlockedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected User mData;

  /**
   * The subclass passes views that are already located and cast; the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected ItemUserBlockedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar,
      AppCompatImageView ivStar,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStar = ivStar;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id is mapped to this binding type.
    return (ItemUserBlockedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_user_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means the inflated view is neither attached nor given
    // layout params from a parent.
    return (ItemUserBlockedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_user_blocked, null, false, component);
  }

  public static ItemUserBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserBlockedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_user_blocked layout for the result to be this binding
    // type.
    return (ItemUserBlockedBinding)bind(component, view, R.layout.item_user_blocked);
  }
}
