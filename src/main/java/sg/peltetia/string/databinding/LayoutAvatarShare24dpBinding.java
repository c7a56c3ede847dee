/*
 * Declares the typed view handle for the avatar-share layout, exposing its image and name views
 * and two bindable strings, name and urlImage. Subclasses supply the setters, which store a value
 * and schedule a rebind. The static inflate and bind helpers create or attach the layout and cast
 * the result to this type; when no component is given, they use the default one from
 * DataBindingUtil.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;

public abstract class LayoutAvatarShare24dpBinding extends ViewDataBinding {
  public final AppCompatImageView ivAvatar;

  public final AppCompatTextView userName;

  /**
   * Holds the last value passed to setName, or null until one is set; getName returns it
   * unchanged.
   */
  protected String name;

  /**
   * Holds the last value passed to setUrlImage; it stays null until set, and the subclass then
   * binds a null URL.
   */
  protected String urlImage;

  protected LayoutAvatarShare24dpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvatar, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.userName = userName;
  }

  public abstract void setName(String name);

  public String getName() {
    return name;
  }

  public abstract void setUrlImage(String urlImage);

  public String getUrlImage() {
    return urlImage;
  }

  public static LayoutAvatarShare24dpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvatarShare24dpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, DataBindingComponent component) {
    // With attachToParent false, root only supplies layout parameters, and the caller must add the
    // view to a container itself.
    return (LayoutAvatarShare24dpBinding) DataBindingUtil.inflate(inflater, R.layout.layout_avatar_share_24dp, root, attachToParent, component);
  }

  public static LayoutAvatarShare24dpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvatarShare24dpBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return (LayoutAvatarShare24dpBinding) DataBindingUtil.inflate(inflater, R.layout.layout_avatar_share_24dp, null, false, component);
  }

  public static LayoutAvatarShare24dpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvatarShare24dpBinding bind(View view, DataBindingComponent component) {
    // Attaches to a view of this layout that is already inflated, instead of inflating a new one.
    return (LayoutAvatarShare24dpBinding)bind(component, view, R.layout.layout_avatar_share_24dp);
  }
}
