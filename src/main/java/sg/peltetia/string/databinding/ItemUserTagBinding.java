/*
 * Declares the abstract binding for the item_user_tag layout: its two image views and the User
 * last set. Its subclass supplies setUser. Every static inflate and bind overload resolves to
 * DataBindingUtil with R.layout.item_user_tag. The shorter forms fill in the default
 * DataBindingComponent, and the parentless inflate forms pass a null root with attachToRoot false.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.auth.User;

public abstract class ItemUserTagBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivStrokeAvatar;
  /**
   * Holds the User last passed to setUser; getUser returns it unchanged and may return null.
   */
  protected User mData;

  protected ItemUserTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivStrokeAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStrokeAvatar = ivStrokeAvatar;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mData;
  }

  /**
   * The returned binding's root is added to root only when attachToRoot is true.
   */
  public static ItemUserTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (ItemUserTagBinding)DataBindingUtil.inflate(inflater, R.layout.item_user_tag, root, attachToRoot, component);
  }

  public static ItemUserTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserTagBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    // With a null parent, the inflated root is not attached anywhere; the caller must add it to a
    // view hierarchy.
    return (ItemUserTagBinding)DataBindingUtil.inflate(inflater, R.layout.item_user_tag, null, false, component);
  }

  public static ItemUserTagBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserTagBinding bind(View view, DataBindingComponent component) {
    // Binds an already inflated view rather than creating one.
    return (ItemUserTagBinding)bind(component, view, R.layout.item_user_tag);
  }
}
