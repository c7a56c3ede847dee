/*
 * Declares the abstract binding for the item_view_editors layout: two text views, the nested
 * avatar binding, and the ItineraryUser being shown. The subclass implements setUser. The static
 * inflate and bind overloads all resolve to DataBindingUtil with R.layout.item_view_editors, the
 * short forms using the default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string96.vo.feature.itinerary.ItineraryUser;

public abstract class ItemViewEditorsBinding extends ViewDataBinding {

    /**
     * ivAvatar is the binding of an included avatar layout, not a view, so updating it means
     * calling its setters.
     */
    public final sg.peltetia.string.databinding.LayoutAvatar36dpBinding ivAvatar;
    public final android.widget.TextView tvFollowing;
    public final android.widget.TextView tvUserName;
  /**
   * Holds the ItineraryUser last passed to setUser; getUser returns it and may return null.
   */
  protected ItineraryUser mUser;

  protected ItemViewEditorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutAvatar36dpBinding ivAvatar, TextView tvFollowing, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    // Registers the included binding as a child of this one.
    setContainedBinding(this.ivAvatar);
    this.tvFollowing = tvFollowing;
    this.tvUserName = tvUserName;
  }

  public abstract void setUser(ItineraryUser user);

  public ItineraryUser getUser() {
    return mUser;
  }

  public static ItemViewEditorsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewEditorsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (ItemViewEditorsBinding)DataBindingUtil.inflate(inflater, R.layout.item_view_editors, root, attachToRoot, component);
  }

  public static ItemViewEditorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewEditorsBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates detached: null parent and attachToRoot false.
    return (ItemViewEditorsBinding)DataBindingUtil.inflate(inflater, R.layout.item_view_editors, null, false, component);
  }

  public static ItemViewEditorsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewEditorsBinding bind(View view, DataBindingComponent component) {
    return (ItemViewEditorsBinding)bind(component, view, R.layout.item_view_editors);
  }
}
