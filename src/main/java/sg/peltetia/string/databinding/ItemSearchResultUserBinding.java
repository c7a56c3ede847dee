/*
 * Exposes the item_search_result_user views as typed final fields, together with the User they
 * show. Static factories inflate or bind that layout through DataBindingUtil, forwarding the
 * default DataBindingComponent when none is given. setData is abstract;
 * ItemSearchResultUserBindingImpl stores the User in mData and schedules the rebind.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class ItemSearchResultUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivStrokeAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last User passed to setData, possibly null; getData returns it unchanged.
   */
  protected User mData;

  /**
   * Called only by subclasses, with views already found in the inflated hierarchy.
   */
  protected ItemSearchResultUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivStar, AppCompatImageView ivStrokeAvatar,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStar = ivStar;
    this.ivStrokeAvatar = ivStrokeAvatar;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root is used only for layout params.
    return DataBindingUtil.<ItemSearchResultUserBinding>inflate(inflater, R.layout.item_search_result_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent container, so no layout params are applied to the root view.
    return DataBindingUtil.<ItemSearchResultUserBinding>inflate(inflater, R.layout.item_search_result_user, null, false, component);
  }

  public static ItemSearchResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchResultUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding for view to this type, so view must be the root of an
    // item_search_result_user layout.
    return (ItemSearchResultUserBinding)bind(component, view, R.layout.item_search_result_user);
  }
}
