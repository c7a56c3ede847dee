/*
 * Declares the abstract binding for the layout_avatar_24dp layout: its container, a circular
 * avatar image, a stroke image and the String set through setData. The subclass implements
 * setData. All static inflate and bind overloads go to DataBindingUtil with
 * R.layout.layout_avatar_24dp, the shorter ones supplying the default component.
 */
package sg.peltetia.string.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.peltetia.string.R;
import sg.peltetia.string.widget.CircleImageView;

public abstract class LayoutAvatar24dpBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout ctlLayout;
    public final sg.peltetia.string.widget.CircleImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivStrokeAvatar;
  /**
   * Holds the String last passed to setData; getData returns it and may return null.
   */
  protected String mData;

  /**
   * The view arguments come from the subclass, which pulls them out of the mapped bindings array.
   */
  protected LayoutAvatar24dpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlLayout, CircleImageView ivAvatar, AppCompatImageView ivStrokeAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLayout = ctlLayout;
    this.ivAvatar = ivAvatar;
    this.ivStrokeAvatar = ivStrokeAvatar;
  }

  public abstract void setData(String data);

  public String getData() {
    return mData;
  }

  public static LayoutAvatar24dpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvatar24dpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return (LayoutAvatar24dpBinding)DataBindingUtil.inflate(inflater, R.layout.layout_avatar_24dp, root, attachToRoot, component);
  }

  public static LayoutAvatar24dpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvatar24dpBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return (LayoutAvatar24dpBinding)DataBindingUtil.inflate(inflater, R.layout.layout_avatar_24dp, null, false, component);
  }

  public static LayoutAvatar24dpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvatar24dpBinding bind(View view, DataBindingComponent component) {
    // Binds an existing view inflated from this layout.
    return (LayoutAvatar24dpBinding)bind(component, view, R.layout.layout_avatar_24dp);
  }
}
